package com.telbetix.chonggesharebicycle.newview.login.presenter;

import io.reactivex.functions.Consumer;

// 将数据交给 ProfilePresenter 处理
final class PresenterDataConsumer implements Consumer {
    private final ProfilePresenter presenter;
    private PresenterDataConsumer(ProfilePresenter presenter) { this.presenter = presenter; }
    public static Consumer of(ProfilePresenter presenter) { return new PresenterDataConsumer(presenter); }
    private static Consumer create(ProfilePresenter presenter) { return new PresenterDataConsumer(presenter); }
    /**
     * Forwards the item to ProfilePresenter.onNearbyLoaded with the captured presenter, with no cast
     * or null check in between.
     */
    @Override public void accept(Object obj) { presenter.onNearbyLoaded(obj); }
}
