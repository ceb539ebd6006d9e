package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.view.View;

/**
 * Routes a click to MainActivity's reserve handler, passing the clicked view; it holds the
 * activity for as long as the view keeps the listener.
 */
final class MainActivityClickInvoker implements View.OnClickListener {
    private final MainActivity activity;

    private MainActivityClickInvoker(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public static View.OnClickListener create(MainActivity mainActivity) {
        return new MainActivityClickInvoker(mainActivity);
    }

    private static View.OnClickListener newInstance(MainActivity mainActivity) {
        return new MainActivityClickInvoker(mainActivity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onNavigateClick(view);
    }
}
