/*
 * Error half of the guide request's subscription: create binds it to the view, and accept hands
 * each failure to showError, so the presenter itself never sees a failed guide load.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;

import io.reactivex.functions.Consumer;

final class GuidesErrorConsumer implements Consumer {
    private final ItemActionCallback view;
    private GuidesErrorConsumer(ItemActionCallback view) {
        this.view = view;
    }

    public static Consumer create(ItemActionCallback view) { return new GuidesErrorConsumer(view); }

    @Override
    public void accept(Object it) {
        // RxJava only passes Throwables to the error consumer, so this cast always holds.
        view.showError((Throwable) it);
    }
}
