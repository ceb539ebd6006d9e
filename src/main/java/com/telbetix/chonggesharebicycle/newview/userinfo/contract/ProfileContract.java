/*
 * Declares user and wallet reload calls with type codes. TYPE_USER shares the value 1 with
 * PageLoader.TYPE_CREDITS.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.contract;

public interface ProfileContract {

    // 重新获取用户信息
    int TYPE_USER = 1;

    void reloadUser();

    // 获取钱包信息
    int TYPE_WALLET = 2;

    void loadWallet();
}
