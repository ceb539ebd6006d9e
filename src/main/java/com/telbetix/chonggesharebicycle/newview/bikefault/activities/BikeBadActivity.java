/*
 * Lets a user report a faulty bike by choosing a serious and/or a non-serious reason from two
 * two-column grids, entering a plate number and description, and optionally attaching a photo.
 * Tapping the camera image requests camera and storage permissions, and once all are granted a
 * gallery picker opens. The picked photo is shown in place and compressed in the background into
 * compressedPhoto. The adapters' listeners and the compression callbacks keep the two selected
 * keys and the seriousFault flag in step, and submitReport checks them before passing plate,
 * "FAULT", the chosen key, description and photo to the presenter.
 */
package com.telbetix.chonggesharebicycle.newview.bikefault.activities;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.constants.Permissions;
import com.telbetix.chonggesharebicycle.common.utils.CompatUtils;
import com.telbetix.chonggesharebicycle.common.utils.GlideImageLoader;
import com.telbetix.chonggesharebicycle.common.utils.ImageLoadUtils;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityBikeBadBinding;
import com.telbetix.chonggesharebicycle.newview.bikefault.activities.fault.FaultReasonAdapter;
import com.telbetix.chonggesharebicycle.newview.bikefault.presenter.BikeFaultReportPresenter;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.ResultActivity;
import com.telbetix.chonggesharebicycle.newview.userinfo.model.FaultKeyValue;
import com.telbetix.chonggesharebicycle.view.permission.PermissionHelper;
import com.telbetix.chonggesharebicycle.view.widget.recycleviewattr.HorizontalDivider;
import com.telbetix.chonggesharebicycle.view.widget.recycleviewattr.VerticalDivider;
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

/**
 * Acts as the item callback, whose click opens the result screen, and as the permission listener
 * that starts the picker.
 */
public class BikeBadActivity extends BaseActivity<BikeFaultReportPresenter,ActivityBikeBadBinding> implements ItemActionCallback,PermissionHelper.PermissionListener {

