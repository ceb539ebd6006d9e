/*
 * Carries the share dialog's index callback from the moment the dialog is built until its layout
 * is inflated. When CustomizedDialog reports the view, DialogFactory.bindShareViews receives the
 * callback, the view and the fragment and wires the share options, all with this one callback.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;

/**
 * Holds the index callback until the share dialog's view exists, then passes it to
 * DialogFactory.bindShareViews.
 */
final class ShareViewCreatedListener implements CustomizedDialog.OnViewCreatedListener {
    private final CustomizedDialog.OnIndexListener indexListener;

    private ShareViewCreatedListener(CustomizedDialog.OnIndexListener indexListener) {
        this.indexListener = indexListener;
    }

    public static CustomizedDialog.OnViewCreatedListener create(CustomizedDialog.OnIndexListener indexListener) {
        return new ShareViewCreatedListener(indexListener);
    }

    @Override
    public void onViewCreated(View view, DialogFragment dialogFragment) {
        DialogFactory.bindShareViews(indexListener, view, dialogFragment);
    }
}
