// Stands in for UMeng share (com.umeng.socialize), which the registry does not serve and which hands
// shares to the platforms' own apps. share() sends the card's title, description and link to the
// platform's app when it is installed and reports the result; otherwise it reports an error.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        String appPackage = platform.getAppPackage();
        try {
            activity.getPackageManager().getPackageInfo(appPackage, 0);
        } catch (PackageManager.NameNotFoundException e) {
            if (listener != null) {
                listener.onError(platform, new IllegalStateException(appPackage + " is not installed"));
            }
            return;
        }
        StringBuilder text = new StringBuilder();
        if (web.getTitle() != null) text.append(web.getTitle()).append('\n');
        if (web.getDescription() != null && !web.getDescription().equals(web.getTitle())) {
            text.append(web.getDescription()).append('\n');
        }
        text.append(web.toUrl());
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setPackage(appPackage)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, web.getTitle())
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
            return;
        }
        // Here onResult follows as soon as the platform app is started, and onCancel is never
        // called, unlike UMeng share, which reports what the platform app answers, a cancel
        // included.
        if (listener != null) {
            listener.onResult(platform);
        }
    }
}
