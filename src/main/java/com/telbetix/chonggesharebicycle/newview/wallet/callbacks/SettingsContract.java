/*
 * Declares one settings load and the tag, 11, that marks its result.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.callbacks;

public interface SettingsContract {
    /**
     * Implicitly public static final; keep it distinct from other request codes used alongside it.
     */
    int TYPE_SETTINGS = 11;

    void loadSettings();
}
