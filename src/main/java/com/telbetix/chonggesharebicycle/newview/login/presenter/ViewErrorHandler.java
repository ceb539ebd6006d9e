package com.telbetix.chonggesharebicycle.newview.login.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;

import io.reactivex.functions.Consumer;

// 视图错误处理器
final class ViewErrorHandler implements Consumer {
    private final ItemActionCallback view;
    private ViewErrorHandler(ItemActionCallback view) { this.view = view; }
    public static Consumer of(ItemActionCallback view) { return new ViewErrorHandler(view); }
    private static Consumer create(ItemActionCallback view) { return new ViewErrorHandler(view); }
    /**
     * The cast requires a Throwable; any other item throws ClassCastException and the view never
     * sees it.
     */
    @Override public void accept(Object obj) { view.showError((Throwable) obj); }
}
