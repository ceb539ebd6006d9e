package com.telbetix.chonggesharebicycle.newview.login.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;

import io.reactivex.functions.Consumer;

// 视图错误报告器
final class ViewErrorReporter implements Consumer {
    private final ItemActionCallback view;
    private ViewErrorReporter(ItemActionCallback view) { this.view = view; }
    public static Consumer of(ItemActionCallback view) { return new ViewErrorReporter(view); }
    private static Consumer create(ItemActionCallback view) { return new ViewErrorReporter(view); }
    /**
     * Only Throwable items reach showError; anything else fails on the cast with
     * ClassCastException.
     */
    @Override public void accept(Object obj) { view.showError((Throwable) obj); }
}
