// Stands in for UMeng share (com.umeng.socialize), which the registry does not serve and which hands
// shares to the platforms' own apps: a picture, from a resource or a URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resourceId;
    private final String url;

    public UMImage(Context context, int resourceId) {
        this.resourceId = resourceId;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.resourceId = 0;
        this.url = url;
    }
}
