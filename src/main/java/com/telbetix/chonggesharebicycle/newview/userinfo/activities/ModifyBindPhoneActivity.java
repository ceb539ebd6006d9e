/*
 * Shows the currently bound phone number under a label and offers a button that starts the change.
 * The number arrives as the "mobile" extra and is passed unchanged to CheckPhoneActivity.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.os.Bundle;
import android.view.View;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.ColorfulTextUtils;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityModifyBindPhoneBinding;
import com.dorrivex.baselibrary.base.BasePresenterImpl;
import com.dorrivex.baselibrary.widget.CommonToolbar;

/**
 * 功能：修改绑定手机号
 */

public class ModifyBindPhoneActivity extends BaseActivity<BasePresenterImpl, ActivityModifyBindPhoneBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_bind_phone;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(ResourceUtils.getString(R.string.user_modify_bind_phone))
                .build(this);
    }

    @Override
    protected void initViews() {
        String mobile = getIntent().getStringExtra("mobile");
        // The label is grey at size 14, and the number follows in red at size 20.
        ColorfulTextUtils.ColorfulSpan span1 = ColorfulTextUtils.span(ResourceUtils.getString(R.string.user_bind_of_phone), R.color.g323232, 14);
        ColorfulTextUtils.ColorfulSpan span2 = ColorfulTextUtils.span(mobile, R.color.ec1a1c, 20);
        ColorfulTextUtils.setColorfulText(binding.tvUserBindPhone, span1, span2);
        // The lambda keeps the number read at setup, so a click forwards that same value.
        binding.btn.setOnClickListener(view -> openCheckPhone(mobile, view));
    }

    void openCheckPhone(String mobile, View view) {
        Bundle bundle = new Bundle();
        // CheckPhoneActivity reads this same "mobile" key. False is the last argument to navigate.
        bundle.putString("mobile", mobile);
        ActivityNavigator.navigate(ModifyBindPhoneActivity.this, CheckPhoneActivity.class, bundle, false);
    }
}
