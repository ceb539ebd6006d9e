package com.orhanobut.logger;

public final class i {
    private int a;
    private boolean b;
    private int c;
    private LogLevel e;
    private LogAdapter d;

    /**
     * Defaults are a=2, b=true, c=0 and level FULL. g() restores the same values.
     */
    public i() {
        a = 2;
        b = true;
        c = 0;
        e = LogLevel.FULL;
    }

    public i a() {
        b = false;
        return this;
    }

    public i a(int methodCount) {
        // Negative counts are clamped to 0.
        this.a = methodCount < 0 ? 0 : methodCount;
        return this;
    }

    public i a(LogLevel logLevel) {
        this.e = logLevel;
        return this;
    }

    public i b(int offset) {
        this.c = offset;
        return this;
    }

    public i a(LogAdapter logAdapter) {
        this.d = logAdapter;
        return this;
    }

    public int b() {
        return a;
    }

    public boolean c() {
        return b;
    }

    public LogLevel d() {
        return e;
    }

    public int e() {
        return c;
    }

    public LogAdapter f() {
        // Creates and keeps a default on the first call when none was set.
        if (d == null) {
            d = new AndroidLogAdapter();
        }
        return d;
    }

    public void g() {
        a = 2;
        c = 0;
        b = true;
        e = LogLevel.FULL;
    }
}
