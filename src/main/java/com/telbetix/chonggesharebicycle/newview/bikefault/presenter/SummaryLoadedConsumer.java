/*
 * Forwards the last-ride summary to BikeFaultPresenter.onSummaryLoaded, which hands it to the view
 * with SUMMARY_CODE. The private constructor means create is the only way to build one.
 */
package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import io.reactivex.functions.Consumer;

final class SummaryLoadedConsumer implements Consumer{
    private final BikeFaultPresenter presenter;

    private SummaryLoadedConsumer(BikeFaultPresenter presenter) {
        this.presenter = presenter;
    }


    public static Consumer create(BikeFaultPresenter presenter) {
        return new SummaryLoadedConsumer(presenter);
    }

    @Override

    public void accept(Object arg0) {
        presenter.onSummaryLoaded(arg0);
    }
}
