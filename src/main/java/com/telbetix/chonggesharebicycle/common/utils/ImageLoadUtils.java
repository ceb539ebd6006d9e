/*
 * Wraps Glide for loading pictures and for measuring and emptying Glide's photo cache. The cache
 * methods always use the BaseApplication instance rather than a caller's context. getCacheSize
 * totals the cache directory recursively, and clearImageCache empties memory first, then disk on a
 * worker thread it waits for.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.content.Context;
import android.text.format.Formatter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorrivex.baselibrary.BaseApplication;

import java.io.File;

/**
 * Image loading and its cache, through Glide.
 */
public class ImageLoadUtils {

    /**
     * Loads a URL or a file path into the view.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    /**
     * Size of Glide's disk cache, formatted for display (e.g. "1.2 MB").
     */
    public static String getCacheSize() {
        Context context = BaseApplication.getInstance();
        File dir = Glide.getPhotoCacheDir(context);
        // A null cache directory counts as zero bytes, so the formatted zero size is returned
        // instead of failing.
        return Formatter.formatFileSize(context, dir == null ? 0 : sizeOf(dir));
    }

    private static long sizeOf(File file) {
        // listFiles returns null for a plain file, and this is the recursion's base case where the
        // file's own length is used. A directory adds up only the sizes of its children.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    /**
     * Clears the memory and the disk cache. Glide clears its disk cache only off the main
     * thread; this waits for it, so a size read right after is already the new one.
     */
    public static void clearImageCache() {
        final Context context = BaseApplication.getInstance();
        Glide.get(context).clearMemory();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            // If the wait is interrupted, the interrupt flag is restored and the method returns
            // while the disk clear may still be running.
            Thread.currentThread().interrupt();
        }
    }
}
