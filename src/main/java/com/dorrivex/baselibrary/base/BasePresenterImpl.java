package com.dorrivex.baselibrary.base;

/**
 * Holds the view that the screen attaches; a screen with no requests uses it as it is.
 */
public class BasePresenterImpl<V> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}
