/*
 * Error half of the user reload's subscription in ResultPresenter: create binds the view, and
 * accept passes each failure straight to showError without touching the presenter.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;

import io.reactivex.functions.Consumer;

final class UserErrorConsumer implements Consumer {
    private final ItemActionCallback view;
    private UserErrorConsumer(ItemActionCallback view) {
        this.view = view;
    }

    public static Consumer create(ItemActionCallback view) { return new UserErrorConsumer(view); }

    @Override
    public void accept(Object it) {
        // The error path only delivers Throwables, so this cast holds for every call.
        view.showError((Throwable) it);
    }
}
