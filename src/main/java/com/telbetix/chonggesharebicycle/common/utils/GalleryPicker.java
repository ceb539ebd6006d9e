/*
 * Opens a gallery picker set up for a square crop and a camera button, and returns a list that the
 * picker's success callback fills with the chosen image path.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.app.Activity;

import com.telbetix.chonggesharebicycle.R;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.util.ArrayList;
import java.util.List;

public class GalleryPicker {
    private void init() {

    }



    /**
     * 从相册选取图片
     */
    public static ArrayList<String> pickImages(Activity activity) {
        // The same list is given to the config as its path list and filled by onSuccess, so
        // callers hold a reference whose contents arrive after pickImages returns.
        final ArrayList<String> mPictures = new ArrayList<>();
        IHandlerCallBack mIHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<String> photoList) {
                // Keeps only the first returned path; an empty list would throw
                // IndexOutOfBoundsException.
                mPictures.add(photoList.get(0));
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {
            }
        };

        GalleryConfig galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())// ImageLoader 加载框架
                .iHandlerCallBack(mIHandlerCallBack)// 监听接口
                .pathList(mPictures)// 存放图片路径集合
                .crop(true) // 开启图片裁剪功能
                .provider("com.telbetix.chonggesharebicycle.filepath")
                .crop(true, 1, 1, 500, 500) // 裁剪宽高比、裁剪的宽高
                .isShowCamera(true) // 显示相机按钮
                .filePath(activity.getFilesDir().getAbsolutePath() + "/pictures")// 图片保存的路径
                .build();

        GalleryPick.getInstance()
                .setGalleryConfig(galleryConfig)
                .open(activity);

        // overridePendingTransition only affects a transition started just before it, so it must
        // stay directly after open.
        activity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_top_out);

        return mPictures;
    }

}
