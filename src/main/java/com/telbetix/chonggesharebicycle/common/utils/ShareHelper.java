/*
 * Shares a web link. share builds the link card from a title, thumbnail and URL, then shows the
 * share dialog. The dialog's item callback sends the card to the chosen platform, with a listener
 * that toasts success, failure or cancellation.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.text.TextUtils;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;
import com.dorrivex.baselibrary.utils.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareHelper {

    public interface ShareLoadingListener {
        void onLoadingStart();

        void onLoadingEnd();
    }

    public static void share(BaseActivity context, final ShareLoadingListener loadingListener, String title, String thumb, String url) {
        final UMShareListener shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtils.showShort("分享失败");

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ToastUtils.showShort("已取消分享");
            }
        };

        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        // The title doubles as the description, so the shared card carries the same text in both
        // places.
        web.setDescription(title);//描述
        // A null or empty thumb falls back to the bundled logo; otherwise the string is passed to
        // UMImage as the image source.
        if (TextUtils.isEmpty(thumb)) {
            web.setThumb(new UMImage(context, R.mipmap.new_logo));  //本地缩略图
        } else {
            web.setThumb(new UMImage(context, thumb));  //缩略图
        }

        CustomizedDialog shareDialog = DialogFactory.showShareDialog(context.getSupportFragmentManager(), "share"
                , ShareItemCallback.create(context, web, shareListener));
        shareDialog.show();
    }
}
