/*
 * Stores the session's token, public id, sign-up step, status flags and chat sign-in flag in
 * SharedPrefs under fixed keys, and reads them back with a default for any missing entry. Nothing
 * is cached here: each getter asks SharedPrefs again, so a value one screen writes is what the
 * next read anywhere returns. The status flags are tested bit by bit, so the deposit check and the
 * identity check are independent. clearSession removes all of these keys in one call, except the
 * device token.
 */
package com.telbetix.chonggesharebicycle.common.constants;

import android.text.TextUtils;

import com.telbetix.chonggesharebicycle.common.utils.SharedPrefs;

/**
 * The signed-in user, kept in SharedPrefs so it outlives the process.
 * <p>
 * The user status (Login.userStatus, UserInfo.status) is a set of flags that the server keeps:
 * {@link #STATUS_DEPOSIT_PAID} (1) once the deposit is paid and {@link #STATUS_REAL_NAME_VERIFIED}
 * (2) once the real-name check has passed. Sign-up takes them in that order (Flow1 deposit, Flow2
 * identity), so a fully set-up user has status 3, the value that UserInfoActivity shows as
 * "已认证". The user step (Login.userStep) is the sign-up screen still to do: 1 deposit, 2
 * identity, anything else done.
 */
public class UserSession {
    public static final int STATUS_DEPOSIT_PAID = 1;
    public static final int STATUS_REAL_NAME_VERIFIED = 2;

    /**
     * These are the stored entries' names; renaming one leaves values saved under the old name
     * unread after an update.
     */
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_PUBLIC_ID = "public_id";
    private static final String KEY_USER_STEP = "user_step";
    private static final String KEY_USER_STATUS = "user_status";
    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static final String KEY_CHAT_LOGGED_IN = "chat_logged_in";

    public static void setAccessToken(String accessToken) {
        SharedPrefs.putString(KEY_ACCESS_TOKEN, accessToken);
    }

    /**
     * The token the network layer sends with each request; "" when signed out.
     */
    public static String getAccessToken() {
        return SharedPrefs.getString(KEY_ACCESS_TOKEN, "");
    }

    public static void setPublicId(String publicId) {
        SharedPrefs.putString(KEY_PUBLIC_ID, publicId);
    }

    public static String getPublicId() {
        return SharedPrefs.getString(KEY_PUBLIC_ID, "");
    }

    /**
     * The user's public id under the name the share link and the customer-service chat use: the
     * chat account that LoginActivity signs in with is the public id.
     */
    public static String getProductId() {
        return getPublicId();
    }

    public static void setUserStep(int userStep) {
        SharedPrefs.putInt(KEY_USER_STEP, userStep);
    }

    public static void setUserStatus(int userStatus) {
        SharedPrefs.putInt(KEY_USER_STATUS, userStatus);
    }

    public static int getUserStatus() {
        // Returns 0 when nothing is stored, which makes both flag checks below false.
        return SharedPrefs.getInt(KEY_USER_STATUS, 0);
    }

    /**
     * The push token of this device, sent with the SMS login; "" when none was stored.
     */
    public static String getDeviceToken() {
        return SharedPrefs.getString(KEY_DEVICE_TOKEN, "");
    }

    public static boolean isLoggedIn() {
        // TextUtils.isEmpty is true for null as well as "", so either one counts as signed out.
        return !TextUtils.isEmpty(getAccessToken());
    }

    public static boolean hasPaidDeposit() {
        // Bit test: status 3 gives 3 & 1 = 1, so the deposit is paid; status 2 gives 2 & 1 = 0, so
        // it is unpaid even though the user is verified.
        return (getUserStatus() & STATUS_DEPOSIT_PAID) != 0;
    }

    public static boolean isDepositPaid() {
        // Same check as hasPaidDeposit, kept under the name some screens call.
        return hasPaidDeposit();
    }

    public static boolean isRealNameVerified() {
        // Status 2 or 3 passes, since 2 & 2 = 2 and 3 & 2 = 2; status 1 gives 0.
        return (getUserStatus() & STATUS_REAL_NAME_VERIFIED) != 0;
    }

    public static boolean hasVerifiedRealName() {
        // Same check as isRealNameVerified under another name.
        return isRealNameVerified();
    }

    /**
     * Records that the customer-service chat sign-in has run, so the chat opens without signing
     * in again.
     */
    public static void onChatLoginFinished() {
        SharedPrefs.putBoolean(KEY_CHAT_LOGGED_IN, true);
    }

    public static boolean isChatLoggedIn() {
        return SharedPrefs.getBoolean(KEY_CHAT_LOGGED_IN, false);
    }

    public static void clearChatLogin() {
        // Removing the entry rather than writing false makes isChatLoggedIn fall back to its
        // default, false.
        SharedPrefs.remove(KEY_CHAT_LOGGED_IN);
    }

    /**
     * Signs out: drops the token, public id, step, status and the chat sign-in. The device token
     * stays, as it belongs to the device.
     */
    public static void clearSession() {
        // Any new session key must be added here, or it survives sign-out into the next user's
        // session.
        SharedPrefs.remove(KEY_ACCESS_TOKEN, KEY_PUBLIC_ID, KEY_USER_STEP, KEY_USER_STATUS, KEY_CHAT_LOGGED_IN);
    }
}
