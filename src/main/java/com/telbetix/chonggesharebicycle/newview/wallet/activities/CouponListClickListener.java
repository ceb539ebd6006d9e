package com.telbetix.chonggesharebicycle.newview.wallet.activities;

import android.view.View;

/**
 * Forwards each click, together with the tapped view, to CouponListActivity.onHelpClick. Instances
 * come only from create.
 */
final class CouponListClickListener implements View.OnClickListener {
    private final CouponListActivity activity;
  
    private CouponListClickListener(CouponListActivity activity) {
      this.activity = activity;
    }
  
    public static View.OnClickListener create(CouponListActivity activity) {
      return new CouponListClickListener(activity);
    }
  
    @Override
    public void onClick(View view) {
      activity.onHelpClick(view);
    }
}
