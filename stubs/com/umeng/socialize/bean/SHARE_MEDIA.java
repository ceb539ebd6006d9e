// Stands in for UMeng share (com.umeng.socialize), which the registry does not serve and which hands
// shares to the platforms' own apps: the platforms, each with the package of its app.
package com.umeng.socialize.bean;

/**
 * Only five platforms here; UMeng's SHARE_MEDIA has many more.
 */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq"),
    SINA("com.sina.weibo");

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    public String getAppPackage() {
        return appPackage;
    }
}
