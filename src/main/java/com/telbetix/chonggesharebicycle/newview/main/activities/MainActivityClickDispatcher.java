package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.view.View;

/**
 * Routes a click to MainActivity's refresh handler; the activity is bound once in create, so one
 * instance serves every click on its view.
 */
final class MainActivityClickDispatcher implements View.OnClickListener {
    private final MainActivity activity;

    private MainActivityClickDispatcher(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public static View.OnClickListener create(MainActivity mainActivity) {
        return new MainActivityClickDispatcher(mainActivity);
    }

    private static View.OnClickListener newInstance(MainActivity mainActivity) {
        return new MainActivityClickDispatcher(mainActivity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onRefreshClick(view);
    }
}
