/*
 * Fragment base that builds its presenter by reflection in onCreate, routes the parent's initViews
 * hook to initView, leaves lazyLoad empty, and reports presenter errors as short toasts.
 */
package com.dorrivex.baselibrary.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dorrivex.baselibrary.base.databinding.DataBindingFragment;
import com.dorrivex.baselibrary.utils.ToastUtils;

/**
 * Fragment counterpart of the app's BaseActivity: creates the presenter named by P, gives it this
 * fragment as its view, and calls initView once the binding exists.
 */
public abstract class BaseFragment<P extends BasePresenterImpl, B extends ViewDataBinding> extends DataBindingFragment<B> {
    protected P presenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing BaseFragment.class makes create stop its superclass walk here and read P from
        // the subclass's extends clause. A subclass whose P is not a concrete class gets a plain
        // BasePresenterImpl.
        presenter = (P) BasePresenterImpl.create(getClass(), BaseFragment.class);
        presenter.attachView(this);
    }

    @Override
    protected void initViews() {
        initView();
    }

    protected void initView() {
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void showError(Throwable throwable) {
        ToastUtils.showShort(throwable.getMessage());
    }
}
