/*
 * Defers the user dialog's setup until CustomizedDialog reports the inflated layout, then passes
 * the option callback, the user record, the view and the fragment to DialogFactory.bindUserViews.
 * The callback has the same type that the per-option user click listeners in this package carry,
 * so one object can serve as the config for every option.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.telbetix.chonggesharebicycle.newview.login.model.UserInfo;
import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;

/**
 * Holds the option callback and the user until the user dialog's view exists, then passes them to
 * DialogFactory.bindUserViews.
 */
final class UserViewCreatedListener implements CustomizedDialog.OnViewCreatedListener {
    private final CustomizedDialog.OnButtonClickListener buttonClickListener;
    /**
     * Kept as a reference and passed on to bindUserViews with no null check here.
     */
    private final UserInfo userInfo;

    private UserViewCreatedListener(CustomizedDialog.OnButtonClickListener buttonClickListener, UserInfo userInfo) {
        this.buttonClickListener = buttonClickListener;
        this.userInfo = userInfo;
    }

    public static CustomizedDialog.OnViewCreatedListener create(CustomizedDialog.OnButtonClickListener buttonClickListener, UserInfo userInfo) {
        return new UserViewCreatedListener(buttonClickListener, userInfo);
    }

    @Override
    public void onViewCreated(View view, DialogFragment dialogFragment) {
        DialogFactory.bindUserViews(buttonClickListener, userInfo, view, dialogFragment);
    }
}
