/*
 * Thin static wrappers over android.util.Log. logPrettyDebug writes its message with one plain
 * Log.d call and adds no formatting.
 */
package com.dorrivex.baselibrary.utils;

import android.util.Log;

/**
 * Logcat lines. logPrettyDebug writes under this class's tag for callers that give none.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logVerbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void logPrettyDebug(String message) {
        Log.d(TAG, message);
    }
}
