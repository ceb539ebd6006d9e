/*
 * Static aliases that forward to ToastUtils. The two-argument form passes its duration through
 * unchanged.
 */
package com.dorrivex.baselibrary.utils;

/**
 * ToastUtils under the names some screens use.
 */
public class ToastUtil {

    public static void show(String message) {
        ToastUtils.showShort(message);
    }

    public static void show(String message, int duration) {
        ToastUtils.show(message, duration);
    }
}
