/*
 * Turns a View click into a call to MainActivity.onRingClick; create is the way to build one
 * because the constructor is private.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.view.View;

/**
 * Routes a click to MainActivity's ring handler; the activity is bound once in create, so one
 * instance serves every click on its view.
 */
final class MainActivityRingClickListener implements View.OnClickListener {
    /**
     * The listener's only state; it is set once and never reassigned.
     */
    private final MainActivity activity;

    private MainActivityRingClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public static View.OnClickListener create(MainActivity mainActivity) {
        return new MainActivityRingClickListener(mainActivity);
    }

    private static View.OnClickListener newInstance(MainActivity mainActivity) {
        return new MainActivityRingClickListener(mainActivity);
    }

    @Override
    public void onClick(View view) {
        // Called on the UI thread with the clicked View; the listener itself does nothing else.
        this.activity.onRingClick(view);
    }
}
