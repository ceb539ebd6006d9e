/*
 * Success half of the guide request: create binds a GuidePresenter, and accept casts each emitted
 * value to a raw List before passing it to onGuidesLoaded.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import io.reactivex.functions.Consumer;

import java.util.List;

final class GuidesSuccessConsumer implements Consumer {
    private final GuidePresenter presenter;

    private GuidesSuccessConsumer(GuidePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(GuidePresenter presenter) {  return new GuidesSuccessConsumer(presenter); }

    @Override
    public void accept(Object it) throws Exception {
        // A non-List emission throws ClassCastException here, which RxJava routes to the error
        // consumer.
        presenter.onGuidesLoaded((List) it);
    }
}
