/*
 * Forwards a lock-status result to BikeFaultPresenter.onStatusLoaded, which hands it to the view
 * with STATUS_CODE. The private constructor means create is the only way to build one.
 */
package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import io.reactivex.functions.Consumer;

final class StatusLoadedConsumer implements Consumer{
    private final BikeFaultPresenter presenter;

    private StatusLoadedConsumer(BikeFaultPresenter presenter) {
        this.presenter = presenter;
    }


    public static Consumer create(BikeFaultPresenter presenter) {
        return new StatusLoadedConsumer(presenter);
    }

    @Override
    public void accept(Object arg0) {
        presenter.onStatusLoaded(arg0);
    }
}
