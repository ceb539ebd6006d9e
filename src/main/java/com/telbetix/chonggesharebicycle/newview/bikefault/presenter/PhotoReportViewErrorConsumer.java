/*
 * Adapts an ItemActionCallback to an RxJava error Consumer for the photo submit request. The view
 * is captured once in create and gets every failure directly.
 */
package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;

import io.reactivex.functions.Consumer;

/**
 * Error handler for the photo submit path. It hands the failure to the view without a request
 * code.
 */
final class PhotoReportViewErrorConsumer implements Consumer{
    /**
     * Final, so a failure always goes to the view given at create time, not to whatever view is
     * current later.
     */
    private final ItemActionCallback view;

    private PhotoReportViewErrorConsumer(ItemActionCallback view) {
        this.view = view;
    }


    public static Consumer create(ItemActionCallback view) {
        return new PhotoReportViewErrorConsumer(view);
    }

    @Override

    public void accept(Object arg0) {
        // The cast holds because RxJava error callbacks only receive Throwables.
        view.onError((Throwable) arg0);
    }
}
