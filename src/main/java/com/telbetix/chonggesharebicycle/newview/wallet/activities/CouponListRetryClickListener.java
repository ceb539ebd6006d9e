package com.telbetix.chonggesharebicycle.newview.wallet.activities;

import android.view.View;

/**
 * Forwards each retry click, together with the tapped view, to CouponListActivity.onAddCouponClick.
 * Instances come only from create.
 */
final class CouponListRetryClickListener implements View.OnClickListener {
    private final CouponListActivity activity;
  
    private CouponListRetryClickListener(CouponListActivity activity) {
      this.activity = activity;
    }
  
    public static View.OnClickListener create(CouponListActivity activity) {
      return new CouponListRetryClickListener(activity);
    }
  
    @Override
    public void onClick(View view) {
      activity.onAddCouponClick(view);
    }
}
