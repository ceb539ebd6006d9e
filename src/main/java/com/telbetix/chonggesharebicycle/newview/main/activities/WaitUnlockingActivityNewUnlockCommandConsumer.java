/*
 * RxJava Consumer that calls WaitUnlockingActivityNew.sendUnlockCommand on every Long emission, so
 * the timing of the unlock commands is set by the stream.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import io.reactivex.functions.Consumer;

/**
 * Feeds each emitted value to sendUnlockCommand; the emission must be a Long, or the cast throws
 * ClassCastException before the command is sent.
 */
final class WaitUnlockingActivityNewUnlockCommandConsumer implements Consumer {
    /**
     * Set once through create; each emission sends through this same activity.
     */
    private final WaitUnlockingActivityNew activity;

    private WaitUnlockingActivityNewUnlockCommandConsumer(WaitUnlockingActivityNew waitUnlockingActivityNew) {
        this.activity = waitUnlockingActivityNew;
    }

    public static Consumer create(WaitUnlockingActivityNew waitUnlockingActivityNew) {
        return new WaitUnlockingActivityNewUnlockCommandConsumer(waitUnlockingActivityNew);
    }

    private static Consumer newInstance(WaitUnlockingActivityNew waitUnlockingActivityNew) {
        return new WaitUnlockingActivityNewUnlockCommandConsumer(waitUnlockingActivityNew);
    }

    /**
     * The Long is passed with no range check; anything sendUnlockCommand throws leaves accept,
     * which declares Exception, and goes back to the stream.
     */
    @Override
    public void accept(Object obj) throws Exception {
        this.activity.sendUnlockCommand((Long) obj);
    }
}
