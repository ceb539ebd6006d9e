/*
 * Tap handler for one share option. It forwards the stored index callback and the tapped view to
 * DialogFactory.shareOption1Clicked, where the fixed index is sent. It keeps no other state, so
 * one instance serves the control for the dialog's whole life.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.view.View;

import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;

/**
 * Bound to tv_wx in bindShareViews. A tap sends index 1 through shareOption1Clicked.
 */
final class ShareWechatListener implements View.OnClickListener {
    private final CustomizedDialog.OnIndexListener indexListener;

    private ShareWechatListener(final CustomizedDialog.OnIndexListener indexListener) {
        this.indexListener = indexListener;
    }

    public static View.OnClickListener create(final CustomizedDialog.OnIndexListener indexListener) {
        return new ShareWechatListener(indexListener);
    }

    @Override
    public void onClick(View v) {
        DialogFactory.shareOption1Clicked(indexListener, v);
    }
}
