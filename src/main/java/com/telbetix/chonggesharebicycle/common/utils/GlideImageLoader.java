/*
 * Lets the gallery picker draw its pictures through Glide. Each call starts an asynchronous
 * request tied to the given context's lifecycle, resized to the width and height the gallery asks
 * for and center-cropped into the view.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yancy.gallerypick.inter.ImageLoader;

/**
 * Draws the gallery's pictures with Glide, cropped to the size the gallery asks for.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, Context context, String path, ImageView imageView, int width, int height) {
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions().override(width, height).centerCrop())
                .into(imageView);
    }
}
