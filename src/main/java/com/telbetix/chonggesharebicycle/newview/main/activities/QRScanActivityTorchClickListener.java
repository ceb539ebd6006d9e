/*
 * Turns a View click into a call to QRScanActivity.onTorchClick; the constructor is private, so
 * callers use create.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.view.View;

/**
 * Forwards a click to QRScanActivity's torch handler with the clicked view; it holds the activity
 * reference while attached to that view.
 */
final class QRScanActivityTorchClickListener implements View.OnClickListener {
    /**
     * The only field; the listener has no torch state of its own, so the on or off state lives in
     * the activity's handler.
     */
    private final QRScanActivity activity;

    private QRScanActivityTorchClickListener(QRScanActivity qRScanActivity) {
        this.activity = qRScanActivity;
    }

    public static View.OnClickListener create(QRScanActivity qRScanActivity) {
        return new QRScanActivityTorchClickListener(qRScanActivity);
    }

    private static View.OnClickListener newInstance(QRScanActivity qRScanActivity) {
        return new QRScanActivityTorchClickListener(qRScanActivity);
    }

    @Override
    public void onClick(View view) {
        // Runs on the UI thread with the View that Android supplies during click dispatch.
        this.activity.onTorchClick(view);
    }
}
