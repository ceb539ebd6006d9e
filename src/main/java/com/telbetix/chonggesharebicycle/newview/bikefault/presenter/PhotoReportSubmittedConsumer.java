/*
 * Adapts BikeFaultReportPresenter.onPhotoReportSubmitted to an RxJava success Consumer. The
 * private constructor leaves create as the single factory.
 */
package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import io.reactivex.functions.Consumer;

/**
 * Success handler for the photo submit path. It passes the result on under SUBMIT_CODE.
 */
final class PhotoReportSubmittedConsumer implements Consumer{
    private final BikeFaultReportPresenter presenter;

    private PhotoReportSubmittedConsumer(BikeFaultReportPresenter presenter) {
        this.presenter = presenter;
    }


    public static Consumer create(BikeFaultReportPresenter presenter) {
        return new PhotoReportSubmittedConsumer(presenter);
    }

    @Override
    public void accept(Object arg0) {
        // The item reaches the presenter untyped and unchecked; any cast or null handling belongs
        // to onPhotoReportSubmitted.
        presenter.onPhotoReportSubmitted(arg0);
    }
}
