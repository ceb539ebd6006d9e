/*
 * Click handler for tv_user_wallet in the user panel. It stores the caller's OnButtonClickListener
 * and the owning DialogFragment, then forwards both to DialogFactory.userOption1Clicked on every
 * click, so the caller receives index 1.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;

final class UserWalletClickListener implements View.OnClickListener {
    private final CustomizedDialog.OnButtonClickListener buttonClickListener;
    /**
     * Kept so that onButtonClick can act on the right dialog, for example to dismiss it; this
     * class never closes it.
     */
    private final DialogFragment dialogFragment;

    private UserWalletClickListener(final CustomizedDialog.OnButtonClickListener buttonClickListener,
                                    DialogFragment dialogFragment) {
        this.buttonClickListener = buttonClickListener;
        this.dialogFragment = dialogFragment;
    }

    public static View.OnClickListener create(final CustomizedDialog.OnButtonClickListener buttonClickListener,
                                              DialogFragment dialogFragment) {
        return new UserWalletClickListener(buttonClickListener, dialogFragment);
    }

    private static View.OnClickListener createPrivate(final CustomizedDialog.OnButtonClickListener buttonClickListener,
                                              DialogFragment dialogFragment) {
        return new UserWalletClickListener(buttonClickListener, dialogFragment);
    }

    @Override
    public void onClick(View v) {
        // The callback runs with no null check, so the listener given to create must not be null.
        DialogFactory.userOption1Clicked(buttonClickListener, dialogFragment, v);
    }
}
