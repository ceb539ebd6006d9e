/*
 * Adapts the service dialog's button clicks to MainActivityHelper, passing the dialog and the
 * clicked index on to onServiceSelected; the create and of factories both return such a forwarder.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities.helper;

import android.support.v4.app.DialogFragment;

import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;

final class ServiceDialogCallback implements CustomizedDialog.OnButtonClickListener {
    private final MainActivityHelper host;

    private ServiceDialogCallback(MainActivityHelper host) {
        this.host = host;
    }

    public static CustomizedDialog.OnButtonClickListener create(MainActivityHelper host) {
        return new ServiceDialogCallback(host);
    }

    private static CustomizedDialog.OnButtonClickListener of(MainActivityHelper host) {
        return new ServiceDialogCallback(host);
    }

    @Override
    public void onButtonClick(DialogFragment dialog, int index) {
        host.onServiceSelected(dialog, index);
    }
}
