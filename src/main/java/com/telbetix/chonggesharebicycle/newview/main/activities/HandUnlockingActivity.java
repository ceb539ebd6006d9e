/*
 * Lets the rider type a bike number by hand and passes it on to the unlocking wait screen. The
 * button handler checks the field first: an empty field shows a toast and the screen stays.
 * Otherwise the text goes as the "bike_sn" extra to WaitUnlockingActivityNew.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityHandUnlockingBinding;
import com.dorrivex.baselibrary.utils.ToastUtils;
import com.dorrivex.baselibrary.base.BasePresenterImpl;
import com.dorrivex.baselibrary.widget.CommonToolbar;

public class HandUnlockingActivity extends BaseActivity<BasePresenterImpl, ActivityHandUnlockingBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hand_unlocking;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(ResourceUtils.getString(R.string.bike_unlocking))
                .build(this);
    }

    @Override
    protected void initView() {
        mBinding.btnUnlocking.setOnClickListener(this::onUnlockClick);
    }

    void onUnlockClick(View v) {
        // Only an empty field is rejected; the text is not trimmed, so a field of spaces alone
        // passes.
        if (TextUtils.isEmpty(mBinding.etNumber.getText().toString())) {
            ToastUtils.showShort("车牌号为空!!!");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("bike_sn", mBinding.etNumber.getText().toString());
            ActivityNavigator.start(this, WaitUnlockingActivityNew.class, bundle,true);
        }
    }
}
