package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.view.View;

/**
 * Routes a click to MainActivity's locate handler with the clicked view; the activity reference is
 * fixed at creation and never null-checked.
 */
final class MainActivityClickTrigger implements View.OnClickListener {
    private final MainActivity activity;

    private MainActivityClickTrigger(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public static View.OnClickListener create(MainActivity mainActivity) {
        return new MainActivityClickTrigger(mainActivity);
    }

    private static View.OnClickListener newInstance(MainActivity mainActivity) {
        return new MainActivityClickTrigger(mainActivity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onLocateClick(view);
    }
}
