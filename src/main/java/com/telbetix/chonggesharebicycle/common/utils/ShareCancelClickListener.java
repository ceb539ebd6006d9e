/*
 * Close action for the share dialog's cancel control. On each tap it passes the fragment and the
 * view to DialogFactory.dismissOnShareCancel, which keeps the dismissal logic in the factory.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.support.v4.app.DialogFragment;
import android.view.View;

/**
 * Bound to tv_cancel of the share dialog. A tap closes it with plain dismiss() and never calls the
 * index listener.
 */
final class ShareCancelClickListener implements View.OnClickListener {
    private final DialogFragment dialogFragment;

    private ShareCancelClickListener(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    /**
     * The fragment is fixed at creation, so taps always act on this fragment, even if the view is
     * later placed in another dialog.
     */
    public static View.OnClickListener create(DialogFragment dialogFragment) {
        return new ShareCancelClickListener(dialogFragment);
    }

    private static View.OnClickListener createPrivate(DialogFragment dialogFragment) {
        return new ShareCancelClickListener(dialogFragment);
    }

    @Override
    public void onClick(View v) {
        DialogFactory.dismissOnShareCancel(dialogFragment, v);
    }
}
