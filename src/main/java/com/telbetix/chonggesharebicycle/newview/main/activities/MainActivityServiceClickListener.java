/*
 * Turns a View click into a call to MainActivity.onServiceClick; instances come from create
 * because the constructor is private.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.view.View;

/**
 * Forwards a click to MainActivity's service handler, passing the clicked view on unchanged; it
 * holds the activity for the listener's lifetime.
 */
final class MainActivityServiceClickListener implements View.OnClickListener {
    /**
     * Never null-checked; with a null activity, the failure happens at the first click and not at
     * create.
     */
    private final MainActivity activity;

    private MainActivityServiceClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public static View.OnClickListener create(MainActivity mainActivity) {
        return new MainActivityServiceClickListener(mainActivity);
    }

    private static View.OnClickListener newInstance(MainActivity mainActivity) {
        return new MainActivityServiceClickListener(mainActivity);
    }

    @Override
    public void onClick(View view) {
        // Runs on the UI thread during click dispatch; any exception from the handler reaches the
        // dispatcher unchanged.
        this.activity.onServiceClick(view);
    }
}
