/*
 * Static unit conversions that read density factors from the context's current display metrics, so
 * results follow the device screen and, for sp, the user's font scale.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.content.Context;

/**
 * Conversions between dp, sp and pixels.
 */
public class DensityUtils {

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example, 10
     * dp at density 2.625 gives 26.25 + 0.5 = 26.75, which truncates to 26.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static float px2dp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static float pxToSp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static float px2sp(Context context, float px) {
        return pxToSp(context, px);
    }
}
