/*
 * RxJava Consumer that adapts MainActivity.updateRidingTime into the onNext handler of a
 * Long-emitting stream.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import io.reactivex.functions.Consumer;

/**
 * Sends each tick to MainActivity.updateRidingTime. Values must be Long, or the cast throws.
 */
final class MainRidingTimeConsumer implements Consumer {
    /**
     * Set once at creation and never null-checked; a null activity fails only on the first tick.
     */
    private final MainActivity activity;

    private MainRidingTimeConsumer(MainActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(MainActivity activity) {
        return new MainRidingTimeConsumer(activity);
    }

    @Override
    public void accept(Object object) throws Exception {
        // Anything updateRidingTime throws leaves accept, which declares Exception, and goes back
        // to the stream.
        this.activity.updateRidingTime((Long) object);
    }
}
