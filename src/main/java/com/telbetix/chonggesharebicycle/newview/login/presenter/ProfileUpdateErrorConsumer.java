/*
 * Adapts an ItemActionCallback into an RxJava Consumer, so the callback's showError can serve as
 * the error handler of a subscribe call.
 */
package com.telbetix.chonggesharebicycle.newview.login.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;

import io.reactivex.functions.Consumer;

// 视图错误处理器
final class ProfileUpdateErrorConsumer implements Consumer {
    /**
     * Set once by the factory and used on every accept; it is never null-checked, so a null view
     * fails only when an item arrives.
     */
    private final ItemActionCallback view;
    private ProfileUpdateErrorConsumer(ItemActionCallback view) { this.view = view; }
    /**
     * Each call returns a new instance; the constructor is private, so this is the way in from
     * other classes.
     */
    public static Consumer of(ItemActionCallback view) { return new ProfileUpdateErrorConsumer(view); }
    private static Consumer create(ItemActionCallback view) { return new ProfileUpdateErrorConsumer(view); }
    /**
     * The cast requires a Throwable; any other item throws ClassCastException and the view never
     * sees it.
     */
    @Override public void accept(Object obj) { view.showError((Throwable) obj); }
}
