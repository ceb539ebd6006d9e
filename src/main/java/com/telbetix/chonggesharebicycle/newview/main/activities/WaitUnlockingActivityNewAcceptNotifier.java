package com.telbetix.chonggesharebicycle.newview.main.activities;

import io.reactivex.functions.Consumer;

/**
 * Feeds each emitted value to checkUnlockState; the emission must be a Long, otherwise the cast
 * throws ClassCastException before the state check runs.
 */
final class WaitUnlockingActivityNewAcceptNotifier implements Consumer {
    private final WaitUnlockingActivityNew activity;

    private WaitUnlockingActivityNewAcceptNotifier(WaitUnlockingActivityNew waitUnlockingActivityNew) {
        this.activity = waitUnlockingActivityNew;
    }

    public static Consumer create(WaitUnlockingActivityNew waitUnlockingActivityNew) {
        return new WaitUnlockingActivityNewAcceptNotifier(waitUnlockingActivityNew);
    }

    private static Consumer newInstance(WaitUnlockingActivityNew waitUnlockingActivityNew) {
        return new WaitUnlockingActivityNewAcceptNotifier(waitUnlockingActivityNew);
    }

    @Override
    public void accept(Object obj) {
        this.activity.checkUnlockState((Long) obj);
    }
}
