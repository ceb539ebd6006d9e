/*
 * Keeps the confirm button's tap handler free of logic. It stores the fragment and the dialog
 * listener, and leaves calling the listener and closing the dialog to DialogFactory.dismissOnSure,
 * so that behaviour is changed in one place.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;

/**
 * Bound to btn_sure of the sure/cancel dialog. A tap passes the dialog fragment and its listener
 * to DialogFactory.dismissOnSure.
 */
final class SureButtonClickListener implements View.OnClickListener {
    private final DialogFragment fragment;
    /**
     * Not checked here. Any handling of null is left to dismissOnSure, which receives the value
     * unchanged.
     */
    private final CustomizedDialog.OnDialogListener dialogListener;

    private SureButtonClickListener(DialogFragment fragment, CustomizedDialog.OnDialogListener dialogListener) {
        this.fragment = fragment;
        this.dialogListener = dialogListener;
    }

    public static View.OnClickListener create(DialogFragment fragment, CustomizedDialog.OnDialogListener dialogListener) {
        return new SureButtonClickListener(fragment, dialogListener);
    }

    @Override
    public void onClick(View v) {
        DialogFactory.dismissOnSure(fragment, dialogListener, v);
    }
}
