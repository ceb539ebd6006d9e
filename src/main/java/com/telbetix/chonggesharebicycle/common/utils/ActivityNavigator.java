/*
 * Builds an explicit Intent for the target screen, optionally with extras and clear-top flags,
 * starts it, and can finish the caller afterwards. Every overload except startForResult forwards
 * to the five-argument startActivity, defaulting to no bundle and no clear-top.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens screens from a screen (context is an Activity). finish closes the calling screen;
 * clearTop goes back to an open instance of the target, closing the screens above it.
 */
public class ActivityNavigator {

    public static void startActivity(Context context, Class<?> cls, Bundle bundle, boolean finish, boolean clearTop) {
        Intent intent = new Intent(context, cls);
        // A null bundle adds no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (clearTop) {
            // With SINGLE_TOP beside CLEAR_TOP, an existing target instance is kept and receives
            // the intent through onNewIntent instead of being recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        context.startActivity(intent);
        // Finishing after the start keeps the caller open until the new screen is launched; the
        // cast fails for a context that is not an Activity.
        if (finish) {
            ((Activity) context).finish();
        }
    }

    public static void startActivity(Context context, Class<?> cls, boolean finish) {
        startActivity(context, cls, null, finish, false);
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle, boolean finish) {
        startActivity(context, cls, bundle, finish, false);
    }

    public static void startActivity(Context context, Class<?> cls, boolean finish, boolean clearTop) {
        startActivity(context, cls, null, finish, clearTop);
    }

    public static void start(Context context, Class<?> cls, boolean finish) {
        startActivity(context, cls, null, finish, false);
    }

    public static void start(Context context, Class<?> cls, Bundle bundle, boolean finish) {
        startActivity(context, cls, bundle, finish, false);
    }

    public static void navigate(Context context, Class<?> cls, Bundle bundle, boolean finish) {
        startActivity(context, cls, bundle, finish, false);
    }

    public static void startWithBundle(Context context, Class<?> cls, Bundle bundle, boolean finish) {
        startActivity(context, cls, bundle, finish, false);
    }

    public static void startActivityWithBundle(Context context, Class<?> cls, Bundle bundle, boolean finish) {
        startActivity(context, cls, bundle, finish, false);
    }

    public static void startForResult(Activity activity, Class<?> cls, int requestCode, boolean finish) {
        // No extras or flags can be passed here; the result comes back to
        // activity.onActivityResult with requestCode.
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
        if (finish) {
            activity.finish();
        }
    }
}
