// Stands in for GalleryPick (com.yancy.gallerypick.config), which the registry does not serve:
// open() shows a dialog of the image files in the device's pictures folder, newest first, with
// thumbnails from the configured ImageLoader; the tapped file's path goes to the IHandlerCallBack
// (onStart, then onSuccess and onFinish, or onCancel and onFinish).
package com.yancy.gallerypick.config;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GalleryPick {
    private static final GalleryPick INSTANCE = new GalleryPick();

    private GalleryConfig config;

    public static GalleryPick getInstance() {
        return INSTANCE;
    }

    public GalleryPick setGalleryConfig(GalleryConfig config) {
        this.config = config;
        return this;
    }

    public void open(final Activity activity) {
        final IHandlerCallBack callBack = config.iHandlerCallBack;
        final List<File> pictures = listPictures(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        final int size = (int) (64 * activity.getResources().getDisplayMetrics().density);
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public Object getItem(int position) {
                return pictures.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = new LinearLayout(activity);
                row.setPadding(size / 8, size / 8, size / 8, size / 8);
                ImageView thumb = new ImageView(activity);
                row.addView(thumb, new LinearLayout.LayoutParams(size, size));
                TextView name = new TextView(activity);
                name.setText(pictures.get(position).getName());
                name.setPadding(size / 4, 0, 0, 0);
                row.addView(name);
                if (config.imageLoader != null) {
                    config.imageLoader.displayImage(activity, activity, pictures.get(position).getPath(), thumb, size, size);
                }
                return row;
            }
        };
        if (callBack != null) {
            callBack.onStart();
        }
        new AlertDialog.Builder(activity)
                .setTitle(Environment.DIRECTORY_PICTURES)
                .setAdapter(adapter, (dialog, which) -> {
                    if (callBack != null) {
                        callBack.onSuccess(Collections.singletonList(pictures.get(which).getPath()));
                        callBack.onFinish();
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (callBack != null) {
                        callBack.onCancel();
                        callBack.onFinish();
                    }
                })
                .show();
    }

    private static List<File> listPictures(File folder) {
        List<File> pictures = new ArrayList<>();
        // Only files directly in this folder are listed, not those in subfolders, where
        // GalleryPick's own gallery reads the device's pictures from MediaStore.
        File[] files = folder == null ? null : folder.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName().toLowerCase();
                if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                        || name.endsWith(".webp") || name.endsWith(".gif") || name.endsWith(".bmp"))) {
                    pictures.add(file);
                }
            }
        }
        Collections.sort(pictures, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return pictures;
    }
}
