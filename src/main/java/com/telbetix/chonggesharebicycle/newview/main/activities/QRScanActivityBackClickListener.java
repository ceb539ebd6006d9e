/*
 * Turns a View click into a call to QRScanActivity.onBackClick; the constructor is private, so
 * instances come from create.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.view.View;

/**
 * Forwards a click to QRScanActivity's back handler with the clicked view; it keeps the activity
 * reachable for as long as the view holds it.
 */
final class QRScanActivityBackClickListener implements View.OnClickListener {
    /**
     * The only field; every click on the view goes to the scan activity that was passed to create.
     */
    private final QRScanActivity activity;

    private QRScanActivityBackClickListener(QRScanActivity qRScanActivity) {
        this.activity = qRScanActivity;
    }

    public static View.OnClickListener create(QRScanActivity qRScanActivity) {
        return new QRScanActivityBackClickListener(qRScanActivity);
    }

    private static View.OnClickListener newInstance(QRScanActivity qRScanActivity) {
        return new QRScanActivityBackClickListener(qRScanActivity);
    }

    @Override
    public void onClick(View view) {
        // Runs on the UI thread during click dispatch and passes the clicked View straight through
        // to the handler.
        this.activity.onBackClick(view);
    }
}
