package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer that hands any success value to the presenter, which emits it under
 * FAULT_TYPES_CODE.
 */
final class FaultTypesLoadedConsumer implements Consumer{
    private final BikeFaultPresenter presenter;

    private FaultTypesLoadedConsumer(BikeFaultPresenter presenter) {
        this.presenter = presenter;
    }


    public static Consumer create(BikeFaultPresenter presenter) {
        return new FaultTypesLoadedConsumer(presenter);
    }

    @Override
    public void accept(Object arg0) {
        presenter.onFaultTypesLoaded(arg0);
    }
}
