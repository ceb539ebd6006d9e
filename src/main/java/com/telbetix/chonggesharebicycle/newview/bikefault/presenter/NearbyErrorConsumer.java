/*
 * Forwards a failed nearby-bikes request to BikeFaultPresenter.onNearbyError, which tags it with
 * NEARBY_CODE. The cast is sound because RxJava error callbacks always receive Throwables.
 */
package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import io.reactivex.functions.Consumer;

final class NearbyErrorConsumer implements Consumer{
    private final BikeFaultPresenter presenter;

    private NearbyErrorConsumer(BikeFaultPresenter presenter) {
        this.presenter = presenter;
    }


    public static Consumer create(BikeFaultPresenter presenter) {
        return new NearbyErrorConsumer(presenter);
    }

    @Override
    public void accept(Object arg0) {
        presenter.onNearbyError((Throwable) arg0);
    }
}
