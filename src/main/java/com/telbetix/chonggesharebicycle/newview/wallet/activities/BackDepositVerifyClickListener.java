package com.telbetix.chonggesharebicycle.newview.wallet.activities;

import android.view.View;

/**
 * Forwards each click, together with the tapped view, to BackDepositActivity.onSubmitClick.
 * Instances come only from create.
 */
final class BackDepositVerifyClickListener implements View.OnClickListener {
    private final BackDepositActivity activity;
  
    private BackDepositVerifyClickListener(BackDepositActivity activity) {
      this.activity = activity;
    }
  
    public static View.OnClickListener create(BackDepositActivity activity) {
      return new BackDepositVerifyClickListener(activity);
    }
  
    @Override
    public void onClick(View view) {
      activity.onSubmitClick(view);
    }
}
