/*
 * Adapts BikeFaultPresenter.onBikeReserved to an RxJava success Consumer. The item goes through as
 * an Object with no cast or null check. The constructor is private, so create is the only way to
 * build one.
 */
package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer that hands any success value to the presenter, which emits it under RESERVE_CODE.
 */
final class BikeReservedConsumer implements Consumer{
    /**
     * Set once in create and never reassigned, so every item goes to this same presenter.
     */
    private final BikeFaultPresenter presenter;

    private BikeReservedConsumer(BikeFaultPresenter presenter) {
        this.presenter = presenter;
    }


    public static Consumer create(BikeFaultPresenter presenter) {
        return new BikeReservedConsumer(presenter);
    }

    @Override
    public void accept(Object arg0) {
        presenter.onBikeReserved(arg0);
    }
}
