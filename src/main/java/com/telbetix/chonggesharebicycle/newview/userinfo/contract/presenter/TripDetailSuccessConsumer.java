package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import io.reactivex.functions.Consumer;

final class TripDetailSuccessConsumer implements Consumer {
    private final TripPresenter presenter;

    private TripDetailSuccessConsumer(TripPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(TripPresenter presenter) {  return new TripDetailSuccessConsumer(presenter); }

    @Override
    public void accept(Object it) throws Exception {
        // Routes to onTripLoaded, not onTripsLoaded; the two differ only in the type code.
        presenter.onTripLoaded(it);
    }
}
