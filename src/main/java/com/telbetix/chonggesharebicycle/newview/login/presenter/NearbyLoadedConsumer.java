/*
 * Adapts ProfilePresenter.onNearbyLoaded to an RxJava success Consumer for queryNearby. The
 * presenter is captured at of time and reads its view only when the item arrives. of and the
 * private create build identical instances.
 */
package com.telbetix.chonggesharebicycle.newview.login.presenter;

import io.reactivex.functions.Consumer;

// 将数据交给 ProfilePresenter 处理
final class NearbyLoadedConsumer implements Consumer {
    private final ProfilePresenter presenter;
    private NearbyLoadedConsumer(ProfilePresenter presenter) { this.presenter = presenter; }
    public static Consumer of(ProfilePresenter presenter) { return new NearbyLoadedConsumer(presenter); }
    private static Consumer create(ProfilePresenter presenter) { return new NearbyLoadedConsumer(presenter); }
    /**
     * Forwards the item to ProfilePresenter.onNearbyLoaded with the captured presenter, with no cast
     * or null check in between.
     */
    @Override public void accept(Object obj) { presenter.onNearbyLoaded(obj); }
}
