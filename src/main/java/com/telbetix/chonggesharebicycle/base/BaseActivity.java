/*
 * Ties presenter creation, activity tracking and a per-screen countdown timer to the activity
 * lifecycle. It splits the parent's initData(Bundle) and initPage hooks into finer ones: the first
 * runs the saved-state hooks and the second runs the rest. The timer belongs to one screen
 * instance; it is made on first use and cancelled in onDestroy, where the screen also leaves
 * ActivityManager.
 */
package com.telbetix.chonggesharebicycle.base;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dorrivex.baselibrary.base.BasePresenterImpl;
import com.dorrivex.baselibrary.base.databinding.DataBindingActivity;
import com.telbetix.chonggesharebicycle.common.utils.ActivityManager;
import com.telbetix.chonggesharebicycle.common.utils.CountdownTimer;
import com.telbetix.chonggesharebicycle.view.permission.PermissionHelper;

/**
 * Base of the app's screens. Creates the presenter named by P and gives it this screen as its
 * view before anything else runs, keeps the screen in ActivityManager while it lives, and runs
 * the init hooks in this order once the toolbar and binding exist:
 * hideSystemBars, onViewCreated(Bundle), initMapView(Bundle) (views that need the saved state,
 * such as a MapView), then initViews, initView, initialize, initData(), and last initListeners.
 * A screen overrides the ones it needs. binding and mBinding are one object, as are presenter and
 * mPresenter.
 */
public abstract class BaseActivity<P extends BasePresenterImpl, B extends ViewDataBinding> extends DataBindingActivity<B> {
    protected P presenter;
    protected P mPresenter;
    protected B mBinding;
    private CountdownTimer countdownTimer;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The unchecked cast cannot fail here, since P erases to BasePresenterImpl. A screen that
        // names no concrete presenter gets a plain BasePresenterImpl.
        presenter = mPresenter = (P) BasePresenterImpl.create(getClass(), BaseActivity.class);
        presenter.attachView(this);
        // Registered before super.onCreate, so the screen is already in ActivityManager while its
        // init hooks run.
        ActivityManager.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Copies the field only once, right after the parent sets it. If a screen later reassigns
        // binding, mBinding keeps the old object.
        mBinding = binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        hideSystemBars();
        onViewCreated(savedInstanceState);
        initMapView(savedInstanceState);
    }

    @Override
    protected void initPage() {
        initViews();
        initView();
        initialize();
        initData();
        initListeners();
    }

    public void hideSystemBars() {
    }

    protected void onViewCreated(Bundle savedInstanceState) {
    }

    protected void initMapView(Bundle savedInstanceState) {
    }

    protected void initViews() {
    }

    protected void initView() {
    }

    protected void initialize() {
    }

    protected void initData() {
    }

    protected void initListeners() {
    }

    public Context getContext() {
        return this;
    }

    /**
     * A new helper for each call, so each request reports to its own listener.
     */
    public PermissionHelper getPermissionHelper(PermissionHelper.PermissionListener listener) {
        return new PermissionHelper(this, listener);
    }

    public PermissionHelper permissionHelper(PermissionHelper.PermissionListener listener) {
        return getPermissionHelper(listener);
    }

    /**
     * This screen's own timer, cancelled when the screen is destroyed.
     */
    public CountdownTimer getCountdownTimer() {
        // Created only on first request, so a screen that never asks for a timer has none.
        if (countdownTimer == null) {
            countdownTimer = new CountdownTimer();
        }
        return countdownTimer;
    }

    @Override
    protected void onDestroy() {
        // Leaves ActivityManager before the parent's teardown, mirroring the registration in
        // onCreate.
        ActivityManager.getInstance().removeActivity(this);
        // The null check keeps onDestroy from creating a timer only to cancel it.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }
}
