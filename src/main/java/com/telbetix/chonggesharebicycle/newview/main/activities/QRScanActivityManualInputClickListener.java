/*
 * Turns a View click into a call to QRScanActivity.onManualInputClick; instances come from create
 * because the constructor is private.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.view.View;

/**
 * Forwards a click to QRScanActivity's manual-input handler with the clicked view; the activity is
 * bound once at creation and never null-checked.
 */
final class QRScanActivityManualInputClickListener implements View.OnClickListener {
    /**
     * Set once and never reassigned, so the listener cannot be moved to another scan activity.
     */
    private final QRScanActivity activity;

    private QRScanActivityManualInputClickListener(QRScanActivity qRScanActivity) {
        this.activity = qRScanActivity;
    }

    public static View.OnClickListener create(QRScanActivity qRScanActivity) {
        return new QRScanActivityManualInputClickListener(qRScanActivity);
    }

    private static View.OnClickListener newInstance(QRScanActivity qRScanActivity) {
        return new QRScanActivityManualInputClickListener(qRScanActivity);
    }

    @Override
    public void onClick(View view) {
        // Called on the UI thread when Android dispatches the click; any exception from the
        // handler goes back to that dispatch.
        this.activity.onManualInputClick(view);
    }
}
