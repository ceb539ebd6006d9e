/*
 * Lets ProfilePresenter.reserveBike use onBikeReserved as an RxJava success Consumer. The
 * presenter is captured at of time, and the item passes through as a plain Object.
 */
package com.telbetix.chonggesharebicycle.newview.login.presenter;

import io.reactivex.functions.Consumer;

// 将结果交给 ProfilePresenter 处理
final class BikeReservedConsumer implements Consumer {
    private final ProfilePresenter presenter;
    private BikeReservedConsumer(ProfilePresenter presenter) { this.presenter = presenter; }
    public static Consumer of(ProfilePresenter presenter) { return new BikeReservedConsumer(presenter); }
    private static Consumer create(ProfilePresenter presenter) { return new BikeReservedConsumer(presenter); }
    @Override public void accept(Object obj) {
        try {
            presenter.onBikeReserved(obj);
        } catch (Throwable t) {
            // Rethrows whatever onBikeReserved raised as the same object, checked exceptions
            // included, without wrapping it in a RuntimeException.
            throw sneakyThrow(t);
        }
    }
    /**
     * Because of erasure, the cast to T does nothing at runtime and no throws clause is needed on
     * accept. The RuntimeException return type exists only so callers can write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
}
