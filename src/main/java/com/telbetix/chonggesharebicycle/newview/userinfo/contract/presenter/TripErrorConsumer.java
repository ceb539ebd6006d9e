/*
 * Error callback built like the other error consumers in this package: each failure is cast to
 * Throwable and handed to the view's showError.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;

import io.reactivex.functions.Consumer;

final class TripErrorConsumer implements Consumer {
    private final ItemActionCallback view;
    private TripErrorConsumer(ItemActionCallback view) {
        this.view = view;
    }

    public static Consumer create(ItemActionCallback view) { return new TripErrorConsumer(view); }

    @Override
    public void accept(Object it) {
        // An item that is not a Throwable makes this cast throw ClassCastException.
        view.showError((Throwable) it);
    }
}
