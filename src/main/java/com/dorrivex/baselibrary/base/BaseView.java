/*
 * Callbacks a presenter uses to drive its screen's loading state and errors; only onDataEmpty has
 * a default, which does nothing.
 */
package com.dorrivex.baselibrary.base;

/**
 * What a presenter may ask of its screen.
 */
public interface BaseView {

    void showLoading(boolean showLoading);

    void showLoadingDialog();

    void dismissLoadingDialog();

    void showError(Throwable throwable);

    default void onDataEmpty() {
    }
}
