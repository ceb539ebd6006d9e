/*
 * Bridges a dialog's dismissal to the unlock-waiting activity: when the dialog closes, the
 * activity is asked to show its Bluetooth dialog.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.support.v4.app.DialogFragment;

import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;

final class WaitUnlockingActivityNewDialogListener implements CustomizedDialog.OnDialogListener {
    /**
     * Held strongly for the listener's lifetime, so the activity stays reachable while the dialog
     * keeps this listener.
     */
    private final WaitUnlockingActivityNew activity;

    private WaitUnlockingActivityNewDialogListener(WaitUnlockingActivityNew waitUnlockingActivityNew) {
        this.activity = waitUnlockingActivityNew;
    }

    /**
     * Static factory; the constructor is private, so instances come only from here or newInstance.
     */
    public static CustomizedDialog.OnDialogListener create(WaitUnlockingActivityNew waitUnlockingActivityNew) {
        return new WaitUnlockingActivityNewDialogListener(waitUnlockingActivityNew);
    }

    private static CustomizedDialog.OnDialogListener newInstance(WaitUnlockingActivityNew waitUnlockingActivityNew) {
        return new WaitUnlockingActivityNewDialogListener(waitUnlockingActivityNew);
    }

    @Override
    public void onDismiss(DialogFragment dialogFragment) {
        // Forwards the dismissed fragment unchanged, letting the activity act on it.
        this.activity.showBluetoothDialog(dialogFragment);
    }
}
