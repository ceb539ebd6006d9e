/*
 * Adapts BikeFaultReportPresenter.onReportSubmitted to an RxJava success Consumer. Only create can
 * build an instance, and it holds the presenter for its whole life.
 */
package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import io.reactivex.functions.Consumer;

/**
 * Success handler for the photo-less submit path. accept declares Exception because
 * onReportSubmitted does.
 */
final class ReportSubmittedConsumer implements Consumer{
    private final BikeFaultReportPresenter presenter;

    private ReportSubmittedConsumer(BikeFaultReportPresenter presenter) {
        this.presenter = presenter;
    }


    public static Consumer create(BikeFaultReportPresenter presenter) {
        return new ReportSubmittedConsumer(presenter);
    }

    @Override

    public void accept(Object arg0) throws Exception {
        // Anything onReportSubmitted throws propagates out of accept unchanged, and RxJava then
        // treats it as a failure of the subscriber.
        presenter.onReportSubmitted(arg0);
    }
}
