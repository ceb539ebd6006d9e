package com.telbetix.chonggesharebicycle.newview.login.presenter;

import io.reactivex.functions.Consumer;

// 将结果交给 ProfilePresenter 处理
final class ProfileLoadedConsumer implements Consumer {
    private final ProfilePresenter presenter;
    private ProfileLoadedConsumer(ProfilePresenter presenter) { this.presenter = presenter; }
    public static Consumer of(ProfilePresenter presenter) { return new ProfileLoadedConsumer(presenter); }
    private static Consumer create(ProfilePresenter presenter) { return new ProfileLoadedConsumer(presenter); }
    /**
     * Passes the item to ProfilePresenter.onProfileLoaded with this consumer's presenter, with no cast
     * or null check here.
     */
    @Override public void accept(Object obj) { presenter.onProfileLoaded(obj); }
}
