/*
 * Adapts ProfilePresenter.onNearbyFailed to an RxJava error Consumer for queryNearby. A failed
 * query therefore comes back through the presenter, where it is reported with the same code as a
 * successful one. The presenter is fixed at of time.
 */
package com.telbetix.chonggesharebicycle.newview.login.presenter;

import io.reactivex.functions.Consumer;

// 将错误交给 ProfilePresenter 处理
final class NearbyFailedConsumer implements Consumer {
    private final ProfilePresenter presenter;
    private NearbyFailedConsumer(ProfilePresenter presenter) { this.presenter = presenter; }
    public static Consumer of(ProfilePresenter presenter) { return new NearbyFailedConsumer(presenter); }
    private static Consumer create(ProfilePresenter presenter) { return new NearbyFailedConsumer(presenter); }
    /**
     * Casts to Throwable before calling onNearbyFailed, so a non-Throwable item fails with
     * ClassCastException instead of reaching the presenter.
     */
    @Override public void accept(Object obj) { presenter.onNearbyFailed((Throwable) obj); }
}
