package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import io.reactivex.functions.Consumer;

import java.util.List;

final class BikesSuccessConsumer implements Consumer {
    private final UserInfoPresenter presenter;

    private BikesSuccessConsumer(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(UserInfoPresenter presenter) {  return new BikesSuccessConsumer(presenter); }

    @Override
    public void accept(Object it) throws Exception {
        // A non-List emission throws ClassCastException here, which RxJava routes to the error
        // consumer.
        presenter.onBikesLoaded((List) it);
    }
}
