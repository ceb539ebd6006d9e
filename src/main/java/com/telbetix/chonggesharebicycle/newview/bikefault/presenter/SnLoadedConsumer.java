package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer that hands any success value to the presenter, which emits it under SN_FAULTS_CODE.
 */
final class SnLoadedConsumer implements Consumer{
    private final BikeFaultPresenter presenter;

    private SnLoadedConsumer(BikeFaultPresenter presenter) {
        this.presenter = presenter;
    }


    public static Consumer create(BikeFaultPresenter presenter) {
        return new SnLoadedConsumer(presenter);
    }

    @Override

    public void accept(Object arg0) {
        presenter.onSnLoaded(arg0);
    }
}
