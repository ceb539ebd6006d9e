/*
 * Adapts an ItemActionCallback to an RxJava error Consumer for the status request. The failure
 * skips the presenter and goes to the view given to create.
 */
package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer used as an error handler. It hands the failure to the view without a request code.
 */
final class StatusViewErrorConsumer implements Consumer{
    /**
     * Final, so the failure goes to the view captured at create time, even if a different view is
     * attached later.
     */
    private final ItemActionCallback view;

    private StatusViewErrorConsumer(ItemActionCallback view) {
        this.view = view;
    }


    public static Consumer create(ItemActionCallback view) {
        return new StatusViewErrorConsumer(view);
    }

    @Override

    public void accept(Object arg0) {
        // The cast holds because RxJava error callbacks only receive Throwables.
        view.onError((Throwable) arg0);
    }
}
