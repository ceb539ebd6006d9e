/*
 * Formats a count of seconds as a zero-padded clock string, using a fixed locale so the digits
 * stay the same on every device.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import java.util.Locale;

public class TimeFormatter {

    /**
     * Seconds as hours, minutes and seconds, e.g. 3725 gives "01:02:05".
     */
    public static String format(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
