package com.telbetix.chonggesharebicycle.newview.wallet.activities;

import android.view.View;

/**
 * Forwards each click, together with the tapped view, to CouponExchangeActivity.onExchangeClick.
 * Instances come only from create.
 */
final class CouponExchangeClickListener implements View.OnClickListener {
    private final CouponExchangeActivity activity;
  
    private CouponExchangeClickListener(CouponExchangeActivity activity) {
      this.activity = activity;
    }
  
    public static View.OnClickListener create(CouponExchangeActivity activity) {
      return new CouponExchangeClickListener(activity);
    }
  
    @Override
    public void onClick(View view) {
        activity.onExchangeClick(view);
    }
}
