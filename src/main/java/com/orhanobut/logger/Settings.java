/*
 * Holds the logger's options. Each setter returns this, so a configuration can be written as one
 * chained expression. The getters hand back the stored values as they are, except the adapter,
 * which is created on its first read.
 */
package com.orhanobut.logger;

public final class Settings {
    private int methodCount;
    private boolean showThreadInfo;
    private int methodOffset;
    private LogLevel logLevel;
    private LogAdapter logAdapter;

    /**
     * Defaults are methodCount=2, showThreadInfo=true, methodOffset=0 and level FULL. reset()
     * restores the same values.
     */
    public Settings() {
        methodCount = 2;
        showThreadInfo = true;
        methodOffset = 0;
        logLevel = LogLevel.FULL;
    }

    public Settings hideThreadInfo() {
        showThreadInfo = false;
        return this;
    }

    public Settings methodCount(int methodCount) {
        // Negative counts are clamped to 0.
        this.methodCount = methodCount < 0 ? 0 : methodCount;
        return this;
    }

    /**
     * There is no null check, so whatever is passed here, null included, is what getLogLevel
     * returns.
     */
    public Settings logLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    /**
     * Unlike methodCount, the offset is stored as given, negative values included.
     */
    public Settings methodOffset(int offset) {
        this.methodOffset = offset;
        return this;
    }

    public Settings logAdapter(LogAdapter logAdapter) {
        this.logAdapter = logAdapter;
        return this;
    }

    public int getMethodCount() {
        return methodCount;
    }

    public boolean isShowThreadInfo() {
        return showThreadInfo;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public int getMethodOffset() {
        return methodOffset;
    }

    public LogAdapter getLogAdapter() {
        // Creates and keeps a default on the first call when none was set.
        if (logAdapter == null) {
            logAdapter = new AndroidLogAdapter();
        }
        return logAdapter;
    }

    /**
     * Leaves logAdapter untouched, so an adapter set earlier, or one created by getLogAdapter,
     * survives a reset.
     */
    public void reset() {
        methodCount = 2;
        methodOffset = 0;
        showThreadInfo = true;
        logLevel = LogLevel.FULL;
    }
}
