/*
 * Static helpers that let callers use one method across Android versions. Each helper checks the
 * running SDK level with isSdkBelow and calls either the older API or its newer replacement, so
 * callers need no version checks of their own. Besides setters for page listeners, backgrounds,
 * text appearance and padding, it offers resource getters for drawables, strings and colours, and
 * clearBackgrounds detaches backgrounds from many views at once.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

public class CompatUtils {

    /**
     * Below M the single-listener setter is used, which replaces any listener set before; from M
     * on, the listener is added alongside existing ones.
     */
    public static void setPageChangeListener(ViewPager v, ViewPager.OnPageChangeListener p) {
        if(CompatUtils.isSdkBelow(Build.VERSION_CODES.M)) {
            v.setOnPageChangeListener(p);
        } else {
            v.addOnPageChangeListener(p);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void setBackgroundCompat(View view, Drawable drawable) {
        if(CompatUtils.isSdkBelow(Build.VERSION_CODES.JELLY_BEAN)) {
            view.setBackgroundDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void setBackgroundResCompat(View view, @DrawableRes int res) {
        if(CompatUtils.isSdkBelow(Build.VERSION_CODES.JELLY_BEAN)) {
            view.setBackgroundDrawable(getDrawableCompat(view.getContext(), res));
        } else {
            view.setBackground(getDrawableCompat(view.getContext(), res));
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void setTextAppearanceCompat(TextView view, @StyleRes int appearanceRes){
        if(CompatUtils.isSdkBelow(Build.VERSION_CODES.M)) {
            view.setTextAppearance(view.getContext(), appearanceRes);
        } else {
            view.setTextAppearance(appearanceRes);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static Drawable getDrawableCompat(Context context, @DrawableRes int res) {
        return CompatUtils.isSdkBelow(Build.VERSION_CODES.LOLLIPOP) ? context.getResources().getDrawable(res)
                : context.getDrawable(res);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static String getStringCompat(Context context, @StringRes int res) {
        return CompatUtils.isSdkBelow(Build.VERSION_CODES.LOLLIPOP) ? context.getResources().getString(res)
                : context.getString(res);
    }

    /**
     * The two-argument getColor from M takes a theme; passing null resolves the colour without any
     * theme attributes.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static int getColorCompat(Context context, @ColorRes int res) {
        return CompatUtils.isSdkBelow(Build.VERSION_CODES.M) ? context.getResources().getColor(res)
                : context.getResources().getColor(res, null);
    }

    /**
     * Below JELLY_BEAN_MR1, start and end are applied as left and right, so they are not swapped
     * for right-to-left layouts on those devices.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void setPaddingCompat(TextView view, int start, int top, int end, int bottom) {
        // setPaddingRelative exists only from JELLY_BEAN_MR1.
        if(CompatUtils.isSdkBelow(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
            view.setPadding(start,top, end, bottom);
        } else {
            view.setPaddingRelative(start, top, end, bottom);
        }
    }

    /**
     * Accepts null for the whole array and for single entries; views that have no background are
     * left untouched.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void clearBackgrounds(View... views) {
        if(views == null) {
            return;
        }
        for(View view: views){
            if(view != null) {
                Drawable background = view.getBackground();
                if (background != null){
                    if(CompatUtils.isSdkBelow(Build.VERSION_CODES.JELLY_BEAN)) {
                        view.setBackgroundDrawable(null);
                    } else {
                        view.setBackground(null);
                    }
                    // Clearing the callback after detaching stops the drawable from holding a
                    // reference back to the view, so a drawable kept elsewhere does not keep the
                    // view alive.
                    background.setCallback(null);
                }
            }
        }
    }

    /**
     * The comparison is strict: on SDK 23 with M (23) it returns false, so the newer API path runs
     * on the version that introduced it.
     */
    public static boolean isSdkBelow(int versionCode) {
        return Build.VERSION.SDK_INT < versionCode;
    }
}
