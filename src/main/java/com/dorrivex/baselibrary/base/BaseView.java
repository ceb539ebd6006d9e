package com.dorrivex.baselibrary.base;

/**
 * What a presenter may ask of its screen. In this code base hideLoading() shows the loading
 * dialog and showEmpty() dismisses it (see DataBindingActivity).
 */
public interface BaseView {

    void showLoading(boolean showLoading);

    void hideLoading();

    void showEmpty();

    void showError(Throwable throwable);

    default void onDataEmpty() {
    }
}
