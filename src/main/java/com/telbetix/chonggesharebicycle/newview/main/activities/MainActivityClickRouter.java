package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.view.View;

/**
 * Forwards a click to MainActivity's QR-scan handler with the clicked view; it keeps the activity
 * reachable while the listener stays attached.
 */
final class MainActivityClickRouter implements View.OnClickListener {
    private final MainActivity activity;

    private MainActivityClickRouter(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public static View.OnClickListener create(MainActivity mainActivity) {
        return new MainActivityClickRouter(mainActivity);
    }

    private static View.OnClickListener newInstance(MainActivity mainActivity) {
        return new MainActivityClickRouter(mainActivity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onQrScanClick(view);
    }
}
