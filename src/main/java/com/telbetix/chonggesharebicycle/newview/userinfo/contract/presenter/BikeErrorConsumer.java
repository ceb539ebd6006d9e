/*
 * RxJava error callback that hands each failure to the view's showError. The constructor is
 * private, so instances come only from create.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;

import io.reactivex.functions.Consumer;

final class BikeErrorConsumer implements Consumer {
    private final ItemActionCallback view;
    private BikeErrorConsumer(ItemActionCallback view) {
        this.view = view;
    }

    public static Consumer create(ItemActionCallback view) { return new BikeErrorConsumer(view); }

    @Override
    public void accept(Object it) {
        // The cast throws ClassCastException if the item is not a Throwable.
        view.showError((Throwable) it);
    }
}
