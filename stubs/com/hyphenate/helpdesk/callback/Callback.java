// Stands in for the Hyphenate helpdesk SDK's Callback (com.hyphenate.helpdesk.callback), a
// customer-service chat that the registry does not serve: how a call to the service ends.
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
