/*
 * Shows a full-screen splash image for three seconds, then opens either the guide or the main
 * screen. The choice is read once from the "isGoGuide" preference, which defaults to true until
 * GuideActivity clears it. An RxJava timer emits on the main thread into SplashNavigationConsumer,
 * which calls navigateNext, and onDestroy disposes that timer.
 */
package com.telbetix.chonggesharebicycle.newview.login.activities;

import android.view.View;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.CompatUtils;
import com.telbetix.chonggesharebicycle.common.utils.SharedPrefs;
import com.telbetix.chonggesharebicycle.databinding.SplashBinding;
import com.telbetix.chonggesharebicycle.newview.main.activities.MainActivity;
import com.dorrivex.baselibrary.base.BasePresenterImpl;
import com.dorrivex.baselibrary.widget.CommonToolbar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity<BasePresenterImpl, SplashBinding> {

	/**
	 * Kept so onDestroy can cancel a pending timer if the activity goes away within the three
	 * seconds.
	 */
	private Disposable subscription;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_splash;
	}

	@Override
	protected CommonToolbar createToolbar() {
		return null;
	}

	@Override
	protected void initViews() {
		// The preference is read before the timer starts, so the destination is fixed at that
		// moment.
		boolean isGoGuide = SharedPrefs.getBoolean("isGoGuide", true);
		com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, 0, null);
		binding.imageView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
		// observeOn the main thread lets navigateNext start activities from the timer's emission.
		subscription = Observable.timer(3, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(SplashNavigationConsumer.newInstance(this, isGoGuide));
	}

	/**
	 * aLong is the timer's emitted value and is not used; only isGoGuide picks the destination.
	 */
	void navigateNext(boolean isGoGuide, final Long aLong) throws Exception {
		if (isGoGuide) {// 判断是否进行引导页
			ActivityNavigator.startActivity(this, GuideActivity.class, true);
		} else {// 进入主界面
			ActivityNavigator.startActivity(this, MainActivity.class, true);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Disposing stops a still-pending timer from navigating after this activity is destroyed.
		subscription.dispose();
		CompatUtils.clearBackgrounds(binding.imageView);
	}

}
