package com.telbetix.chonggesharebicycle.base;

import com.dorrivex.baselibrary.BaseApplication;

/**
 * The app's Application.
 */
public class BaseApp extends BaseApplication {
    /**
     * The WeChat payment under way, read and reset by WXPayEntryActivity: 1 deposit, 2 recharge,
     * 0 none.
     */
    public static int payType;
}
