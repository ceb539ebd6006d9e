/*
 * Turns a View click into a call to MainActivity.onLocateClick; callers get instances from create
 * because the constructor is private.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.view.View;

/**
 * Routes a click to MainActivity's locate handler with the clicked view; the activity reference is
 * fixed at creation and never null-checked.
 */
final class MainActivityLocateClickListener implements View.OnClickListener {
    /**
     * The listener's only state, so two clicks on the same view always reach the same activity.
     */
    private final MainActivity activity;

    private MainActivityLocateClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public static View.OnClickListener create(MainActivity mainActivity) {
        return new MainActivityLocateClickListener(mainActivity);
    }

    private static View.OnClickListener newInstance(MainActivity mainActivity) {
        return new MainActivityLocateClickListener(mainActivity);
    }

    @Override
    public void onClick(View view) {
        // Runs on the UI thread during click dispatch; the handler gets the same View that Android
        // passed in.
        this.activity.onLocateClick(view);
    }
}
