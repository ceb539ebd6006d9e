/*
 * Forwards a fault-history result to BikeFaultPresenter.onHistoryLoaded, which hands it to the
 * view with HISTORY_CODE. The private constructor means create is the only way to build one.
 */
package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import io.reactivex.functions.Consumer;

final class HistoryLoadedConsumer implements Consumer{
    private final BikeFaultPresenter presenter;

    private HistoryLoadedConsumer(BikeFaultPresenter presenter) {
        this.presenter = presenter;
    }


    public static Consumer create(BikeFaultPresenter presenter) {
        return new HistoryLoadedConsumer(presenter);
    }

    @Override

    public void accept(Object arg0) {
        presenter.onHistoryLoaded(arg0);
    }
}
