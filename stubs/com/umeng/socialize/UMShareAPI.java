// Stands in for UMeng share (com.umeng.socialize), which the registry does not serve and which hands
// shares to the platforms' own apps: the share service, which holds nothing here to release.
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void release() {
    }
}
