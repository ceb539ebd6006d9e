package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;

import io.reactivex.functions.Consumer;

final class TripDetailErrorConsumer implements Consumer {
    private final ItemActionCallback view;
    private TripDetailErrorConsumer(ItemActionCallback view) {
        this.view = view;
    }

    public static Consumer create(ItemActionCallback view) { return new TripDetailErrorConsumer(view); }

    @Override
    public void accept(Object it) {
        // Failures of the message request show on the view the same way page failures do.
        view.showError((Throwable) it);
    }
}
