package com.telbetix.chonggesharebicycle.common.utils;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;

/**
 * Passes the ride-over dialog's view to DialogFactory.bindCyclingOverViews once it exists.
 */
final class CyclingOverClickListener implements CustomizedDialog.OnViewCreatedListener {
    private CyclingOverClickListener() {
    }

    public static CustomizedDialog.OnViewCreatedListener create() {
        return new CyclingOverClickListener();
    }

    @Override
    public void onViewCreated(View view, DialogFragment dialogFragment) {
        DialogFactory.bindCyclingOverViews(view, dialogFragment);
    }
}
