/*
 * Error callback that casts each failure to Throwable and shows it through the held view's
 * showError. It is built only through create.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;

import io.reactivex.functions.Consumer;

final class ProfileErrorConsumer implements Consumer {
    private final ItemActionCallback view;
    private ProfileErrorConsumer(ItemActionCallback view) {
        this.view = view;
    }

    public static Consumer create(ItemActionCallback view) { return new ProfileErrorConsumer(view); }

    @Override
    public void accept(Object it) {
        // An item that is not a Throwable makes this cast throw ClassCastException.
        view.showError((Throwable) it);
    }
}
