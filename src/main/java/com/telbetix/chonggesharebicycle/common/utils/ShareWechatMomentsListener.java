/*
 * Click handler for tv_wx_p in the share dialog. It holds the caller's OnIndexListener and reports
 * index 3 through DialogFactory.shareOption3Clicked.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.view.View;

import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;

final class ShareWechatMomentsListener implements View.OnClickListener {
    private final CustomizedDialog.OnIndexListener indexListener;

    private ShareWechatMomentsListener(final CustomizedDialog.OnIndexListener indexListener) {
        this.indexListener = indexListener;
    }

    public static View.OnClickListener create(final CustomizedDialog.OnIndexListener indexListener) {
        return new ShareWechatMomentsListener(indexListener);
    }

    private static View.OnClickListener createPrivate(final CustomizedDialog.OnIndexListener indexListener) {
        return new ShareWechatMomentsListener(indexListener);
    }

    @Override
    public void onClick(View v) {
        // The dialog stays open, the View argument is ignored downstream, and a null indexListener
        // throws on the click.
        DialogFactory.shareOption3Clicked(indexListener, v);
    }
}
