/*
 * Delays binding the recharge and reward amounts until CustomizedDialog reports that the dialog's
 * view exists.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;

/**
 * Holds the two amounts until the balance dialog's view exists, then passes them to
 * DialogFactory.bindBalanceViews.
 */
final class BalanceViewCreatedListener implements CustomizedDialog.OnViewCreatedListener {
    /**
     * Both amounts are held as given and passed on unchanged.
     */
    private final String rechargeAmount;
    private final String rewardAmount;

    private BalanceViewCreatedListener(String rechargeAmount, String rewardAmount) {
        this.rechargeAmount = rechargeAmount;
        this.rewardAmount = rewardAmount;
    }

    /**
     * The only route to an instance from outside; the constructor is private.
     */
    public static CustomizedDialog.OnViewCreatedListener create(String rechargeAmount, String rewardAmount) {
        return new BalanceViewCreatedListener(rechargeAmount, rewardAmount);
    }

    @Override
    public void onViewCreated(View view, DialogFragment dialogFragment) {
        // Runs each time the dialog reports its view, passing the same two amounts with the new
        // view and dialog.
        DialogFactory.bindBalanceViews(rechargeAmount, rewardAmount, view, dialogFragment);
    }
}
