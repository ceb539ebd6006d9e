// Stands in for the Hyphenate IM SDK's EMCallBack (com.hyphenate), a chat service that the
// registry does not serve: how a call to the service ends.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
