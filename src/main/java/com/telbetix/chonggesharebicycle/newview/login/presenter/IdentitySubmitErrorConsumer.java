/*
 * Adapts an ItemActionCallback to an RxJava error Consumer for submitIdentityCard. The failure
 * goes to showError on the view captured when of ran. of and the private create build the same
 * kind of instance.
 */
package com.telbetix.chonggesharebicycle.newview.login.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;

import io.reactivex.functions.Consumer;

// 视图错误报告器
final class IdentitySubmitErrorConsumer implements Consumer {
    private final ItemActionCallback view;
    private IdentitySubmitErrorConsumer(ItemActionCallback view) { this.view = view; }
    public static Consumer of(ItemActionCallback view) { return new IdentitySubmitErrorConsumer(view); }
    private static Consumer create(ItemActionCallback view) { return new IdentitySubmitErrorConsumer(view); }
    /**
     * Only Throwable items reach showError; anything else fails on the cast with
     * ClassCastException.
     */
    @Override public void accept(Object obj) { view.showError((Throwable) obj); }
}
