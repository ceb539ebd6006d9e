// Stands in for GalleryPick's GalleryConfig (com.yancy.gallerypick.config), which the registry
// does not serve: what the app sets for one pick. The replacement gallery only lists pictures, so
// the crop, camera, provider and file path settings are kept but not acted on.
package com.yancy.gallerypick.config;

import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;

import java.util.List;

public class GalleryConfig {
    ImageLoader imageLoader;
    IHandlerCallBack iHandlerCallBack;
    List<String> pathList;
    boolean crop;
    float aspectRatioX, aspectRatioY;
    int maxWidth, maxHeight;
    String provider;
    boolean showCamera;
    String filePath;

    public static class Builder {
        private final GalleryConfig config = new GalleryConfig();

        public Builder imageLoader(ImageLoader imageLoader) {
            config.imageLoader = imageLoader;
            return this;
        }

        public Builder iHandlerCallBack(IHandlerCallBack callBack) {
            config.iHandlerCallBack = callBack;
            return this;
        }

        /** The paths already picked. */
        public Builder pathList(List<String> pathList) {
            config.pathList = pathList;
            return this;
        }

        public Builder crop(boolean crop) {
            config.crop = crop;
            return this;
        }

        public Builder crop(boolean crop, float aspectRatioX, float aspectRatioY, int maxWidth, int maxHeight) {
            config.crop = crop;
            config.aspectRatioX = aspectRatioX;
            config.aspectRatioY = aspectRatioY;
            config.maxWidth = maxWidth;
            config.maxHeight = maxHeight;
            return this;
        }

        /** FileProvider authority for camera shots. */
        public Builder provider(String provider) {
            config.provider = provider;
            return this;
        }

        public Builder isShowCamera(boolean showCamera) {
            config.showCamera = showCamera;
            return this;
        }

        /** Folder for camera shots and crops. */
        public Builder filePath(String filePath) {
            config.filePath = filePath;
            return this;
        }

        public GalleryConfig build() {
            return config;
        }
    }
}
