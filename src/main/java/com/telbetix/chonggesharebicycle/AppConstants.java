/*
 * Holds three integer mode constants numbered 0 to 2.
 */
package com.telbetix.chonggesharebicycle;

/**
 * 常量
 */

public class AppConstants {
    public static final int MODE_NONE = 0;
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;

}
