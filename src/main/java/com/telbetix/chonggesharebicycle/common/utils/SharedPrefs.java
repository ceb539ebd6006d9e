/*
 * Typed get and put helpers over one private preferences file of the application instance, which
 * is looked up again on every call. Writes use apply, so they update the in-memory values at once
 * and reach disk asynchronously. A read right after a put already sees the new value.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrivex.baselibrary.BaseApplication;

/**
 * The app's preferences file.
 */
public class SharedPrefs {
    private static final String FILE_NAME = "app_prefs";

    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /**
     * All keys go through one editor and one apply, so the removals land together. Keys that are
     * not present are ignored, and an empty argument list applies an empty edit.
     */
    public static void remove(String... keys) {
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
