/*
 * Receives the index chosen in the share dialog and sends the prepared web link to the matching
 * social platform, reporting the outcome through the listener that ShareHelper supplies.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Holds only final fields, so one instance can serve repeated taps on the same dialog.
 */
final class ShareItemCallback implements CustomizedDialog.OnIndexListener{
  private final BaseActivity activity;
  private final UMWeb web;
  private final UMShareListener listener;

  private ShareItemCallback(BaseActivity activity, UMWeb web, UMShareListener listener) {
    this.activity = activity;
    this.web = web;
    this.listener = listener;
  }

  public static CustomizedDialog.OnIndexListener create(BaseActivity activity, UMWeb web, UMShareListener listener) {
    return new ShareItemCallback(activity, web, listener);
  }

  /**
   * Indexes 1 to 5 map to WeChat, QQ, WeChat Moments, Sina Weibo and QZone, and any other index
   * does nothing. Each tap builds a new ShareAction bound to the activity, so the same web content
   * and listener can be shared again to another platform.
   */
  @Override public void onIndex(int index) {
    switch (index) {
      // 微信分享
      case 1:
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
            .withMedia(web)//分享内容
            .setCallback(listener)//回调监听器
            .share();
        break;
      // qq
      case 2:
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
            .withMedia(web)//分享内容
            .setCallback(listener)//回调监听器
            .share();
        break;
      // 微信朋友圈
      case 3:
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            .withMedia(web)//分享内容
            .setCallback(listener)//回调监听器
            .share();
        break;
      // 新浪微博
      case 4:
        new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
            .withMedia(web)//分享内容
            .setCallback(listener)//回调监听器
            .share();

        break;
      // qq 空间
      case 5:
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE)
            .withMedia(web)//分享内容
            .setCallback(listener)//回调监听器
            .share();
        break;
    }
  }
}
