/*
 * Wraps an ItemActionCallback as an RxJava Consumer so that stream errors reach the callback's
 * showError.
 */
package com.telbetix.chonggesharebicycle.newview.login.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;

import io.reactivex.functions.Consumer;

// 视图错误转发器
final class VerifyCodeErrorConsumer implements Consumer {
    /**
     * Fixed at creation; there is no null check, so a null callback fails only when an error is
     * delivered.
     */
    private final ItemActionCallback view;
    private VerifyCodeErrorConsumer(ItemActionCallback view) { this.view = view; }
    /**
     * The constructor is private, so other classes get instances from here; every call builds a
     * new one.
     */
    public static Consumer of(ItemActionCallback view) { return new VerifyCodeErrorConsumer(view); }
    private static Consumer create(ItemActionCallback view) { return new VerifyCodeErrorConsumer(view); }
    /**
     * The item must be a Throwable; any other value throws ClassCastException before showError is
     * called.
     */
    @Override public void accept(Object obj) { view.showError((Throwable) obj); }
}
