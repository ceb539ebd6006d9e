package com.telbetix.chonggesharebicycle.newview.wallet.activities;

import com.telbetix.chonggesharebicycle.newview.userinfo.activities.adapter.ReasonAdapter;

/**
 * Passes each reason chosen in ReasonAdapter to BackDepositActivity.setReason, bound to one
 * activity. Instances come only from create.
 */
final class BackDepositInputListener implements ReasonAdapter.OnReasonSelectedListener {
    private final BackDepositActivity activity;
  
    private BackDepositInputListener(BackDepositActivity activity) {
      this.activity = activity;
    }
  
    public static ReasonAdapter.OnReasonSelectedListener create(BackDepositActivity activity) {
      return new BackDepositInputListener(activity);
    }
  
    @Override
    public void onReasonSelected(String reason) {
      activity.setReason(reason);
    }
}
