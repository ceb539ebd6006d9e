/*
 * Keeps the reservation address from the moment the dialog is built until its layout exists. This
 * lets DialogFactory.bindSubscribeBikeViews fill views that were not there yet when the address
 * was known.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;

/**
 * Holds the address until the reservation dialog's view exists, then passes it to
 * DialogFactory.bindSubscribeBikeViews.
 */
final class SubscribeBikeViewCreatedListener implements CustomizedDialog.OnViewCreatedListener {
    /**
     * Fixed at creation, so every bind uses the exact string that was passed to create.
     */
    private final String address;

    private SubscribeBikeViewCreatedListener(String address) {
        this.address = address;
    }

    public static CustomizedDialog.OnViewCreatedListener create(String address) {
        return new SubscribeBikeViewCreatedListener(address);
    }

    @Override
    public void onViewCreated(View view, DialogFragment dialogFragment) {
        DialogFactory.bindSubscribeBikeViews(address, view, dialogFragment);
    }
}
