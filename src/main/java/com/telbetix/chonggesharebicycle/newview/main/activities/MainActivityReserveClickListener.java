/*
 * Turns a View click into a call to MainActivity.onReserveClick; callers get instances from create
 * because the constructor is private.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.view.View;

/**
 * Routes a click to MainActivity's reserve handler, passing the clicked view; it holds the
 * activity for as long as the view keeps the listener.
 */
final class MainActivityReserveClickListener implements View.OnClickListener {
    /**
     * Never null-checked; a null activity fails only when the first click arrives.
     */
    private final MainActivity activity;

    private MainActivityReserveClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public static View.OnClickListener create(MainActivity mainActivity) {
        return new MainActivityReserveClickListener(mainActivity);
    }

    private static View.OnClickListener newInstance(MainActivity mainActivity) {
        return new MainActivityReserveClickListener(mainActivity);
    }

    @Override
    public void onClick(View view) {
        // Runs on the UI thread during click dispatch; anything the handler throws goes back to
        // the dispatcher.
        this.activity.onReserveClick(view);
    }
}
