/*
 * Stateless hook that holds back the SMS-unlock dialog's setup until CustomizedDialog has inflated
 * its layout. It then leaves all view wiring to DialogFactory.bindSmsUnlockViews, which gets the
 * view and its fragment.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;

/**
 * Passes the SMS-unlock dialog's view to DialogFactory.bindSmsUnlockViews once it exists.
 */
final class SmsUnlockViewCreatedListener implements CustomizedDialog.OnViewCreatedListener {
    private SmsUnlockViewCreatedListener() {
    }

    public static CustomizedDialog.OnViewCreatedListener create() {
        return new SmsUnlockViewCreatedListener();
    }

    @Override
    public void onViewCreated(View view, DialogFragment dialogFragment) {
        DialogFactory.bindSmsUnlockViews(view, dialogFragment);
    }
}
