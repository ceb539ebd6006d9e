/*
 * Does the UI work of MainActivity: it builds the toolbar, reacts to its message-centre tap, shows
 * the user menu and service dialogs, and opens a screen based on the index the user picks. It also
 * fills the bike-info panel with price, distance and walking time for a tapped marker. Before
 * opening customer-service chat it logs in to the chat service if needed. The helper keeps the
 * activity reference and a cached service dialog; onServiceSelected relies on showMenuDialog
 * having already created that dialog.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities.helper;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.data.UserPrefs;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.CodeEncryptor;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.common.utils.ColorfulTextUtils;
import com.telbetix.chonggesharebicycle.common.utils.DialogFactory;
import com.telbetix.chonggesharebicycle.newview.aboutwe.activities.SettingActivity;
import com.telbetix.chonggesharebicycle.newview.bikefault.activities.BikeBadActivity;
import com.telbetix.chonggesharebicycle.newview.bikefault.activities.DisableUnlockingActivity;
import com.telbetix.chonggesharebicycle.newview.login.presenter.ProfilePresenter;
import com.telbetix.chonggesharebicycle.newview.login.activities.LoginActivity;
import com.telbetix.chonggesharebicycle.newview.login.model.UserInfo;
import com.telbetix.chonggesharebicycle.newview.main.activities.MainActivity;
import com.telbetix.chonggesharebicycle.newview.main.activities.MessageCenterActivity;
import com.telbetix.chonggesharebicycle.newview.main.activities.TripActivity;
import com.telbetix.chonggesharebicycle.newview.main.model.Bike;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.RecommendActivity;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.UserGuideActivity;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.UserInfoActivity;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.CouponListActivity;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.MyWalletActivity;
import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;
import com.dorrivex.baselibrary.utils.LogUtils;
import com.dorrivex.baselibrary.utils.ToastUtils;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.baselibrary.widget.LoadingDialog;

public class MainActivityHelper {

    private MainActivity activity;

    public MainActivityHelper(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The right icon's clicks go through ToolbarClickListener to onMessageCenterClick. Both icons
     * are set again on the built toolbar's image views.
     */
    public CommonToolbar createToolbar() {
        CommonToolbar toolbar = new CommonToolbar.Builder()
                .setTitle(ResourceUtils.getString(R.string.app_name))
                .setColor(R.color.ff0000)
                .setRightImage(R.mipmap.message_center, ToolbarClickListener.create(this))
                .build(activity);
        toolbar.getLeftImgageView().setImageResource(R.mipmap.user_logo);
        toolbar.getRightImageView().setImageResource(R.mipmap.message_center);
        return toolbar;
    }

    /**
     * Guests are sent to the login screen instead of the message centre.
     */
    void onMessageCenterClick(View view) {
        if (!UserPrefs.isLoggedIn()) {
            ActivityNavigator.startActivity(activity, LoginActivity.class,false);
        } else {
            ActivityNavigator.startActivity(activity, MessageCenterActivity.class, false);
        }
    }

    /**
     * The service dialog, created on the first showMenuDialog call and reused after that.
     */
    private CustomizedDialog dialog;
    /**
     * If no profile is loaded yet, asks the presenter for a profile update with all null
     * arguments. It still opens the dialog at once with the current, possibly null, info.
     * Logged-out users go to login.
     */
    public void refreshUser(CommonToolbar mToolbar, UserInfo mUserInfo, ProfilePresenter mPresenter) {
        if (UserPrefs.isLoggedIn()) {
            if(mUserInfo == null)
                mPresenter.updateProfile(null,null,null,null,null);
            showUserInfoDialog(mUserInfo);
        } else {
            ActivityNavigator.startActivity(activity, LoginActivity.class,false);
        }
    }

    public void showUserInfoDialog(UserInfo mUserInfo) {
        DialogFactory.showUserDialog(activity.getSupportFragmentManager(), "提示", mUserInfo,  MenuDialogCallback.create(this)).show();
    }

    /**
     * Index picks the destination: 0 profile, 1 wallet, 2 coupons, 3 trips, 4 messages, 5 guide, 6
     * recommend, 7 settings; any other index only dismisses the dialog. Only the profile and
     * settings choices set the activity's userInfoLoading flag before starting the screen.
     */
    final void onMenuSelected(DialogFragment dialog, int index) {
        if (dialog != null) {
            dialog.dismiss();
        }
        switch (index) {
            case 0:
                activity.userInfoLoading = true;
                ActivityNavigator.startActivity(activity, UserInfoActivity.class,false);
                break;
            case 1:
                ActivityNavigator.startActivity(activity, MyWalletActivity.class,false);
                break;
            case 2:
                ActivityNavigator.startActivity(activity, CouponListActivity.class, false);
                break;
            case 3:
                ActivityNavigator.startActivity(activity, TripActivity.class, false);
                break;
            case 4:
                ActivityNavigator.startActivity(activity, MessageCenterActivity.class, false);
                break;
            case 5:
                ActivityNavigator.startActivity(activity, UserGuideActivity.class,false);
                break;
            case 6:
                ActivityNavigator.startActivity(activity, RecommendActivity.class,false);
                break;
            case 7:
                activity.userInfoLoading = true;
                ActivityNavigator.startActivity(activity, SettingActivity.class, false);
                break;
        }
    }

    /**
     * Builds the service dialog only once and shows the same instance again on later calls.
     */
    public void showMenuDialog() {
        if (dialog == null)
            dialog = DialogFactory.showServiceDialog(activity.getSupportFragmentManager(), "LL", ServiceDialogCallback.create(this)).show();
        else
            dialog.show();
    }

    final void onServiceSelected(DialogFragment dialog, int index) {
        // Dismisses the cached field, not the dialog argument, so showMenuDialog must have run
        // first.
        this.dialog.dismiss();
        // Only indexes 1, 2, 4 and 5 do anything; 1 opens unlock trouble, 2 bike fault, 4 customer
        // chat and 5 the user guide.
        switch (index) {
            case 1:
                ActivityNavigator.startActivity(activity, DisableUnlockingActivity.class, false);
                break;
            case 2:
                ActivityNavigator.startActivity(activity, BikeBadActivity.class, false);
                break;
            case 4:
                // Already logged in to chat: open the customer-service chat at once. Otherwise
                // loginIm logs in with the product id and opens the chat only on success.
                if (UserPrefs.isChatLoggedIn()) {
                    Intent intent = new IntentBuilder(activity)
                            .setServiceIMNumber("customer-service")
                            .build();
                    activity.startActivity(intent);
                } else
                    loginIm(UserPrefs.getProductId());
                break;
            case 5:
                ActivityNavigator.startActivity(activity, UserGuideActivity.class, false);
                break;
        }
    }

    public void showBikeInfo(LatLng myLoc, Marker marker, String address, TextView tvAddress, TextView tvFree, TextView tvRange, TextView tvTime) {
        // Straight-line distance in metres from the user to the marker, not a route length.
        float length = AMapUtils.calculateLineDistance(myLoc, marker.getPosition());
        tvAddress.setText(address);

        // The price is the bike's own, attached to its marker, per half hour.
        String price = ((Bike.BikesBean) marker.getObject()).price;
        ColorfulTextUtils.ColorfulSpan colorfulText1 = ColorfulTextUtils.createSpan(price + " ", R.color.ec1a1c, 20);
        ColorfulTextUtils.ColorfulSpan colorfulText11 = ColorfulTextUtils.createSpan("元\n", R.color.ec1a1c, 15);
        ColorfulTextUtils.ColorfulSpan colorfulText111 = ColorfulTextUtils.createSpan("30分钟", R.color.g969696, 15);
        ColorfulTextUtils.setSpans(tvFree, new ColorfulTextUtils.ColorfulSpan[]{colorfulText1, colorfulText11, colorfulText111});

        // Distance is rounded to whole metres; for example 1234.6 shows as "1235 米".
        ColorfulTextUtils.ColorfulSpan colorfulText2 = ColorfulTextUtils.createSpan(Math.round(length)+" ", R.color.ec1a1c, 20);
        ColorfulTextUtils.ColorfulSpan colorfulText22 = ColorfulTextUtils.createSpan("米\n", R.color.ec1a1c, 15);
        ColorfulTextUtils.ColorfulSpan colorfulText222 = ColorfulTextUtils.createSpan("距离起始位置", R.color.g969696, 15);
        ColorfulTextUtils.setSpans(tvRange, new ColorfulTextUtils.ColorfulSpan[]{colorfulText2, colorfulText22, colorfulText222});

        ColorfulTextUtils.ColorfulSpan colorfulText3 = ColorfulTextUtils.createSpan(
                ((length/80< 1 ? 1 : Math.round(length / 80)) + " "), R.color.ec1a1c, 20);
        ColorfulTextUtils.ColorfulSpan colorfulText33 = ColorfulTextUtils.createSpan("分钟\n", R.color.ec1a1c, 15);
        ColorfulTextUtils.ColorfulSpan colorfulText333 = ColorfulTextUtils.createSpan("步行可到达", R.color.g969696, 15);
        ColorfulTextUtils.setSpans(tvTime, new ColorfulTextUtils.ColorfulSpan[]{colorfulText3, colorfulText33, colorfulText333});
    }


    /**
     * 环信登录
     */
    private void loginIm(String flag) {
        // The chat password is built from the product id and passed through CodeEncryptor; the
        // same id is the login user name.
        String pwd = "easemob_" + flag + "_PASSWORD_SALT";
        final String encPwd = CodeEncryptor.encrypt(pwd);
        final LoadingDialog loading = new LoadingDialog(activity);
        EMClient.getInstance().login(flag, encPwd, new EMCallBack() {
            @Override
            public void onSuccess() {
                loading.dismiss();
                LogUtils.logDebug("easeLogin", "onSuccess");
                UserPrefs.onChatLoginFinished();
                //登录成功后进入客服聊天界面
                Intent intent = new IntentBuilder(activity)
                        .setServiceIMNumber("customer-service")
                        .build();
                activity.startActivity(intent);
            }

            @Override
            public void onProgress(int i, String s) {
                // The loading dialog appears only once the chat SDK reports progress; success and
                // error both dismiss it.
                loading.show();
            }

            @Override
            public void onError(int i, String s) {
                loading.dismiss();
                LogUtils.logDebug("easeLogin", "onErrorcode" + i + s);
                ToastUtils.showShort("客服系统忙!请稍后再试,谢谢配合");
                // A failed login clears the stored chat-login state, so the next chat request
                // tries to log in again.
                UserPrefs.clearChatLogin();
            }
        });
    }
}
