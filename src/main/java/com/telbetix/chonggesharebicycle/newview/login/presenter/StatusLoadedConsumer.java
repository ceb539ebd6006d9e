/*
 * RxJava Consumer that hands each emitted item to ProfilePresenter.onStatusLoaded, so a presenter
 * method can be used where a Consumer is required.
 */
package com.telbetix.chonggesharebicycle.newview.login.presenter;

import io.reactivex.functions.Consumer;

// 将结果交给 ProfilePresenter 处理
final class StatusLoadedConsumer implements Consumer {
    /**
     * Set once through the factory; every item from the stream goes to this same presenter.
     */
    private final ProfilePresenter presenter;
    private StatusLoadedConsumer(ProfilePresenter presenter) { this.presenter = presenter; }
    /**
     * Each call builds a new wrapper; two wrappers over one presenter send to the same target.
     */
    public static Consumer of(ProfilePresenter presenter) { return new StatusLoadedConsumer(presenter); }
    private static Consumer create(ProfilePresenter presenter) { return new StatusLoadedConsumer(presenter); }
    /**
     * Hands the item to ProfilePresenter.onStatusLoaded with the presenter captured at creation, with
     * no cast or null check.
     */
    @Override public void accept(Object obj) { presenter.onStatusLoaded(obj); }
}
