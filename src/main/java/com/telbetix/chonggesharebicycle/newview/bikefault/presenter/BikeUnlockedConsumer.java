/*
 * Adapts BikeFaultPresenter.onBikeUnlocked to an RxJava success Consumer. create is the only
 * factory and fixes the presenter for the listener's life.
 */
package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer that hands any success value to the presenter, which emits it under UNLOCK_CODE.
 */
final class BikeUnlockedConsumer implements Consumer{
    private final BikeFaultPresenter presenter;

    private BikeUnlockedConsumer(BikeFaultPresenter presenter) {
        this.presenter = presenter;
    }


    public static Consumer create(BikeFaultPresenter presenter) {
        return new BikeUnlockedConsumer(presenter);
    }

    @Override

    public void accept(Object arg0) {
        // No cast or null check happens here; the value reaches onBikeUnlocked exactly as the
        // stream emitted it.
        presenter.onBikeUnlocked(arg0);
    }
}
