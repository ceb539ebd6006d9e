/*
 * Logs a user in with a phone number and SMS verification code, then routes them by registration
 * step. Input watchers show or hide the clear icons and enable the login button only for a
 * non-empty phone plus a six-digit code. Click listeners call into this activity, which asks the
 * presenter to send a code or log in. The presenter reports back through ItemActionCallback: tag 1
 * is a login result, tag 2 a code send. onItemClick handles success and onItemLongClick handles
 * send failure. A successful send starts a 60-second countdown that keeps the send button
 * disabled, and a successful login stores session data and signs in to the ChatClient service.
 */
package com.telbetix.chonggesharebicycle.newview.login.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.qqtheme.framework.widget.WheelView;

import com.google.gson.Gson;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.constants.UserSession;
import com.telbetix.chonggesharebicycle.common.utils.ActivityManager;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.CodeEncryptor;
import com.telbetix.chonggesharebicycle.common.utils.CompatUtils;
import com.telbetix.chonggesharebicycle.common.utils.CountdownTimer;
import com.telbetix.chonggesharebicycle.common.utils.DensityUtils;
import com.telbetix.chonggesharebicycle.common.utils.JsonUtils;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityLoginBinding;
import com.telbetix.chonggesharebicycle.newview.aboutwe.activities.ServiceContentActivity;
import com.telbetix.chonggesharebicycle.newview.login.model.Login;
import com.telbetix.chonggesharebicycle.newview.login.presenter.ProfilePresenter;
import com.telbetix.chonggesharebicycle.newview.main.activities.MainActivity;
import com.dorrivex.baselibrary.utils.LogUtils;
import com.dorrivex.baselibrary.utils.ToastUtils;
import com.dorrivex.baselibrary.widget.CommonToolbar;

