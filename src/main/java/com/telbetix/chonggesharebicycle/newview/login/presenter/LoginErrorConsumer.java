/*
 * Adapts an ItemActionCallback to an RxJava error Consumer for loginWithDeviceToken. A failed
 * login goes to showError on the view bound at of time. of and create both construct a new
 * instance.
 */
package com.telbetix.chonggesharebicycle.newview.login.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;

import io.reactivex.functions.Consumer;

// 视图错误消费者
final class LoginErrorConsumer implements Consumer {
    private final ItemActionCallback view;
    private LoginErrorConsumer(ItemActionCallback view) { this.view = view; }
    public static Consumer of(ItemActionCallback view) { return new LoginErrorConsumer(view); }
    private static Consumer create(ItemActionCallback view) { return new LoginErrorConsumer(view); }
    /**
     * Casts the item to Throwable, so a non-Throwable value fails with ClassCastException before
     * the view sees it.
     */
    @Override public void accept(Object obj) { view.showError((Throwable) obj); }
}
