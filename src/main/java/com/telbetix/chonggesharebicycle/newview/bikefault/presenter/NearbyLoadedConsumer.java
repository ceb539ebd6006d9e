/*
 * Forwards a nearby-bikes result to BikeFaultPresenter.onNearbyLoaded, which hands it to the view
 * with NEARBY_CODE. The private constructor means create is the only way to build one.
 */
package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import io.reactivex.functions.Consumer;

final class NearbyLoadedConsumer implements Consumer{
    private final BikeFaultPresenter presenter;

    private NearbyLoadedConsumer(BikeFaultPresenter presenter) {
        this.presenter = presenter;
    }


    public static Consumer create(BikeFaultPresenter presenter) {
        return new NearbyLoadedConsumer(presenter);
    }

    @Override

    public void accept(Object arg0) {
        presenter.onNearbyLoaded(arg0);
    }
}
