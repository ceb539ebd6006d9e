/*
 * Adapts BikeFaultPresenter.onRidingLoaded to an RxJava success Consumer. The private constructor
 * leaves create as the only factory.
 */
package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer that hands any success value to the presenter, which emits it under
 * RIDING_CODE.
 */
final class RidingLoadedConsumer implements Consumer{
    private final BikeFaultPresenter presenter;

    private RidingLoadedConsumer(BikeFaultPresenter presenter) {
        this.presenter = presenter;
    }


    public static Consumer create(BikeFaultPresenter presenter) {
        return new RidingLoadedConsumer(presenter);
    }

    @Override

    public void accept(Object arg0) {
        // The value is passed on untyped, with no cast or null check here.
        presenter.onRidingLoaded(arg0);
    }
}
