package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import io.reactivex.functions.Consumer;

/**
 * Success handler for the photo submit path. It passes the result on under SUBMIT_CODE.
 */
final class ReportSuccessConsumer implements Consumer{
    private final BikeFaultReportPresenter presenter;

    private ReportSuccessConsumer(BikeFaultReportPresenter presenter) {
        this.presenter = presenter;
    }


    public static Consumer create(BikeFaultReportPresenter presenter) {
        return new ReportSuccessConsumer(presenter);
    }

    @Override
    public void accept(Object arg0) {
        presenter.onReportSuccess(arg0);
    }
}
