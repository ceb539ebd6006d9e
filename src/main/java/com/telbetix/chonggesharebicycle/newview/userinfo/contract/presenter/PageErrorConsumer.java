/*
 * Error callback for the credits request in PageLoaderPresenter.loadPage: each failure is cast to
 * Throwable and shown through the view's showError.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;

import io.reactivex.functions.Consumer;

final class PageErrorConsumer implements Consumer {
    private final ItemActionCallback view;
    private PageErrorConsumer(ItemActionCallback view) {
        this.view = view;
    }

    /**
     * The private constructor leaves this factory as the only way to build one.
     */
    public static Consumer create(ItemActionCallback view) { return new PageErrorConsumer(view); }

    @Override
    public void accept(Object it) {
        view.showError((Throwable) it);
    }
}
