package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer that hands any success value to the presenter, which emits it under
 * CATEGORIES_CODE.
 */
final class CategoriesLoadedConsumer implements Consumer{
    private final BikeFaultPresenter presenter;

    private CategoriesLoadedConsumer(BikeFaultPresenter presenter) {
        this.presenter = presenter;
    }


    public static Consumer create(BikeFaultPresenter presenter) {
        return new CategoriesLoadedConsumer(presenter);
    }

    @Override

    public void accept(Object arg0) {
        presenter.onCategoriesLoaded(arg0);
    }
}
