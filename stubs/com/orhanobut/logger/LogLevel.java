// Stands in for Logger's LogLevel (com.orhanobut.logger), which the registry does not serve: the
// level that Settings keeps.
package com.orhanobut.logger;

/**
 * Logger's LogLevel also has NONE.
 */
public enum LogLevel {
    FULL
}
