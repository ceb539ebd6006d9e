/*
 * Success callback that forwards each emitted value unchanged to a ServiceContentPresenter. The
 * presenter is fixed when create builds the instance.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import io.reactivex.functions.Consumer;

final class TripSuccessConsumer implements Consumer {
    private final ServiceContentPresenter presenter;

    private TripSuccessConsumer(ServiceContentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(ServiceContentPresenter presenter) {  return new TripSuccessConsumer(presenter); }

    @Override
    public void accept(Object it) throws Exception {
        // Exceptions from onRulePageLoaded are not caught here, so they leave through accept's
        // throws clause.
        presenter.onRulePageLoaded(it);
    }
}
