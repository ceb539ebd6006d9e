/*
 * Application subclass that stores itself in a static field when created, for global access, and
 * initializes ARouter with itself.
 */
package com.dorrivex.baselibrary;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static synchronized BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ARouter.init(this);
    }
}
