// Stands in for UMeng share (com.umeng.socialize), which the registry does not serve and which hands
// shares to the platforms' own apps: a picture, from a resource or a URL. The shares made here send
// text only, so it is not read.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int resourceId) {
    }

    public UMImage(Context context, String url) {
    }
}
