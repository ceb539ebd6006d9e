/*
 * Adapts BikeFaultPresenter.onRidingError to an RxJava error Consumer. A failed riding-status
 * request therefore returns through the presenter, not straight to the view. create captures the
 * presenter once.
 */
package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import io.reactivex.functions.Consumer;

/**
 * Routes a riding-status failure through the presenter so it reaches onItemLongClick with
 * RIDING_CODE.
 */
final class RidingErrorConsumer implements Consumer{
    /**
     * Final, so every failure goes to the presenter given to create.
     */
    private final BikeFaultPresenter presenter;

    private RidingErrorConsumer(BikeFaultPresenter presenter) {
        this.presenter = presenter;
    }


    public static Consumer create(BikeFaultPresenter presenter) {
        return new RidingErrorConsumer(presenter);
    }

    @Override

    public void accept(Object arg0) {
        // The cast holds because RxJava error callbacks only receive Throwables.
        presenter.onRidingError((Throwable) arg0);
    }
}
