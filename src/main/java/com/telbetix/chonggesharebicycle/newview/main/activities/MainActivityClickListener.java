/*
 * Passes a View click on to a MainActivity method through a small holder object, so the activity
 * stays referenced for as long as the view keeps the listener.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.view.View;

/**
 * Sends clicks on to MainActivity.onUserInfoClick. Instances are created only through create().
 */
final class MainActivityClickListener implements View.OnClickListener {
    /**
     * The activity whose handler receives every click. It is set once when the listener is built.
     */
    private final MainActivity activity;

    private MainActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(MainActivity activity) {
        return new MainActivityClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onUserInfoClick(view);
    }
}
