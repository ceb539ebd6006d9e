/*
 * Lets the user type a promotion code and exchange it through CouponPresenter. onExchangeClick
 * checks the trimmed text and calls exchangeCoupon. When CouponPresenter gets a result, it calls
 * onItemClick on its view, and a non-null result is converted to CouponItem and handed to
 * ExchangeSuccessActivity.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.JsonUtils;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityCouponExchangeBinding;
import com.telbetix.chonggesharebicycle.newview.wallet.presenter.CouponPresenter;
import com.telbetix.chonggesharebicycle.newview.wallet.model.CouponItem;
import com.dorrivex.baselibrary.utils.ToastUtils;
import com.dorrivex.baselibrary.widget.CommonToolbar;

public class CouponExchangeActivity extends BaseActivity<CouponPresenter, ActivityCouponExchangeBinding> implements ItemActionCallback {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_exchange;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder().setTitle(ResourceUtils.getString(R.string.user_promotion_exchange)).build(this);
    }

    @Override
    protected void initView() {
        binding.btnExchange.setOnClickListener(this::onExchangeClick);
    }

    void onExchangeClick(View view) {
        // Trimming first means a code made only of spaces counts as empty and gets a toast instead
        // of a request; the same trimmed text is what gets sent.
        if (TextUtils.isEmpty(binding.etPromotionCode.getText().toString().trim())) {
            ToastUtils.showShort("优惠码为空!!!");
        } else {
            presenter.exchangeCoupon(binding.etPromotionCode.getText().toString().trim());
        }
    }

    @Override
    public void onItemClick(int position, Object item) {
        // position carries the presenter's type code, not a list index, and is not checked; a null
        // result opens nothing.
        if (item != null) {
            Bundle args = new Bundle();
            // JsonUtils.convert reshapes the raw response into CouponItem, which goes in as a
            // Serializable under coupon_item for the next screen.
            args.putSerializable("coupon_item", JsonUtils.convert(item, CouponItem.class));
            ActivityNavigator.startActivityWithBundle(this, ExchangeSuccessActivity.class, args, true);
        }
    }

    @Override
    public void onItemLongClick(int position, Object item) {

    }
}
