/*
 * RxJava Consumer that adapts WaitUnlockingActivityNew.retryUnlock into an onNext handler, so each
 * Long emission from a stream triggers a retry step.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import io.reactivex.functions.Consumer;

/**
 * Feeds each emitted value to retryUnlock; a non-Long emission fails the cast with
 * ClassCastException before retryUnlock runs.
 */
final class WaitUnlockingActivityNewRetryUnlockConsumer implements Consumer {
    /**
     * Fixed at creation with no null check; each emission reaches this same activity.
     */
    private final WaitUnlockingActivityNew activity;

    private WaitUnlockingActivityNewRetryUnlockConsumer(WaitUnlockingActivityNew waitUnlockingActivityNew) {
        this.activity = waitUnlockingActivityNew;
    }

    public static Consumer create(WaitUnlockingActivityNew waitUnlockingActivityNew) {
        return new WaitUnlockingActivityNewRetryUnlockConsumer(waitUnlockingActivityNew);
    }

    private static Consumer newInstance(WaitUnlockingActivityNew waitUnlockingActivityNew) {
        return new WaitUnlockingActivityNewRetryUnlockConsumer(waitUnlockingActivityNew);
    }

    /**
     * The emission is passed as a Long with no range check; any exception from retryUnlock leaves
     * accept and goes back to the stream.
     */
    @Override
    public void accept(Object obj) throws Exception {
        this.activity.retryUnlock((Long) obj);
    }
}
