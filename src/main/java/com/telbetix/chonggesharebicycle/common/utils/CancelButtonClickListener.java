/*
 * Turns a tap on a dialog's cancel button into a call to DialogFactory.dismissOnCancel.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.support.v4.app.DialogFragment;
import android.view.View;

/**
 * Holds only the dialog fragment; each click passes it and the clicked view to
 * DialogFactory.dismissOnCancel.
 */
final class CancelButtonClickListener implements View.OnClickListener {
    private final DialogFragment fragment;

    private CancelButtonClickListener(DialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The only way to get one from outside, as the constructor is private.
     */
    public static View.OnClickListener create(DialogFragment fragment) {
        return new CancelButtonClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        DialogFactory.dismissOnCancel(fragment, v);
    }
}
