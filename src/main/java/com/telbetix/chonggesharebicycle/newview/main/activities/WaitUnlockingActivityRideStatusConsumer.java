/*
 * RxJava Consumer that calls refreshRideStatus on an activity on every emission, ignoring the
 * emitted value.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.app.Activity;

import io.reactivex.functions.Consumer;

/**
 * Holds a plain Activity, which must be the MainActivity, and refreshes its ride status on each
 * emission.
 */
final class WaitUnlockingActivityRideStatusConsumer implements Consumer {
    /**
     * Declared as Activity but cast to MainActivity on each emission; any other Activity fails
     * with ClassCastException when the first item arrives.
     */
    private final Activity activity;

    private WaitUnlockingActivityRideStatusConsumer(Activity activity) {
        this.activity = activity;
    }

    public static Consumer create(Activity activity) {
        return new WaitUnlockingActivityRideStatusConsumer(activity);
    }

    private static Consumer newInstance(Activity activity) {
        return new WaitUnlockingActivityRideStatusConsumer(activity);
    }

    /**
     * The item is never read, so any type of stream can drive this consumer.
     */
    @Override
    public void accept(Object obj) {
        ((MainActivity) this.activity).refreshRideStatus();
    }
}
