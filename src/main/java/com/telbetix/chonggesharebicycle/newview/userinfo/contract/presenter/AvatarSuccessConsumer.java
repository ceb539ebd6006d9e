package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import io.reactivex.functions.Consumer;

final class AvatarSuccessConsumer implements Consumer {
    private final AvatarPresenter presenter;

    private AvatarSuccessConsumer(AvatarPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(AvatarPresenter presenter) {  return new AvatarSuccessConsumer(presenter); }

    @Override
    public void accept(Object it) throws Exception {
        // Any exception thrown here goes to the error consumer instead of crashing the stream.
        presenter.onAvatarUploaded(it);
    }
}
