/*
 * Stateless hook that a dialog calls once its layout is inflated. It passes the view and its
 * owning fragment to DialogFactory.bindCyclingOverViews, which does all of the wiring.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;

/**
 * Passes the ride-over dialog's view to DialogFactory.bindCyclingOverViews once it exists.
 */
final class CyclingOverViewCreatedListener implements CustomizedDialog.OnViewCreatedListener {
    private CyclingOverViewCreatedListener() {
    }

    /**
     * Each call builds a new instance, although the object holds no state.
     */
    public static CustomizedDialog.OnViewCreatedListener create() {
        return new CyclingOverViewCreatedListener();
    }

    @Override
    public void onViewCreated(View view, DialogFragment dialogFragment) {
        DialogFactory.bindCyclingOverViews(view, dialogFragment);
    }
}
