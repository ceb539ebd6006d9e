/*
 * Success half of the bike request's subscription: create binds it to a GuidePresenter, and each
 * emitted value goes to onBikeLoaded; as a raw Consumer it accepts any type.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import io.reactivex.functions.Consumer;

final class BikeSuccessConsumer implements Consumer {
    private final GuidePresenter presenter;

    private BikeSuccessConsumer(GuidePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(GuidePresenter presenter) {  return new BikeSuccessConsumer(presenter); }

    @Override
    public void accept(Object it) throws Exception {
        // Forwards any value untyped; the view decides what the bike detail object is.
        presenter.onBikeLoaded(it);
    }
}
