/*
 * Turns a View click into a call to MainActivity.onUserInfoClick; callers use create because the
 * constructor is private.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.view.View;

/**
 * Routes a click to MainActivity's user-info handler with the clicked view; each call to create
 * builds a new instance bound to one activity.
 */
final class MainActivityUserInfoClickListener implements View.OnClickListener {
    /**
     * The only field; a listener cannot be moved to another activity after it is built.
     */
    private final MainActivity activity;

    private MainActivityUserInfoClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public static View.OnClickListener create(MainActivity mainActivity) {
        return new MainActivityUserInfoClickListener(mainActivity);
    }

    private static View.OnClickListener newInstance(MainActivity mainActivity) {
        return new MainActivityUserInfoClickListener(mainActivity);
    }

    @Override
    public void onClick(View view) {
        // Called on the UI thread with the View that Android supplies, so the handler can tell
        // which view was clicked.
        this.activity.onUserInfoClick(view);
    }
}
