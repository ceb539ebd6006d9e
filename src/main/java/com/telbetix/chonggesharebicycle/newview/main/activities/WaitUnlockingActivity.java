/*
 * Waits for the server to unlock a bike while a progress bar fills up as a timeout. initialize
 * reads the bike number from the intent, asks the presenter to unlock it, and starts a 300 ms
 * ticker that moves the bar. A full bar closes the screen with a timeout toast. On success the
 * ticker stops, and MainActivity is told the bike is in use, starts polling and is brought back.
 * On error the screen closes, and one error code sends the user to the wallet.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.app.Activity;
import android.text.TextUtils;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.RequestCallback;
import com.telbetix.chonggesharebicycle.common.network.api.ApiException;
import com.telbetix.chonggesharebicycle.common.utils.ActivityManager;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityWaitUnlockingBinding;
import com.telbetix.chonggesharebicycle.newview.bikefault.presenter.BikeFaultPresenter;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.MyWalletActivity;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class WaitUnlockingActivity extends BaseActivity<BikeFaultPresenter, ActivityWaitUnlockingBinding> implements RequestCallback {

    /**
     * The timeout ticker. It is disposed on success, error, timeout and in onDestroy. Disposing it
     * more than once has no further effect.
     */
    private Disposable progressDisposable;
    /**
     * The bike number from the "bike_sn" extra. It is passed to the unlock call and later to
     * MainActivity.
     */
    private String bikeSn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_unlocking;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder().setTitle(ResourceUtils.getString(R.string.wait_unlock)).build(this);
    }

    @Override
    protected void initialize() {
        bikeSn = getIntent().getStringExtra("bike_sn");
        presenter.unlockBike(bikeSn);
        // One step every 300 ms, with the first at once. For a bar maximum of 100, the timeout
        // comes after 100 steps, about 30 seconds. interval ticks on RxJava's computation
        // scheduler, and observeOn moves them to the main thread so the view can be changed.
        progressDisposable = io.reactivex.Observable.interval(0L, 300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProgressTick);
    }

    // gives up once the progress bar is full
    void onProgressTick(Long aLong) throws Exception {
        int progress = binding.pbWait.getProgress();
        progress++;
        // On the last step setProgress still runs after finish, so the bar is drawn full.
        if (progress >= binding.pbWait.getMax()) {
            ToastUtil.show("开锁超时!!!", 1);
            finish();
            progressDisposable.dispose();
        }
        binding.pbWait.setProgress(progress);
    }

    @Override
    public void success(int type, Object object) {
        progressDisposable.dispose();
        ToastUtil.show("开锁成功!!!", 1);
        // MainActivity is found among the open activities rather than started fresh, so its
        // existing instance is updated.
        Activity activity = ActivityManager.getInstance().findActivity(MainActivity.class);
        if (activity != null && activity instanceof MainActivity) {
            ((MainActivity) activity).showUsingBike(bikeSn);
            // refreshRideStatus runs 3 seconds later on the main thread. This timer is not stored,
            // so it is not tied to this screen's lifetime.
            io.reactivex.Observable.timer(3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> ((MainActivity) activity).refreshRideStatus());
            ((MainActivity) activity).startRidingPolling();
            // Runs only when MainActivity was found.
            ActivityNavigator.startActivity(this, MainActivity.class, false, true);
        }
    }

    @Override
    public void complete(int type, Object object) {

    }

    @Override
    public void showError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            // The code "1002" opens MyWalletActivity. Any other API error is shown as a toast with
            // its message, and non-API errors get the base handling.
            if (TextUtils.equals(apiException.code, "1002")) {
                ActivityNavigator.startActivity(this, MyWalletActivity.class, true);
            } else {
                ToastUtil.show(apiException.getMessage());
            }
        } else {
            super.showError(throwable);
        }
        // Every error path closes the screen and stops the ticker.
        finish();
        progressDisposable.dispose();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timeout ticker stops with the screen, so no timeout toast follows a screen left early.
        progressDisposable.dispose();
    }
}
