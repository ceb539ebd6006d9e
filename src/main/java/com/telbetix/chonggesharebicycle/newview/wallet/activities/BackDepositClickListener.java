package com.telbetix.chonggesharebicycle.newview.wallet.activities;

import android.view.View;

/**
 * Forwards each click, together with the tapped view, to BackDepositActivity.onCloseClick.
 * Instances come only from create.
 */
final class BackDepositClickListener implements View.OnClickListener {
    private final BackDepositActivity activity;
  
    private BackDepositClickListener(BackDepositActivity activity) {
      this.activity = activity;
    }
  
    public static View.OnClickListener create(BackDepositActivity activity) {
      return new BackDepositClickListener(activity);
    }
  
    @Override
    public void onClick(View view) {
      activity.onCloseClick(view);
    }
}
