/*
 * Success callback for PageLoaderPresenter.loadPage, which forwards each emitted value unchanged
 * to the presenter it holds.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import io.reactivex.functions.Consumer;

final class PageSuccessConsumer implements Consumer {
    private final PageLoaderPresenter presenter;

    private PageSuccessConsumer(PageLoaderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(PageLoaderPresenter presenter) {  return new PageSuccessConsumer(presenter); }

    @Override
    public void accept(Object it) throws Exception {
        // Forwards the value to onPageLoaded, which passes it to the view's onItemClick under
        // TYPE_CREDITS. Exceptions are not caught here, so they leave through accept's throws
        // clause.
        presenter.onPageLoaded(it);
    }
}
