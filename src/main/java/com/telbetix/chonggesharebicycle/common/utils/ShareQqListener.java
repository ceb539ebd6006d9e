/*
 * Click handler for the tv_qq share entry. It reports index 2 to the caller's OnIndexListener
 * through DialogFactory.shareOption2Clicked.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.view.View;

import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;

final class ShareQqListener implements View.OnClickListener {
    private final CustomizedDialog.OnIndexListener indexListener;

    private ShareQqListener(final CustomizedDialog.OnIndexListener indexListener) {
        this.indexListener = indexListener;
    }

    public static View.OnClickListener create(final CustomizedDialog.OnIndexListener indexListener) {
        return new ShareQqListener(indexListener);
    }

    private static View.OnClickListener createPrivate(final CustomizedDialog.OnIndexListener indexListener) {
        return new ShareQqListener(indexListener);
    }

    @Override
    public void onClick(View v) {
        // Leaves the dialog open; indexListener is checked for null neither here nor downstream.
        DialogFactory.shareOption2Clicked(indexListener, v);
    }
}