import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseActivity<ProfilePresenter, ActivityLoginBinding> implements ItemActionCallback {
	/**
	 * Holds the first three characters of the option picked in the country picker and is shown as
	 * the phone prefix.
	 */
	private String countryCode = "";
	private cn.qqtheme.framework.picker.OptionPicker countryPicker;
	/**
	 * Seconds left before a code can be requested again; decremented on each tick and put back to
	 * 60 by resetCountdown.
	 */
	private int           countdown = 60;
	private CountdownTimer countDownTimer;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_login;
	}

	@Override
	protected CommonToolbar createToolbar() {
		return null;
	}

	@Override
	protected void initViews() {
		// 初始化倒计时
		countDownTimer = getCountdownTimer();
		binding.ivClose.setOnClickListener(LoginBackClickListener.newInstance(this));

		bindInputWatcher(binding.etPhone, binding.ivCancelPhone);
		bindInputWatcher(binding.etCode, binding.ivCancelVerifyCode);

		// Starts disabled; only updateLoginButtonState, run after each edit of either field, turns
		// it on.
		binding.btnLogin.setEnabled(false);

		binding.ivCancelPhone.setOnClickListener(LoginClearPhoneClickListener.newInstance(this));
		binding.ivCancelVerifyCode.setOnClickListener(LoginClearCodeClickListener.newInstance(this));
		binding.tvGetVerifyCode.setOnClickListener(LoginSendCodeClickListener.newInstance(this));
		binding.btnLogin.setOnClickListener(LoginSubmitClickListener.newInstance(this));
		binding.tvUserProtocol.setOnClickListener(LoginProtocolClickListener.newInstance(this));
	}

	final void onBackClick(View v) {
		finish();
	}

	final void clearPhoneInput(View v) {
		binding.etPhone.setText("");
	}

	void clearCodeInput(View v) {
		binding.etCode.setText("");
	}

	void onSendCodeClick(View v) {
		sendVerificationCode();
	}

	void onLoginClick(View v) {
		// Trimmed phone and code plus the stored device token go to the presenter; the result
		// comes back through onItemClick with tag 1.
		presenter.loginWithDeviceToken(binding.etPhone.getText().toString().trim(), binding.etCode.getText().toString().trim(), UserSession.getDeviceToken());
	}

	void showUserProtocol(View view) {
		Bundle bundle = new Bundle();
		bundle.putString("key_from", "from_user_protocol");
		ActivityNavigator.startActivity(this, ServiceContentActivity.class, bundle, false);
	}

	@Override
	public void onItemClick(int tag, Object result) {
		switch (tag) {
			case 1:
				// 登录成功，缓存token
				Login login = JsonUtils.convert(result, Login.class);
				// Token and public id are stored before loginChat, which uses the public id as the
				// chat user name.
				UserSession.setAccessToken(login.accessToken);
				UserSession.setPublicId(login.publicId);
				//登录环信
				loginChat(login.publicId);
				UserSession.setUserStep(login.userStep);
				UserSession.setUserStatus(login.userStatus);
				// userStep 1 and 2 send the user to the matching registration flow screen; any
				// other value counts as a finished account, and this screen just closes.
				if (login.userStep == 1) {
					ActivityNavigator.startActivity(this, Flow1Activity.class, true);
				} else if (login.userStep == 2) {
					ActivityNavigator.startActivity(this, Flow2Activity.class, true);
				} else {//登录成功
					// An existing MainActivity is asked to refresh its ride status so it reflects
					// the newly logged-in user; if none is running, nothing is refreshed.
					Activity activity = ActivityManager.getInstance().findActivity(MainActivity.class);
					if (null != activity) {
						MainActivity mainActivity = (MainActivity) activity;
						mainActivity.refreshRideStatus();
					}
					ToastUtils.showShort("登录成功");
					finish();
				}
				break;
			case 2:
				// 验证码发送成功
				LogUtils.logVerbose("successSMS_CODE", new Gson().toJson(result));
				// 防输入错号，按钮改成灰色，倒计时60秒过后，恢复可用状态
				startCountdown();
				break;
		}
	}

	@Override
	public void onItemLongClick(int tag, Object result) {
		// Tag 2 here is a failed code send: the button disabled in sendVerificationCode is turned
		// back on, and result is cast to Throwable for the error display.
		if (tag == 2) {
			binding.tvGetVerifyCode.setEnabled(true);
			binding.tvGetVerifyCode.setClickable(true);
			super.showError((Throwable) result);
		}
	}

	private void sendVerificationCode() {
		String phone = binding.etPhone.getText().toString().trim();
		if (TextUtils.isEmpty(phone)) {
			// 手机号不能为空
			ToastUtils.showShort(R.string.login_no_phone_tip);
		} else {
			// The phone is wrapped in a fixed prefix and suffix and passed through CodeEncryptor;
			// the presenter receives both the raw phone and this encrypted form.
			String secuPhone = "code_" + phone + "_SALT_PLACEHOLDER";
			secuPhone = CodeEncryptor.encrypt(secuPhone);
			presenter.sendCode(binding.etPhone.getText().toString().trim(), secuPhone);
			// Disabling until the presenter answers stops repeat sends; success keeps it off
			// through the countdown, and failure re-enables it in onItemLongClick.
			binding.tvGetVerifyCode.setClickable(false);
			binding.tvGetVerifyCode.setEnabled(false);
		}
	}

	private void startCountdown() {
		countDownTimer.start(0, 1, countdown, TimeUnit.SECONDS, new CountdownTimer.CountdownListener() {// 倒计时内禁止点击
			@Override
			public void onTick() {// 循环完成之前,禁止点击
				// Decrement before displaying, so the first tick shows 59 rather than 60.
				countdown--;
				binding.tvGetVerifyCode.setText(ResourceUtils.formatString(R.string.forget_time_down, countdown));
				// If ticks ever run past zero, the button is restored at once rather than waiting
				// for onComplete.
				if (countdown < 0) {
					resetCountdown();
				}
			}

			@Override
			public void onComplete() {// 倒计时结束
				resetCountdown();
			}
		});
	}

	private void resetCountdown() {
		// Restoring 60 means the next successful send starts a full countdown again.
		countdown = 60;
		binding.tvGetVerifyCode.setEnabled(true);
		binding.tvGetVerifyCode.setClickable(true);
		binding.tvGetVerifyCode.setText(ResourceUtils.getString(R.string.login_get_verify_code));
	}

	private void bindInputWatcher(EditText editText, ImageView iv) {
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The check is on untrimmed text, so a field holding only spaces still shows its
				// clear icon.
				String text = String.valueOf(s);
				if (text.equals("")) {
					iv.setVisibility(View.GONE);
				} else {
					iv.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				updateLoginButtonState();
			}
		});
	}

	private void updateLoginButtonState() {
		String phone = binding.etPhone.getText().toString().trim();
		String code = binding.etCode.getText().toString().trim();
		// The length check alone already implies the code is non-empty; e.g. phone "138…" with
		// code "12345" stays disabled, and "123456" enables the button.
		if (!phone.isEmpty() && !code.isEmpty() && code.length() == 6) {
			binding.btnLogin.setEnabled(true);
		} else {
			binding.btnLogin.setEnabled(false);
		}
	}

	private void showCountryPicker() {
		// The picker is built once and reused, so later calls only show it again with the same
		// settings and listener.
		if (null == countryPicker) {
			countryPicker = new cn.qqtheme.framework.picker.OptionPicker(this, ResourceUtils.getStringArray(R.array.number_select));
			countryPicker.setHeight(DensityUtils.dp2px(this, 292));
			countryPicker.setSelectedIndex(0);
			countryPicker.setTitleTextColor(CompatUtils.getColorCompat(this, R.color.g333333));
			countryPicker.setCancelTextColor(CompatUtils.getColorCompat(this, R.color.g333333));
			countryPicker.setCancelTextSize(16);
			countryPicker.setSubmitTextSize(16);
			countryPicker.setTopHeight(50);
			countryPicker.setTitleText(R.string.select_country);
			countryPicker.setTitleTextSize(16);
			countryPicker.setSubmitTextColor(CompatUtils.getColorCompat(this, R.color.ec1a1c));
			countryPicker.setCycleDisable(true);
			countryPicker.setTextSize((int) DensityUtils.px2sp(this, DensityUtils.dp2px(this, 16)));
			WheelView.DividerConfig lineConfig = new WheelView.DividerConfig(0.0f);
			lineConfig.setColor(CompatUtils.getColorCompat(this, R.color.cccccc));
			countryPicker.setDividerConfig(lineConfig);
			countryPicker.setTextColor(CompatUtils.getColorCompat(this, R.color.g333333));
			countryPicker.setOnOptionPickListener(new cn.qqtheme.framework.picker.OptionPicker.OnOptionPickListener() {
				@Override
				public void onOptionPicked(int index, String item) {
					// Takes exactly the first three characters of the picked item as the prefix;
					// an item shorter than three characters would make substring throw.
					countryCode = item.substring(0, 3);
					binding.tvPhonePrefix.setText(countryCode);
				}
			});
		}
		countryPicker.show();
	}

	/**
	 * 登录环信
	 */
	private void loginChat(String userName) {
		// The chat password is derived from the user name with a fixed prefix and suffix, then
		// passed through CodeEncryptor, so the same user always gets the same password.
		String password = "easemob_" + userName + "_SALT_PLACEHOLDER";
		password = CodeEncryptor.encrypt(password);
		ChatClient.getInstance().login(userName, password, new Callback() {
			@Override
			public void onSuccess() {
				LogUtils.logDebug("easeLogin", "onSuccess");
				// Both success and error call onChatLoginFinished, so whatever waits on it
				// proceeds even when chat login fails.
				UserSession.onChatLoginFinished();
			}

			@Override
			public void onError(int code, String error) {
				LogUtils.logDebug("easeLogin", "onErrorcode" + code + "error" + error);
				UserSession.onChatLoginFinished();
			}

			@Override
			public void onProgress(int i, String s) {

			}
		});
	}
}
