package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import io.reactivex.functions.Consumer;

/**
 * Tied to AvatarPresenter because profile loading lives in that presenter.
 */
final class ProfileSuccessConsumer implements Consumer {
    private final AvatarPresenter presenter;

    private ProfileSuccessConsumer(AvatarPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(AvatarPresenter presenter) {  return new ProfileSuccessConsumer(presenter); }

    @Override
    public void accept(Object it) throws Exception {
        presenter.onProfileLoaded(it);
    }
}
