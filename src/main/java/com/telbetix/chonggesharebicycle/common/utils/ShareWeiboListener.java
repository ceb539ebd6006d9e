/*
 * Click handler for tv_wb in the share dialog. It keeps the OnIndexListener passed to create and
 * reports index 4 through DialogFactory.shareOption4Clicked.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.view.View;

import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;

final class ShareWeiboListener implements View.OnClickListener {
    private final CustomizedDialog.OnIndexListener indexListener;

    private ShareWeiboListener(final CustomizedDialog.OnIndexListener indexListener) {
        this.indexListener = indexListener;
    }

    public static View.OnClickListener create(final CustomizedDialog.OnIndexListener indexListener) {
        return new ShareWeiboListener(indexListener);
    }

    private static View.OnClickListener createPrivate(final CustomizedDialog.OnIndexListener indexListener) {
        return new ShareWeiboListener(indexListener);
    }

    @Override
    public void onClick(View v) {
        // Only the index reaches the caller; neither the clicked view nor the dialog takes part.
        DialogFactory.shareOption4Clicked(indexListener, v);
    }
}
