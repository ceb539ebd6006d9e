/*
 * Success callback that passes each emitted value unchanged to the held presenter's
 * onWalletLoaded. The constructor is private, so instances come only from create.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import io.reactivex.functions.Consumer;

/**
 * Tied to ResultPresenter because wallet loading lives in that presenter.
 */
final class ProfileSuccessConsumer implements Consumer {
    private final ResultPresenter presenter;

    private ProfileSuccessConsumer(ResultPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(ResultPresenter presenter) {  return new ProfileSuccessConsumer(presenter); }

    @Override
    public void accept(Object it) throws Exception {
        // Nothing is caught here, so exceptions leave through accept's throws clause.
        presenter.onWalletLoaded(it);
    }
}
