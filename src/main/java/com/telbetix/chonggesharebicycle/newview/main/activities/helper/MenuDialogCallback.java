/*
 * Adapts the user menu dialog's button clicks to MainActivityHelper, forwarding the clicked dialog
 * and button index to onMenuSelected; the create and of factories both build the same forwarding
 * instance.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities.helper;

import android.support.v4.app.DialogFragment;

import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;

final class MenuDialogCallback implements CustomizedDialog.OnButtonClickListener {
    private final MainActivityHelper host;

    private MenuDialogCallback(MainActivityHelper host) {
        this.host = host;
    }

    public static CustomizedDialog.OnButtonClickListener create(MainActivityHelper host) {
        return new MenuDialogCallback(host);
    }

    private static CustomizedDialog.OnButtonClickListener of(MainActivityHelper host) {
        return new MenuDialogCallback(host);
    }

    @Override
    public void onButtonClick(DialogFragment dialog, int index) {
        host.onMenuSelected(dialog, index);
    }
}
