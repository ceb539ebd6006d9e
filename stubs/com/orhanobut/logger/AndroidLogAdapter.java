// Stands in for Logger's AndroidLogAdapter (com.orhanobut.logger), which the registry does not
// serve: the default adapter that Settings makes.
package com.orhanobut.logger;

/**
 * Empty here, unlike Logger's AndroidLogAdapter, which writes to Logcat.
 */
public class AndroidLogAdapter implements LogAdapter {
}
