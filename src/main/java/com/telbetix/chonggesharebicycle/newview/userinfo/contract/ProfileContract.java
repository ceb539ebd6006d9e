package com.telbetix.chonggesharebicycle.newview.userinfo.contract;

public interface ProfileContract {

    // 上传头像
    int TYPE_AVATAR = 1;

    void uploadAvatar();

    // 获取用户信息
    int TYPE_PROFILE = 2;

    /**
     * Codes 1 and 2 tell the view which result arrived.
     */
    void loadProfile();
}
