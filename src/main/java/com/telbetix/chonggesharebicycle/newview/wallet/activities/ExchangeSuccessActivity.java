/*
 * Shows the coupon passed in the intent extra "coupon_item" (its name, expiry time and amount). On
 * confirm, it marks an open CouponListActivity for refresh and then closes itself.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.activities;

import android.app.Activity;
import android.view.View;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.utils.ActivityManager;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityExchangeSuccessBinding;
import com.telbetix.chonggesharebicycle.newview.wallet.model.CouponItem;
import com.dorrivex.baselibrary.base.BasePresenterImpl;
import com.dorrivex.baselibrary.widget.CommonToolbar;

public class ExchangeSuccessActivity extends BaseActivity<BasePresenterImpl, ActivityExchangeSuccessBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_success;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder().setTitle(ResourceUtils.getString(R.string.user_promotion_exchange)).build(this);
    }

    @Override
    protected void initView() {
        // The extra must be present and hold a CouponItem, because the next line dereferences it.
        // A null extra throws a NullPointerException at couponItem.coupon.
        CouponItem couponItem = (CouponItem) getIntent().getSerializableExtra("coupon_item");
        binding.tvPromotionName.setText(couponItem.coupon.name);
        binding.tvValidTime.setText(ResourceUtils.getString(R.string.user_valid_time, couponItem.coupon.expired_at));
        binding.tvPrice.setText(ResourceUtils.getString(R.string.price, couponItem.coupon.amount));
        binding.btn.setOnClickListener(this::onConfirmClick);
    }

    /**
     * The refresh flag is set before finish(), so it is already in place when this screen closes.
     */
    private void onConfirmClick(View view) {
        Activity coupon = ActivityManager.getInstance().findActivity(CouponListActivity.class);
        // If no CouponListActivity is held by ActivityManager, nothing is flagged and the screen
        // just closes.
        if (coupon != null) {
            ((CouponListActivity)coupon).needRefresh = true;
        }
        finish();
    }
}
