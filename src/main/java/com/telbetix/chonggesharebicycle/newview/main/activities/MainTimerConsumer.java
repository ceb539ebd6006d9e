package com.telbetix.chonggesharebicycle.newview.main.activities;

import io.reactivex.functions.Consumer;

final class MainTimerConsumer implements Consumer {
    private final MainActivity activity;

    private MainTimerConsumer(MainActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(MainActivity activity) {
        return new MainTimerConsumer(activity);
    }

    @Override
    public void accept(Object object) throws Exception {
        // Every value emitted must be a Long. Anything else throws a ClassCastException here.
        this.activity.onPollTick((Long) object);
    }
}
