// Stands in for the Hyphenate helpdesk SDK's ChatClient (com.hyphenate.chat), a customer-service
// chat with its own sign-in that the registry does not serve: login answers success for a
// non-empty user and password, and an error otherwise.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {
    private static final ChatClient INSTANCE = new ChatClient();

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public void login(String user, String password, Callback callback) {
        if (user == null || user.isEmpty() || password == null || password.isEmpty()) {
            callback.onError(EMClient.INVALID_USER_OR_PASSWORD, "user or password is empty");
        } else {
            callback.onSuccess();
        }
    }
}
