package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer that hands any success value to the presenter, which emits it under SN_DETAIL_CODE.
 */
final class SnDetailLoadedConsumer implements Consumer{
    private final BikeFaultPresenter presenter;

    private SnDetailLoadedConsumer(BikeFaultPresenter presenter) {
        this.presenter = presenter;
    }


    public static Consumer create(BikeFaultPresenter presenter) {
        return new SnDetailLoadedConsumer(presenter);
    }

    @Override
    public void accept(Object arg0) {
        presenter.onSnDetailLoaded(arg0);
    }
}
