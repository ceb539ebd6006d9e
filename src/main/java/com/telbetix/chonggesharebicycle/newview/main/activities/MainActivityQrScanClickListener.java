/*
 * Turns a View click into a call to MainActivity.onQrScanClick; instances come from create because
 * the constructor is private.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.view.View;

/**
 * Forwards a click to MainActivity's QR-scan handler with the clicked view; it keeps the activity
 * reachable while the listener stays attached.
 */
final class MainActivityQrScanClickListener implements View.OnClickListener {
    /**
     * The only field, so each click on the view goes to the activity that was passed to create.
     */
    private final MainActivity activity;

    private MainActivityQrScanClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public static View.OnClickListener create(MainActivity mainActivity) {
        return new MainActivityQrScanClickListener(mainActivity);
    }

    private static View.OnClickListener newInstance(MainActivity mainActivity) {
        return new MainActivityQrScanClickListener(mainActivity);
    }

    @Override
    public void onClick(View view) {
        // Called on the UI thread during click dispatch, with the View that Android supplied.
        this.activity.onQrScanClick(view);
    }
}
