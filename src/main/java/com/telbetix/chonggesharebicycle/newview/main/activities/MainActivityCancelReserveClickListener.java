/*
 * Turns a View click into a call to MainActivity.onCancelReserveClick; instances come from the
 * static create factory because the constructor is private.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.view.View;

/**
 * Routes a click to MainActivity's cancel-reservation handler, passing the view unchanged; the
 * listener keeps the activity reachable while attached.
 */
final class MainActivityCancelReserveClickListener implements View.OnClickListener {
    /**
     * The only state; every click on the owning view goes to this one activity instance.
     */
    private final MainActivity activity;

    private MainActivityCancelReserveClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public static View.OnClickListener create(MainActivity mainActivity) {
        return new MainActivityCancelReserveClickListener(mainActivity);
    }

    private static View.OnClickListener newInstance(MainActivity mainActivity) {
        return new MainActivityCancelReserveClickListener(mainActivity);
    }

    @Override
    public void onClick(View view) {
        // Runs when Android dispatches the click on the UI thread; anything the handler throws
        // goes back to that dispatch unchanged.
        this.activity.onCancelReserveClick(view);
    }
}
