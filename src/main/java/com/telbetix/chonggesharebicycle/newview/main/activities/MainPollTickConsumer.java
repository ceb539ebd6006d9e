/*
 * RxJava Consumer that forwards each timer tick to MainActivity.onPollTick, so the activity's
 * method can serve as the onNext handler of a polling stream.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import io.reactivex.functions.Consumer;

final class MainPollTickConsumer implements Consumer {
    /**
     * Fixed at creation; every tick goes to this activity.
     */
    private final MainActivity activity;

    private MainPollTickConsumer(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new consumer for each subscription that asks for one.
     */
    public static Consumer create(MainActivity activity) {
        return new MainPollTickConsumer(activity);
    }

    @Override
    public void accept(Object object) throws Exception {
        // Every value emitted must be a Long. Anything else throws a ClassCastException here.
        this.activity.onPollTick((Long) object);
    }
}
