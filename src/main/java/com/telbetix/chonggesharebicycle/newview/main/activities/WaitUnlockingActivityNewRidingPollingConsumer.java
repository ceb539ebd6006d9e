/*
 * RxJava Consumer that calls startRidingPolling on an activity on every emission, whatever the
 * emission's value or type.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.app.Activity;

import io.reactivex.functions.Consumer;

/**
 * Holds a plain Activity, which must be the MainActivity, and starts its ride polling on each
 * emission.
 */
final class WaitUnlockingActivityNewRidingPollingConsumer implements Consumer {
    /**
     * Typed as Activity, although accept casts it to MainActivity; any other Activity fails with
     * ClassCastException on the first emission, not at create.
     */
    private final Activity activity;

    private WaitUnlockingActivityNewRidingPollingConsumer(Activity activity) {
        this.activity = activity;
    }

    public static Consumer create(Activity activity) {
        return new WaitUnlockingActivityNewRidingPollingConsumer(activity);
    }

    private static Consumer newInstance(Activity activity) {
        return new WaitUnlockingActivityNewRidingPollingConsumer(activity);
    }

    /**
     * The emitted item is never read, so a stream of any type works here, unlike the consumers
     * that cast to Long.
     */
    @Override
    public void accept(Object obj) {
        ((MainActivity) this.activity).startRidingPolling();
    }
}
