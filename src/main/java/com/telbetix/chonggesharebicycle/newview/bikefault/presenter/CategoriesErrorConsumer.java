package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import io.reactivex.functions.Consumer;

/**
 * Routes a category failure through the presenter so it reaches onItemLongClick with
 * CATEGORIES_CODE.
 */
final class CategoriesErrorConsumer implements Consumer{
    private final BikeFaultPresenter presenter;

    private CategoriesErrorConsumer(BikeFaultPresenter presenter) {
        this.presenter = presenter;
    }


    public static Consumer create(BikeFaultPresenter presenter) {
        return new CategoriesErrorConsumer(presenter);
    }

    @Override

    public void accept(Object arg0) {
        // The cast holds because RxJava error callbacks only receive Throwables.
        presenter.onCategoriesError((Throwable) arg0);
    }
}
