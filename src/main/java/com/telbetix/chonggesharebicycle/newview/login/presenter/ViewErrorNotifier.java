package com.telbetix.chonggesharebicycle.newview.login.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;

import io.reactivex.functions.Consumer;

// 视图错误通知器
final class ViewErrorNotifier implements Consumer {
    private final ItemActionCallback view;
    private ViewErrorNotifier(ItemActionCallback view) { this.view = view; }
    public static Consumer of(ItemActionCallback view) { return new ViewErrorNotifier(view); }
    private static Consumer create(ItemActionCallback view) { return new ViewErrorNotifier(view); }
    /**
     * Non-Throwable items fail on this cast with ClassCastException before showError runs.
     */
    @Override public void accept(Object obj) { view.showError((Throwable) obj); }
}
