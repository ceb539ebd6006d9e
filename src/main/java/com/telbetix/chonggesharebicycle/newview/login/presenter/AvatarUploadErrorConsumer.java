/*
 * Adapts an ItemActionCallback to an RxJava error Consumer for the avatar upload. The failure goes
 * to showError on the view captured when of ran. of and the private create construct it the same
 * way.
 */
package com.telbetix.chonggesharebicycle.newview.login.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;

import io.reactivex.functions.Consumer;

// 视图错误通知器
final class AvatarUploadErrorConsumer implements Consumer {
    private final ItemActionCallback view;
    private AvatarUploadErrorConsumer(ItemActionCallback view) { this.view = view; }
    public static Consumer of(ItemActionCallback view) { return new AvatarUploadErrorConsumer(view); }
    private static Consumer create(ItemActionCallback view) { return new AvatarUploadErrorConsumer(view); }
    /**
     * Non-Throwable items fail on this cast with ClassCastException before showError runs.
     */
    @Override public void accept(Object obj) { view.showError((Throwable) obj); }
}
