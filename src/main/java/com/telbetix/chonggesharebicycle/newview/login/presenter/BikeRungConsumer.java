/*
 * Lets ProfilePresenter.ringBike use onBikeRung as an RxJava success Consumer. The presenter is
 * captured at of time, and the item goes through as a plain Object.
 */
package com.telbetix.chonggesharebicycle.newview.login.presenter;

import io.reactivex.functions.Consumer;

// 将结果交给 ProfilePresenter 处理
final class BikeRungConsumer implements Consumer {
    private final ProfilePresenter presenter;
    private BikeRungConsumer(ProfilePresenter presenter) { this.presenter = presenter; }
    public static Consumer of(ProfilePresenter presenter) { return new BikeRungConsumer(presenter); }
    private static Consumer create(ProfilePresenter presenter) { return new BikeRungConsumer(presenter); }
    @Override public void accept(Object obj) {
        try {
            presenter.onBikeRung(obj);
        } catch (Throwable t) {
            // Rethrows the same Throwable that onBikeRung raised, checked or not, without wrapping
            // it, so the stream gets it unchanged.
            throw sneakyThrow(t);
        }
    }
    /**
     * Because of erasure, the cast to T does nothing at runtime, so no throws clause is needed.
     * The return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
}
