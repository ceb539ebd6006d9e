/*
 * Adapts ProfilePresenter.onCodeFailed to an RxJava error Consumer for sendCode. A failed SMS
 * request therefore returns through the presenter as a long-click code instead of going to
 * showError. The presenter is fixed at of time.
 */
package com.telbetix.chonggesharebicycle.newview.login.presenter;

import io.reactivex.functions.Consumer;

// 将错误交给 ProfilePresenter 处理
final class CodeFailedConsumer implements Consumer {
    private final ProfilePresenter presenter;
    private CodeFailedConsumer(ProfilePresenter presenter) { this.presenter = presenter; }
    public static Consumer of(ProfilePresenter presenter) { return new CodeFailedConsumer(presenter); }
    private static Consumer create(ProfilePresenter presenter) { return new CodeFailedConsumer(presenter); }
    /**
     * Casts to Throwable before calling onCodeFailed, so a non-Throwable item throws
     * ClassCastException instead of reaching the presenter.
     */
    @Override public void accept(Object obj) { presenter.onCodeFailed((Throwable) obj); }
}
