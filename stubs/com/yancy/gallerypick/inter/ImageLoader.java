// Stands in for GalleryPick's ImageLoader (com.yancy.gallerypick.inter), which the registry does
// not serve: the app's way of drawing a picture file into the gallery's thumbnails.
package com.yancy.gallerypick.inter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, Context context, String path, ImageView imageView, int width, int height);
}