    private FaultReasonAdapter seriousAdapter;
    private FaultReasonAdapter noSeriousAdapter;
    /**
     * Hold the key of the reason currently selected in each grid, with 0 meaning nothing is
     * selected, so a real reason must never use key 0.
     */
    private int noSeriousFaultKey;
    private int seriousFaultKey;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bike_bad;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder().setTitle(ResourceUtils.getString(R.string.customer_service)).build(this);
    }

    /**
     * This only asks for the permissions. The picker opens from onAllGranted, and a denial
     * leaves the screen unchanged.
     */
    private void requestCameraPermission(View view) {
        getPermissionHelper(this)
                .requestPermissions(getString(R.string.PERMISSION_CAMERA), Permissions.CAMERA_STORAGE_PERMISSIONS);
    }

    @Override
    protected void initialize() {
        ((ActivityBikeBadBinding)binding).ivCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestCameraPermission(view);
            }
        });

        // Both grids use two columns, and each gets its own manager because a layout manager
        // cannot be shared between RecyclerViews.
        GridLayoutManager seriousManager = new GridLayoutManager(BikeBadActivity.this,2);
        ((ActivityBikeBadBinding)binding).rvSerious.setLayoutManager(seriousManager);

        GridLayoutManager noSeriousManager = new GridLayoutManager(BikeBadActivity.this,2);
        ((ActivityBikeBadBinding)binding).rvNoSerious.setLayoutManager(noSeriousManager);

        // One transparent paint with stroke width 40 is passed to the horizontal and vertical
        // divider builders of both lists.
        Paint transparentPaint = new Paint();
        transparentPaint.setStrokeWidth(40);
        transparentPaint.setColor(CompatUtils.getColorCompat(this, android.R.color.transparent));
        ((ActivityBikeBadBinding)binding).rvSerious.addItemDecoration(new HorizontalDivider.Builder(this).paint(transparentPaint).build());
        ((ActivityBikeBadBinding)binding).rvSerious.addItemDecoration(new VerticalDivider.Builder(this).paint(transparentPaint).build());
        ((ActivityBikeBadBinding)binding).rvNoSerious.addItemDecoration(new HorizontalDivider.Builder(this).paint(transparentPaint).build());
        ((ActivityBikeBadBinding)binding).rvNoSerious.addItemDecoration(new VerticalDivider.Builder(this).paint(transparentPaint).build());


        List<FaultKeyValue> seriousList = new ArrayList<>();
        int[] seriousKeys = ResourceUtils.getIntArray(R.array.serious_sign_key);
        String[] seriousValues = ResourceUtils.getStringArray(R.array.serious_sign_values);
        // Pairs keys and labels by index, so the values array must be at least as long as the keys
        // array or the loop throws.
        for (int i=0;i<seriousKeys.length;i++){
            FaultKeyValue faultKeyValue = new FaultKeyValue(seriousKeys[i],seriousValues[i]);
            seriousList.add(faultKeyValue);
        }
        seriousAdapter = new FaultReasonAdapter(BikeBadActivity.this,R.layout.item_bad,seriousList,1);
        ((ActivityBikeBadBinding)binding).rvSerious.setAdapter(seriousAdapter);
        seriousAdapter.setListener(new FaultReasonAdapter.OnReasonChangeListener() {
            @Override
            public void onReasonSelected(FaultKeyValue faultKeyValue) {
                // 严重故障需要先上传照片
                seriousFault = compressedPhoto == null;
                // Selecting a serious reason blocks submission until a photo has been picked and
                // compressed. Clearing the reason lifts that block.
                seriousFaultKey = faultKeyValue.key;
            }

            @Override
            public void onReasonCleared(FaultKeyValue faultKeyValue) {
                seriousFault = false;
                seriousFaultKey = 0;
            }
        });


        List<FaultKeyValue> noSeriousList = new ArrayList<>();
        int[] noSeriousKeys = ResourceUtils.getIntArray(R.array.no_serious_sign_key);
        String[] noSeriousValues = ResourceUtils.getStringArray(R.array.no_serious_sign_values);
        for (int i=0;i<noSeriousKeys.length;i++){
            FaultKeyValue faultKeyValue = new FaultKeyValue(noSeriousKeys[i],noSeriousValues[i]);
            noSeriousList.add(faultKeyValue);
        }
        noSeriousAdapter = new FaultReasonAdapter(BikeBadActivity.this,R.layout.item_bad,noSeriousList,2);
        ((ActivityBikeBadBinding)binding).rvNoSerious.setAdapter(noSeriousAdapter);
        // Non-serious reasons only record or reset their key and place no photo requirement.
        noSeriousAdapter.setListener(new FaultReasonAdapter.OnReasonChangeListener() {
            @Override
            public void onReasonSelected(FaultKeyValue faultKeyValue) {
                noSeriousFaultKey = faultKeyValue.key;
            }

            @Override
            public void onReasonCleared(FaultKeyValue faultKeyValue) {
                noSeriousFaultKey = 0;
            }
        });


        ((ActivityBikeBadBinding)binding).btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitReport(view);
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure: empty plate, then no reason in either
     * grid, then a serious reason still lacking a photo.
     */
    private void submitReport(View view) {
        // Input is trimmed first, so a plate of only spaces counts as empty.
        if(TextUtils.isEmpty(((ActivityBikeBadBinding)binding).etNumber.getText().toString().trim())){
            ToastUtils.showShort("车牌号为空!!!");
            return;
        }
        if(seriousFaultKey == 0 && noSeriousFaultKey == 0){
            ToastUtils.showShort("请选择故障!!!");
            return;
        }
        // seriousFault is reset only by a compressed photo or by clearing the serious reason.
        if(seriousFault){
            ToastUtils.showShort("上报严重故障需要上传照片，谢谢配合!!!");
            return;
        }
        // A serious reason takes precedence: with serious key 3 and non-serious key 5 it sends 3,
        // and only after the serious reason is cleared (key 0) does it send 5.
        int faultKey = seriousFaultKey;
        if(seriousFaultKey == 0){
            faultKey = noSeriousFaultKey;
        }
        // compressedPhoto is sent whenever one exists, even for a non-serious fault, and is null
        // when no photo has been compressed.
        presenter.submitFault(((ActivityBikeBadBinding)binding).etNumber.getText().toString().trim(),
                "FAULT",
                faultKey,
                ((ActivityBikeBadBinding)binding).etProblem.getText().toString().trim(),
                compressedPhoto);
    }

    /**
     * Ignores its arguments and opens ResultActivity with "key_from" set to "from_bike_bad".
     */
    @Override
    public void onItemClick(int viewId, Object object) {
        Bundle bundle = new Bundle();
        bundle.putString("key_from","from_bike_bad");
        ActivityNavigator.start(this, ResultActivity.class,bundle, true);
    }

    @Override
    public void onItemLongClick(int viewId, Object object) {

    }

    /**
     * Opens the picker only when every requested permission is granted.
     */
    @Override
    public void onAllGranted() {
        openGalleryPicker();
    }

    @Override
    public void onPermissionGranted(Permission permission) {

    }

    private IHandlerCallBack galleryCallback;
    /**
     * Serves as the picker's list of selected paths; compressPhoto reads its first entry.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * True while a serious reason is selected but no compressed photo exists; submitReport refuses
     * to send while it is set.
     */
    private boolean seriousFault = false;

    private void openGalleryPicker() {
        // Only onSuccess acts, and it uses the first returned path alone for both display and
        // compression.
        galleryCallback = new IHandlerCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<String> photoList) {
                photoPaths.add(photoList.get(0));
                ImageLoadUtils.loadImage(BikeBadActivity.this, photoList.get(0),
                        ((ActivityBikeBadBinding)binding).ivCamera);
                photoPaths.add(photoList.get(0));
                // The serious-fault requirement is met once the compression has succeeded.
                compressPhoto();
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

        // Emptying the list before each open keeps earlier picks out, so index 0 is the newest
        // photo.
        if (photoPaths != null && !photoPaths.isEmpty()) {
            photoPaths.clear();
        }
        // The later crop call sets a 1:1 ratio with 500 by 500 values, and output goes to a
        // "pictures" folder under the app's private files directory.
        GalleryConfig galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(galleryCallback)        // 监听接口
                .pathList(photoPaths)                         // 记录已选的图片
                .crop(true)
                .provider("com.telbetix.chonggesharebicycle.filepath")
                .crop(true, 1, 1, 500, 500)    // 配置裁剪功能的参数
                .isShowCamera(true)// 显示相机按钮
                .filePath(getApplicationContext().getFilesDir().getAbsolutePath() + "/pictures")    // 图片存放路径
                .build();
        GalleryPick
                .getInstance()
                .setGalleryConfig(galleryConfig)
                .open(this);
        // Applies the slide animation to the picker being opened.
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_top_out);
    }
    /**
     * Last successfully compressed photo; it stays set across later reason changes until a
     * compression fails.
     */
    private File compressedPhoto;

    /**
     * Runs asynchronously. After an error no photo is held, so a serious reason asks for one again.
     */
    private void compressPhoto() {
        // The source is always photoPaths.get(0), so this must run only after onSuccess has added
        // a path.
        Luban.with(this)
                .load(new File(photoPaths.get(0)))
                .setCompressListener(new OnCompressListener() {

            @Override
            public void onStart() {
                LogUtils.logDebug("LL",""+"压缩成功后调用");
            }

            @Override
            public void onSuccess(File file) {
                LogUtils.logDebug("LL",""+"压缩成功后调用");
                // Success both stores the file and lifts any block from a serious reason already
                // selected.
                compressedPhoto = file;
                seriousFault = false;
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.logDebug("LL",""+"压缩成功后调用");
                compressedPhoto = null;
                // The block is restored only if a serious reason is still selected; with none
                // selected the flag stays false.
                seriousFault = seriousFaultKey != 0;
            }
        }).launch();
    }

}
