package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import io.reactivex.functions.Consumer;

final class OtherSuccessConsumer implements Consumer {
    private final UserInfoPresenter presenter;

    private OtherSuccessConsumer(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(UserInfoPresenter presenter) {  return new OtherSuccessConsumer(presenter); }

    @Override
    public void accept(Object it) throws Exception {
        // Forwards any value untyped; the view decides what the bike detail object is.
        presenter.onOtherLoaded(it);
    }
}
