package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.app.Activity;

import io.reactivex.functions.Consumer;

/**
 * Calls the static handleOpenLockSuccess with the stored Activity and each emitted Long; any other
 * emission type throws ClassCastException.
 */
final class WaitUnlockingActivityNewAcceptHandler implements Consumer {
    private final Activity activity;

    private WaitUnlockingActivityNewAcceptHandler(Activity activity) {
        this.activity = activity;
    }

    public static Consumer create(Activity activity) {
        return new WaitUnlockingActivityNewAcceptHandler(activity);
    }

    private static Consumer newInstance(Activity activity) {
        return new WaitUnlockingActivityNewAcceptHandler(activity);
    }

    @Override
    public void accept(Object obj) {
        WaitUnlockingActivityNew.handleOpenLockSuccess(this.activity, (Long) obj);
    }
}
