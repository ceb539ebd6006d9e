/*
 * Runs the final step of changing the bound phone: the user types a new number and a 6-digit code,
 * then submits both with the "crypt" value that CheckPhoneActivity passed in. Each edit in either
 * field updates its clear icon and recomputes whether the submit button is enabled. Asking for a
 * code disables the code button until the presenter calls back. A type 2 callback starts a
 * countdown on that button, and an error callback re-enables it. A type 3 callback opens
 * ResultActivity.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.qqtheme.framework.widget.WheelView;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.CodeEncryptor;
import com.telbetix.chonggesharebicycle.common.utils.CompatUtils;
import com.telbetix.chonggesharebicycle.common.utils.CountdownTimer;
import com.telbetix.chonggesharebicycle.common.utils.DensityUtils;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityBindNewPhoneBinding;
import com.telbetix.chonggesharebicycle.newview.login.presenter.ProfilePresenter;
import com.dorrivex.baselibrary.utils.ToastUtils;
import com.dorrivex.baselibrary.widget.CommonToolbar;

import java.util.concurrent.TimeUnit;

/**
 * 功能：更换手机-绑定新手机
 */
public class BindNewPhoneActivity extends BaseActivity<ProfilePresenter, ActivityBindNewPhoneBinding>
        implements ItemActionCallback {
    private cn.qqtheme.framework.picker.OptionPicker countryPicker;
    /**
     * Taken from the base class in initViews. Both the same-named CountdownTimer and
     * countdownSeconds state are used only by startCountdown and resetCountdown.
     */
    private CountdownTimer countdownTimer;
    /**
     * Seconds left on the code button. onTick lowers it by one, resetCountdown puts it back to 60,
     * and startCountdown passes its current value as the third argument to schedule.
     */
    private int countdownSeconds = 60;
    private String countryCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_new_phone;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder()
                .setTitleRes(R.string.user_bind_new_phone)
                .build(this);
    }

    @Override
    protected void initViews() {
        countdownTimer = getCountdownTimer();
        // 绑定输入框文字变化监听
        bindClearWatcher(binding.etPhone, binding.ivCancelPhone);
        bindClearWatcher(binding.etCode, binding.ivCancelVerifyCode);

        // 清除按钮点击事件处理
        binding.ivCancelPhone.setOnClickListener(this::clearMobileInput);
        binding.ivCancelVerifyCode.setOnClickListener(this::clearCodeInput);

        // 按钮点击事件处理
        binding.btnSure.setEnabled(false);
        binding.btnSure.setOnClickListener(this::submitBind);
        binding.tvGetVerifyCode.setOnClickListener(this::onGetCodeClick);
    }

    // 手机输入框清除
    void clearMobileInput(View view) {
        binding.etPhone.setText("");
    }

    // 验证码清除
    void clearCodeInput(View view) {
        binding.etCode.setText("");
    }

    // 提交绑定
    void submitBind(View view) {
        // There is no input check here, because the button is enabled only when updateSubmitState
        // passed. The two leading nulls leave the other profile fields out of the call, and the
        // last argument is the "crypt" extra that CheckPhoneActivity stores from Crypt.value
        // before opening this screen.
        presenter.updateProfile(null, null,
                binding.etPhone.getText().toString().trim(),
                binding.etCode.getText().toString().trim(),
                getIntent().getStringExtra("crypt"));
    }

    // 请求验证码
    void onGetCodeClick(View view) {
        requestVerifyCode();
    }

    /**
     * Links one input to its clear icon. The icon is hidden while the text is empty and shown
     * otherwise, and every change also re-evaluates the submit button.
     */
    private void bindClearWatcher(EditText phone, ImageView iv) {
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (String.valueOf(s).equals("")) {
                    iv.setVisibility(View.GONE);
                } else {
                    iv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after the change has been applied, so updateSubmitState reads the new
                // text of both fields.
                updateSubmitState();
            }
        });
    }

    // 输入中的状态改变
    private void updateSubmitState() {
        final String mobile = binding.etPhone.getText().toString().trim();
        final String verify = binding.etCode.getText().toString().trim();
        // The phone must be non-empty and the trimmed code exactly 6 characters long. For example,
        // with any number typed, code "12345" keeps the button disabled, while "123456" enables
        // it.
        if (mobile.isEmpty() || verify.isEmpty() || verify.length() != 6) {
            binding.btnSure.setEnabled(false);
        } else {
            binding.btnSure.setEnabled(true);
        }
    }

    // 区号选择
    private void showCountryPicker() {
        if (null == countryPicker) {
            countryPicker = new cn.qqtheme.framework.picker.OptionPicker(this, ResourceUtils.getStringArray(R.array.number_select));
            countryPicker.setHeight(DensityUtils.dpToPx(this, 292.0F));
            countryPicker.setSelectedIndex(1);
            countryPicker.setTitleTextColor(CompatUtils.getColorCompat(this, R.color.g333333));
            countryPicker.setCancelTextColor(CompatUtils.getColorCompat(this, R.color.g333333));
            countryPicker.setCancelTextSize(16);
            countryPicker.setSubmitTextSize(16);
            countryPicker.setTopHeight(50);
            countryPicker.setTitleText(R.string.select_country);
            countryPicker.setTitleTextSize(16);
            countryPicker.setSubmitTextColor(CompatUtils.getColorCompat(this, R.color.ec1a1c));
            countryPicker.setCycleDisable(true);
            countryPicker.setTextSize((int) DensityUtils.pxToSp(this, DensityUtils.dpToPx(this, 16.0F)));
            WheelView.DividerConfig playLineConfig = new WheelView.DividerConfig(0.0F);
            playLineConfig.setColor(CompatUtils.getColorCompat(this, R.color.cccccc));
            countryPicker.setDividerConfig(playLineConfig);
            countryPicker.setTextColor(CompatUtils.getColorCompat(this, R.color.g333333));
            countryPicker.setOnOptionPickListener(new cn.qqtheme.framework.picker.OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int index, String item) {
                    countryCode = item.substring(0, 3);
                    binding.tvPhonePrefix.setText(countryCode);
                }
            });
        }

        countryPicker.show();
    }

    private void requestVerifyCode() {
        String phone = binding.etPhone.getText().toString().trim();
        // An empty number only shows a toast. The code button stays clickable and no request is
        // sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号码为空!!!");
        } else {
            // The code button is disabled before the request so repeated taps cannot send it
            // again. onItemLongClick re-enables it on error, and resetCountdown re-enables it when
            // the countdown ends.
            binding.tvGetVerifyCode.setClickable(false);
            binding.tvGetVerifyCode.setEnabled(false);
            // The second argument is CodeEncryptor.encrypt applied to a string built from "code_"
            // and the same trimmed phone that is sent as the first argument.
            presenter.sendCode(binding.etPhone.getText().toString().trim(),
                    CodeEncryptor.encrypt("code_" + phone + "_YOUR_SALT_HERE"));
        }
    }

    // 倒计时
    private void startCountdown() {
        // Each onTick lowers the count first and then shows it. Starting from 60, the first tick
        // displays 59.
        countdownTimer.schedule(0, 1, countdownSeconds, TimeUnit.SECONDS, new CountdownTimer.CountdownListener() {
            @Override
            public void onTick() {
                countdownSeconds--;
                binding.tvGetVerifyCode.setText(ResourceUtils.formatString(R.string.forget_time_down, countdownSeconds));
                // The reset happens once the count falls below zero, which from 60 takes 61 ticks.
                // onFinish resets the same way, so either path puts the label and the enabled
                // state back.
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
     * Restores the 60-second start for the next code request, makes the button usable again and
     * shows its original label.
     */
    private void resetCountdown() {
        countdownSeconds = 60;
        binding.tvGetVerifyCode.setEnabled(true);
        binding.tvGetVerifyCode.setClickable(true);
        binding.tvGetVerifyCode.setText(ResourceUtils.getString(R.string.login_get_verify_code));
    }

    @Override
    public void onItemClick(int type, Object object) {
        // Type 2 starts the code countdown. Type 3 opens ResultActivity with key_from set to
        // "from_check_phone", passing true as the last argument to navigate. Any other type does
        // nothing.
        if (type == 2) {
            startCountdown();
        } else if (type == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("key_from", "from_check_phone");
            ActivityNavigator.navigate(BindNewPhoneActivity.this, ResultActivity.class, bundle, true);
        }
    }

    @Override
    public void onItemLongClick(int type, Object object) {
        // The object must be a Throwable, or the cast throws. The code button is re-enabled so the
        // user can ask again after the failure.
        super.showError((Throwable) object);
        binding.tvGetVerifyCode.setEnabled(true);
        binding.tvGetVerifyCode.setClickable(true);
    }
}
