package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import io.reactivex.functions.Consumer;

final class TripDetailSuccessConsumer implements Consumer {
    private final ServiceContentPresenter presenter;

    private TripDetailSuccessConsumer(ServiceContentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(ServiceContentPresenter presenter) {  return new TripDetailSuccessConsumer(presenter); }

    @Override
    public void accept(Object it) throws Exception {
        // Routes to onMessageLoaded, not onRulePageLoaded; the two differ only in the type code.
        presenter.onMessageLoaded(it);
    }
}
