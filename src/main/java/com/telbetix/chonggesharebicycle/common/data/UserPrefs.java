/*
 * Forwards each call to UserSession, so both sets of names read and write the same stored entries.
 */
package com.telbetix.chonggesharebicycle.common.data;

import com.telbetix.chonggesharebicycle.common.constants.UserSession;

/**
 * UserSession under the names the main screen's helper uses; the flag is the customer-service
 * chat sign-in.
 */
public class UserPrefs {

    public static boolean isLoggedIn() {
        return UserSession.isLoggedIn();
    }

    public static String getProductId() {
        return UserSession.getProductId();
    }

    /**
     * True once onChatLoginFinished has run, until clearChatLogin or sign-out removes the flag.
     */
    public static boolean isChatLoggedIn() {
        return UserSession.isChatLoggedIn();
    }

    public static void onChatLoginFinished() {
        UserSession.onChatLoginFinished();
    }

    public static void clearChatLogin() {
        UserSession.clearChatLogin();
    }
}
