package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import io.reactivex.functions.Consumer;

/**
 * Success handler for the photo-less submit path. accept declares Exception because
 * onReportComplete does.
 */
final class ReportCompleteConsumer implements Consumer{
    private final BikeFaultReportPresenter presenter;

    private ReportCompleteConsumer(BikeFaultReportPresenter presenter) {
        this.presenter = presenter;
    }


    public static Consumer create(BikeFaultReportPresenter presenter) {
        return new ReportCompleteConsumer(presenter);
    }

    @Override

    public void accept(Object arg0) throws Exception {
        presenter.onReportComplete(arg0);
    }
}
