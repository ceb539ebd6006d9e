/*
 * Confirms the currently bound phone before it is changed. The number comes in as the "mobile"
 * extra, and a code is requested for it. The user then enters the code, which is checked with the
 * purpose string "user-mobile-change". A type 2 callback starts the countdown on the code button.
 * A type 4 callback reads a Crypt object from the response and opens BindNewPhoneActivity with its
 * value as the "crypt" extra, which that screen submits along with the new number.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.CodeEncryptor;
import com.telbetix.chonggesharebicycle.common.utils.CountdownTimer;
import com.telbetix.chonggesharebicycle.common.utils.JsonUtils;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityCheckPhoneBinding;
import com.telbetix.chonggesharebicycle.newview.login.model.VerifyCode;
import com.telbetix.chonggesharebicycle.newview.login.presenter.ProfilePresenter;
import com.telbetix.chonggesharebicycle.newview.userinfo.model.Crypt;
import com.dorrivex.baselibrary.utils.ToastUtils;
import com.dorrivex.baselibrary.widget.CommonToolbar;

import java.util.concurrent.TimeUnit;

/**
 * 功能：更换手机-验证原手机
 */
public class CheckPhoneActivity extends BaseActivity<ProfilePresenter, ActivityCheckPhoneBinding>
        implements ItemActionCallback {
    private CountdownTimer countdownTimer;
    private int countdownSeconds = 60;
    private String mobile;
    private VerifyCode verifyCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_phone;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(ResourceUtils.getString(R.string.user_check_phone))
                .build(this);
    }

    @Override
    protected void initViews() {
        countdownTimer = getCountdownTimer();
        // This is the number ModifyBindPhoneActivity put under the same "mobile" key. It is
        // displayed here and used for every code request.
        mobile = getIntent().getStringExtra("mobile");
        binding.tvPhone.setText(ResourceUtils.formatString(R.string.user_original_phone, mobile));
        binding.tvGetVerifyCode.setOnClickListener(this::onRequestCodeClick);
        binding.btnNext.setOnClickListener(this::onSubmitCodeClick);
    }

    void onRequestCodeClick(View view) {
        requestCode();
    }

    void onSubmitCodeClick(View view) {
        // Only emptiness is checked here; the code's length is not.
        if (TextUtils.isEmpty(binding.etCode.getText().toString().trim())) {
            ToastUtils.showShort("验证码为空!!!!");
        } else {
            presenter.verifyCode(binding.etCode.getText().toString().trim(), "user-mobile-change");
        }
    }

    @Override
    public void onItemClick(int type, Object object) {
        if (type == 2) {
            // The countdown starts and the response is read only when the callback carries a
            // payload.
            if (null != object) {
                startCountdown();
                verifyCode = JsonUtils.fromJson(object, VerifyCode.class);
            }
        } else if (type == 4) {
            if (null != object) {
                Crypt crypt = JsonUtils.fromJson(object, Crypt.class);
                Bundle bundle = new Bundle();
                // BindNewPhoneActivity.submitBind reads this back with getStringExtra("crypt").
                bundle.putString("crypt", crypt.value);
                ActivityNavigator.navigate(CheckPhoneActivity.this, BindNewPhoneActivity.class, bundle, true);
            }
        }
    }

    @Override
    public void onItemLongClick(int type, Object object) {
        // Only type 2 failures re-enable the code button and show an error. The object is cast to
        // Throwable only in that branch.
        if (type == 2) {
            binding.tvGetVerifyCode.setEnabled(true);
            binding.tvGetVerifyCode.setClickable(true);
            super.showError((Throwable) object);
        }
    }

    private void requestCode() {
        // Here the request is sent first and the button is disabled afterwards. Either
        // onItemLongClick for type 2 or resetCountdown makes the button usable again.
        presenter.sendCode(mobile, CodeEncryptor.encrypt("code_" + mobile + "_YOUR_SALT_HERE"));
        binding.tvGetVerifyCode.setClickable(false);
        binding.tvGetVerifyCode.setEnabled(false);
    }

    // 倒计时
    private void startCountdown() {
        // Works like the BindNewPhoneActivity countdown. Each tick lowers countdownSeconds and
        // then shows it, so 60 displays 59 first, and the reset comes below zero or on onFinish.
        countdownTimer.schedule(0, 1, countdownSeconds, TimeUnit.SECONDS, new CountdownTimer.CountdownListener() {
            @Override
            public void onTick() {
                countdownSeconds--;
                binding.tvGetVerifyCode.setText(ResourceUtils.formatString(R.string.forget_time_down, countdownSeconds));
                if (countdownSeconds < 0) {
                    resetCountdown();
                }
            }

            @Override
            public void onFinish() {
                resetCountdown();
            }
        });
    }

    /**
     * Sets the count back to 60 so the next request counts down from the start again, and restores
     * the button's label and its clickable state.
     */
    private void resetCountdown() {
        countdownSeconds = 60;
        binding.tvGetVerifyCode.setEnabled(true);
        binding.tvGetVerifyCode.setClickable(true);
        binding.tvGetVerifyCode.setText(ResourceUtils.getString(R.string.login_get_verify_code));
    }
}
