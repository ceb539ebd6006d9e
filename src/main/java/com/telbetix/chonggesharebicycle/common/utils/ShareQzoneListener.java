/*
 * Click handler for tv_qq_zone in the share dialog. It holds the caller's OnIndexListener and
 * reports index 5 through DialogFactory.shareOption5Clicked.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.view.View;

import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;

final class ShareQzoneListener implements View.OnClickListener {
    private final CustomizedDialog.OnIndexListener indexListener;

    private ShareQzoneListener(final CustomizedDialog.OnIndexListener indexListener) {
        this.indexListener = indexListener;
    }

    public static View.OnClickListener create(final CustomizedDialog.OnIndexListener indexListener) {
        return new ShareQzoneListener(indexListener);
    }

    private static View.OnClickListener createPrivate(final CustomizedDialog.OnIndexListener indexListener) {
        return new ShareQzoneListener(indexListener);
    }

    @Override
    public void onClick(View v) {
        // No dismissal happens here, so the share sheet stays up unless the listener closes it.
        DialogFactory.shareOption5Clicked(indexListener, v);
    }
}
