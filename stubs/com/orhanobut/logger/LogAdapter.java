// Stands in for Logger's LogAdapter (com.orhanobut.logger), which the registry does not serve: the
// type of the adapter that Settings keeps. Nothing in the app logs through it.
package com.orhanobut.logger;

/**
 * Empty here, unlike Logger's LogAdapter, which declares the logging methods.
 */
public interface LogAdapter {
}
