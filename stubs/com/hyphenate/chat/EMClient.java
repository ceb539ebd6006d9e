// Stands in for the Hyphenate IM SDK's EMClient (com.hyphenate.chat), a chat service with its own
// sign-in that the registry does not serve: login answers success for a non-empty user and
// password, and an error otherwise.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {
    public static final int INVALID_USER_OR_PASSWORD = 101;

    private static final EMClient INSTANCE = new EMClient();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void login(String user, String password, EMCallBack callBack) {
        if (user == null || user.isEmpty() || password == null || password.isEmpty()) {
            callBack.onError(INVALID_USER_OR_PASSWORD, "user or password is empty");
        } else {
            callBack.onSuccess();
        }
    }
}
