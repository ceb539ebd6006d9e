/*
 * Defines the callback that presenters use to report results and the failures a screen handles
 * itself.
 */
package com.telbetix.chonggesharebicycle.common;

import com.dorrivex.baselibrary.base.BaseView;

/**
 * The view of every presenter: a result arrives with its request's code through onItemClick, a
 * failure that the screen handles itself through onItemLongClick.
 */
public interface ItemActionCallback extends BaseView {

    void onItemClick(int type, Object object);

    void onItemLongClick(int type, Object object);

    /**
     * Unless a screen overrides this, every failure ends in BaseView.showError.
     */
    default void onError(Throwable throwable) {
        showError(throwable);
    }
}
