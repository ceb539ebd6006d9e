/*
 * Static access to string and array resources through the BaseApplication instance, so callers
 * need no Context. Lookups follow that instance's current configuration, such as its locale. The
 * formatting variants all end in one overload, which hands its arguments to Resources.getString
 * for format substitution.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.content.res.Resources;
import android.support.annotation.ArrayRes;
import android.support.annotation.StringRes;

import com.dorrivex.baselibrary.BaseApplication;

/**
 * Resources of the application context.
 */
public class ResourceUtils {

    private static Resources resources() {
        return BaseApplication.getInstance().getResources();
    }

    public static String getString(@StringRes int id) {
        return resources().getString(id);
    }

    /**
     * The arguments fill the format specifiers in the resource text. For example, a resource "%1$d
     * min" with the argument 5 gives "5 min".
     */
    public static String getString(@StringRes int id, Object... formatArgs) {
        return resources().getString(id, formatArgs);
    }

    public static String formatString(@StringRes int id, Object... formatArgs) {
        return getString(id, formatArgs);
    }

    public static String getFormattedString(@StringRes int id, Object... formatArgs) {
        return getString(id, formatArgs);
    }

    public static String[] getStringArray(@ArrayRes int id) {
        return resources().getStringArray(id);
    }

    public static int[] getIntArray(@ArrayRes int id) {
        return resources().getIntArray(id);
    }
}
