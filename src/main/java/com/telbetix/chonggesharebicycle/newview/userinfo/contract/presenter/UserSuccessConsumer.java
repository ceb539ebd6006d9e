/*
 * Success half of ResultPresenter's user reload: create binds the presenter, and accept passes
 * each emitted value, untyped, to onUserReloaded, which tags it TYPE_USER for the view.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import io.reactivex.functions.Consumer;

final class UserSuccessConsumer implements Consumer {
    private final ResultPresenter presenter;

    private UserSuccessConsumer(ResultPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(ResultPresenter presenter) {  return new UserSuccessConsumer(presenter); }

    @Override
    public void accept(Object it) throws Exception {
        // Any exception thrown here goes to the error consumer instead of crashing the stream.
        presenter.onUserReloaded(it);
    }
}
