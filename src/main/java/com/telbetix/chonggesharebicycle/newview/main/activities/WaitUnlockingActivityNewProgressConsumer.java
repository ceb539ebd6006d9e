/*
 * RxJava Consumer that calls WaitUnlockingActivityNew.updateProgress on every Long emission, so
 * that activity method can drive a progress display from a timer stream.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import io.reactivex.functions.Consumer;

/**
 * Feeds each emitted value to updateProgress; the emission must be a Long, otherwise the cast
 * throws ClassCastException before the progress step runs.
 */
final class WaitUnlockingActivityNewProgressConsumer implements Consumer {
    /**
     * Set once through create; each emission updates this same activity.
     */
    private final WaitUnlockingActivityNew activity;

    private WaitUnlockingActivityNewProgressConsumer(WaitUnlockingActivityNew waitUnlockingActivityNew) {
        this.activity = waitUnlockingActivityNew;
    }

    public static Consumer create(WaitUnlockingActivityNew waitUnlockingActivityNew) {
        return new WaitUnlockingActivityNewProgressConsumer(waitUnlockingActivityNew);
    }

    private static Consumer newInstance(WaitUnlockingActivityNew waitUnlockingActivityNew) {
        return new WaitUnlockingActivityNewProgressConsumer(waitUnlockingActivityNew);
    }

    /**
     * Anything updateProgress throws leaves accept unchanged, because accept declares Exception as
     * Consumer allows; the failure then goes back to the stream.
     */
    @Override
    public void accept(Object obj) throws Exception {
        this.activity.updateProgress((Long) obj);
    }
}
