/*
 * RxJava Consumer that calls WaitUnlockingActivity.onProgressTick on each timer emission, so that
 * method can serve as the onNext handler of a Long stream.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import io.reactivex.functions.Consumer;

/**
 * Passes each emitted value to onProgressTick; emissions must be Long, otherwise the cast inside
 * accept throws ClassCastException.
 */
final class WaitUnlockingActivityProgressTickConsumer implements Consumer {
    /**
     * Fixed at creation and never null-checked; a null activity fails only when the first tick is
     * delivered.
     */
    private final WaitUnlockingActivity activity;

    private WaitUnlockingActivityProgressTickConsumer(WaitUnlockingActivity waitUnlockingActivity) {
        this.activity = waitUnlockingActivity;
    }

    public static Consumer create(WaitUnlockingActivity waitUnlockingActivity) {
        return new WaitUnlockingActivityProgressTickConsumer(waitUnlockingActivity);
    }

    private static Consumer newInstance(WaitUnlockingActivity waitUnlockingActivity) {
        return new WaitUnlockingActivityProgressTickConsumer(waitUnlockingActivity);
    }

    /**
     * The Long is passed as emitted, with no bounds check; any exception from onProgressTick
     * leaves accept and goes back to the stream.
     */
    @Override
    public void accept(Object obj) throws Exception {
        this.activity.onProgressTick((Long) obj);
    }
}
