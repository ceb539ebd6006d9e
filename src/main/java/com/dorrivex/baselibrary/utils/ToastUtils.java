/*
 * Every toast goes through show, which builds it on BaseApplication's instance. showShort fixes
 * the duration, and the resource form looks up the text first.
 */
package com.dorrivex.baselibrary.utils;

import android.support.annotation.StringRes;
import android.widget.Toast;

import com.dorrivex.baselibrary.BaseApplication;

/**
 * Toasts on the application context, so they outlive the screen that shows them.
 */
public class ToastUtils {

    public static void showShort(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showShort(@StringRes int resId) {
        // resId must name a string of the app; getString throws Resources.NotFoundException for an
        // unknown id.
        showShort(BaseApplication.getInstance().getString(resId));
    }

    /**
     * duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
     */
    public static void show(String message, int duration) {
        Toast.makeText(BaseApplication.getInstance(), message, duration).show();
    }
}
