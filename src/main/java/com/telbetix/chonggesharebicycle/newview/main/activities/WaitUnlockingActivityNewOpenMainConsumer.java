/*
 * RxJava Consumer that adapts WaitUnlockingActivityNew.openMainActivity into the onNext handler of
 * a Long-emitting stream; the constructor is private, so instances come from create.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import io.reactivex.functions.Consumer;

/**
 * Feeds each emitted value to openMainActivity; the emission must be a Long, otherwise the cast
 * throws ClassCastException and the activity is never opened.
 */
final class WaitUnlockingActivityNewOpenMainConsumer implements Consumer {
    /**
     * Fixed at creation and never null-checked; a null activity fails only when the first value
     * arrives.
     */
    private final WaitUnlockingActivityNew activity;

    private WaitUnlockingActivityNewOpenMainConsumer(WaitUnlockingActivityNew waitUnlockingActivityNew) {
        this.activity = waitUnlockingActivityNew;
    }

    public static Consumer create(WaitUnlockingActivityNew waitUnlockingActivityNew) {
        return new WaitUnlockingActivityNewOpenMainConsumer(waitUnlockingActivityNew);
    }

    private static Consumer newInstance(WaitUnlockingActivityNew waitUnlockingActivityNew) {
        return new WaitUnlockingActivityNewOpenMainConsumer(waitUnlockingActivityNew);
    }

    /**
     * accept declares Exception, so anything openMainActivity throws, checked or not, leaves
     * accept and goes back to the stream that called it.
     */
    @Override
    public void accept(Object obj) throws Exception {
        this.activity.openMainActivity((Long) obj);
    }
}
