/*
 * Shows and edits the user's profile: nickname, real name, verification, bound phone, credit score
 * and avatar. Each onResume calls presenter.updateProfile with all-null arguments unless an avatar
 * change is pending, and a type 3 result in onItemClick stores the UserInfo and fills the views.
 * Tapping the avatar row asks for camera and storage permissions. Once all are granted a gallery
 * picker opens, and the picked image is shown at once, compressed with Luban and passed to
 * presenter.uploadAvatar. avatarChanged ties these steps together: it is set after a pick and
 * cleared by a type 0 result or a compression error.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.os.Bundle;
import android.view.View;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.constants.Permissions;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.GlideImageLoader;
import com.telbetix.chonggesharebicycle.common.utils.ImageLoadUtils;
import com.telbetix.chonggesharebicycle.common.utils.JsonUtils;
import com.telbetix.chonggesharebicycle.common.utils.NetworkUtils;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityUserInfoBinding;
import com.telbetix.chonggesharebicycle.newview.login.model.UserInfo;
import com.telbetix.chonggesharebicycle.newview.login.presenter.ProfilePresenter;
import com.telbetix.chonggesharebicycle.view.permission.PermissionHelper;
import com.dorrivex.baselibrary.utils.LogUtils;
import com.dorrivex.baselibrary.utils.ToastUtils;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.tbruyelle.rxpermissions2.Permission;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UserInfoActivity extends BaseActivity<ProfilePresenter, ActivityUserInfoBinding>
        implements ItemActionCallback, PermissionHelper.PermissionListener {

    /**
     * Passed to the picker as its path list and read at index 0 by compressAndUpload.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Null until a type 3 result arrives.
     */
    private UserInfo userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(ResourceUtils.getString(R.string.user_info))
                .build(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped while a picked avatar is pending, so coming back from the picker does not make
        // this null-argument call.
        if (!avatarChanged)
            presenter.updateProfile((File) null, null, null, null, null);
    }

    void onCameraPermissionClick(View view) {
        // Only onAllGranted acts on the result; onPermissionGranted is empty, so a partial grant
        // opens nothing.
        getPermissionHelper(this).requestPermissions(getString(R.string.PERMISSION_CAMERA), Permissions.CAMERA_STORAGE_PERMISSIONS);
    }


    @Override
    protected void initialize() {

        ((ActivityUserInfoBinding) binding).rlAvatar.setOnClickListener(this::onCameraPermissionClick);

        ((ActivityUserInfoBinding) binding).rlCreditScore.setOnClickListener(this::onCreditScoreClick);

        ((ActivityUserInfoBinding) binding).rlNickname.setOnClickListener(this::onNameClick);

        ((ActivityUserInfoBinding) binding).rlBindPhone.setOnClickListener(this::onPhoneClick);
    }

    void onCreditScoreClick(View view) {
        ActivityNavigator.startActivity(UserInfoActivity.this, CreditScoreActivity.class, false);
    }

    void onNameClick(View view) {
        Bundle bundle = new Bundle();
        // Sends the nickname as currently shown, so before the profile loads it is whatever text
        // the view holds.
        bundle.putString("nick_name", ((ActivityUserInfoBinding) binding).tvUserNickname.getText().toString());
        ActivityNavigator.startActivity(UserInfoActivity.this, ModifyNameActivity.class, bundle, false);
    }

    void onPhoneClick(View view) {
        // userInfo is only set by onItemClick type 3; until the profile has arrived the row does
        // nothing.
        if (userInfo == null)
            return;
        // Without a network a toast is shown and the phone page is not opened.
        if (NetworkUtils.isNetworkAvailable(this)) {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", userInfo.mobile);
            ActivityNavigator.startActivity(UserInfoActivity.this, ModifyBindPhoneActivity.class, bundle, false);

        } else {
            ToastUtils.showShort(ResourceUtils.getString(R.string.network_error));
        }
    }

    /**
     * True from a successful pick until a type 0 result or a compression error; while it is true,
     * onResume makes no profile call.
     */
    private boolean avatarChanged = false;

    @Override
    public void onItemClick(int type, Object object) {
        // Other types are ignored, and a type 3 with a null object keeps the previous userInfo and
        // views.
        switch (type) {
            case 3:
                if (object != null) {
                    userInfo = JsonUtils.fromJson(object, UserInfo.class);
                    showUserInfo();
                }
                break;
            case 0:
                // Clearing it lets the next onResume call updateProfile again.
                avatarChanged = false;
                break;
        }
    }

    @Override
    public void onItemLongClick(int type, Object object) {

    }

    private IHandlerCallBack galleryCallback;

    /**
     * Null text fields show as empty and a null credit as "0". Only status 3 reads as verified;
     * any other value, such as 2, shows 未认证.
     */
    private void showUserInfo() {

        ((ActivityUserInfoBinding) binding).tvUserNickname.setText(userInfo.nickname == null ? "" : userInfo.nickname);

        ((ActivityUserInfoBinding) binding).tvUserName.setText(userInfo.realname == null ? "" : userInfo.realname);
        ((ActivityUserInfoBinding) binding).tvUserVerifyName.setText(userInfo.status == 3 ? "已认证" : "未认证");

        ((ActivityUserInfoBinding) binding).tvUserBindPhone.setText(userInfo.mobile == null ? "" : userInfo.mobile);
        ((ActivityUserInfoBinding) binding).tvCreditScore.setText(userInfo.credit == null ? "0" : userInfo.credit);
        ImageLoadUtils.load(this, userInfo.avatar, ((ActivityUserInfoBinding) binding).ivDefaultAvatar);

    }

    @Override
    public void onAllGranted() {
        openGalleryPicker();
    }

    @Override
    public void onPermissionGranted(Permission permission) {

    }

    /**
     * 调用选择图片选择器
     */
    private void openGalleryPicker() {
        galleryCallback = new IHandlerCallBack() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<String> photoList) {
                // Only the first returned path is used. It is shown in the avatar view before
                // compression, and nothing here reverts it if a later step fails.
                selectedPhotos.add(photoList.get(0));
                ImageLoadUtils.load(UserInfoActivity.this, photoList.get(0), ((ActivityUserInfoBinding) binding).ivDefaultAvatar);
                LogUtils.logVerbose("path", photoList.get(0));
                compressAndUpload();
                avatarChanged = true;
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

        // Clearing first is what puts the new pick at index 0 for compressAndUpload.
        if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
            selectedPhotos.clear();
        }
        // Cropping is on, the camera option is shown, and output goes to a pictures folder under
        // the app's private files directory.
        GalleryConfig galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())
                .iHandlerCallBack(galleryCallback)
                .pathList(selectedPhotos)
                .crop(true)
                .provider("com.telbetix.chonggesharebicycle.filepath")
                .crop(true, 1, 1, 500, 500)
                .isShowCamera(true)
                .filePath(getApplicationContext().getFilesDir().getAbsolutePath() + "/pictures")
                .build();


        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this);
        // Replaces the default transition with a slide in from the bottom for the picker.
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_top_out);

    }

    /**
     * 上传图片
     */
    private void compressAndUpload() {
        // Reads selectedPhotos.get(0), which throws on an empty list, so this must run only after
        // the add in the picker's onSuccess.
        Luban.with(this)
                .load(new File(selectedPhotos.get(0)))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtils.logDebug("LL", "压缩成功后调用");
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtils.logDebug("LL", "压缩成功后调用");
                        // Only the compressed file is uploaded, never the original path.
                        presenter.uploadAvatar(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing is uploaded; the user is told, and onResume reloads
                        // the profile again.
                        LogUtils.logDebug("LL", "压缩成功后调用");
                        avatarChanged = false;
                        showError(e);
                    }
                }).launch();
    }

    @Override
    protected void onDestroy() {
        // Drops the reference to the anonymous callback, which holds this activity.
        galleryCallback = null;
        super.onDestroy();
    }
}
