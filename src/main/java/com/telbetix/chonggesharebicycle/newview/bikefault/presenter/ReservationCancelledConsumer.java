/*
 * Adapts BikeFaultPresenter.onReservationCancelled to an RxJava success Consumer. create is the
 * only factory and fixes the presenter.
 */
package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer that hands any success value to the presenter, which emits it under
 * CANCEL_RESERVATION_CODE.
 */
final class ReservationCancelledConsumer implements Consumer{
    private final BikeFaultPresenter presenter;

    private ReservationCancelledConsumer(BikeFaultPresenter presenter) {
        this.presenter = presenter;
    }


    public static Consumer create(BikeFaultPresenter presenter) {
        return new ReservationCancelledConsumer(presenter);
    }

    @Override
    public void accept(Object arg0) {
        // The value is forwarded without a cast or null check; its handling is left entirely to
        // onReservationCancelled.
        presenter.onReservationCancelled(arg0);
    }
}
