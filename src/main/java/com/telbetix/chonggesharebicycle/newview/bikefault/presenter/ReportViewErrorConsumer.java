/*
 * Adapts an ItemActionCallback to an RxJava error Consumer for the photo-less submit request. The
 * view is bound once in create and receives each failure as is.
 */
package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;

import io.reactivex.functions.Consumer;

/**
 * Error handler for the photo-less submit path. It hands the failure to the view without a request
 * code.
 */
final class ReportViewErrorConsumer implements Consumer{
    /**
     * Final, so the error always goes to the view captured in create, even if another view is
     * attached afterwards.
     */
    private final ItemActionCallback view;

    private ReportViewErrorConsumer(ItemActionCallback view) {
        this.view = view;
    }


    public static Consumer create(ItemActionCallback view) {
        return new ReportViewErrorConsumer(view);
    }

    @Override
    public void accept(Object arg0) {
        // The cast holds because RxJava error callbacks only receive Throwables.
        view.onError((Throwable) arg0);
    }
}
