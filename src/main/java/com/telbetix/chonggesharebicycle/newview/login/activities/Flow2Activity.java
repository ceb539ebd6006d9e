/*
 * Collects identity details for real-name verification: a country from a picker, a name, an ID
 * number and, for any country but the first, two ID photos. A tap on a photo slot sets pickTarget
 * and requests camera and storage permission. onAllGranted then opens the gallery, and the gallery
 * callback stores the path for the slot pickTarget names. onSubmitClick checks the inputs and
 * passes them to the presenter's submitIdentityCard. Action 3 from the presenter stores the new
 * user status and moves on to Flow3.
 */
package com.telbetix.chonggesharebicycle.newview.login.activities;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.qqtheme.framework.widget.WheelView;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.constants.Permissions;
import com.telbetix.chonggesharebicycle.common.constants.UserSession;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.CompatUtils;
import com.telbetix.chonggesharebicycle.common.utils.DensityUtils;
import com.telbetix.chonggesharebicycle.common.utils.GlideImageLoader;
import com.telbetix.chonggesharebicycle.common.utils.ImageLoadUtils;
import com.telbetix.chonggesharebicycle.common.utils.JsonUtils;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityFlow2Binding;
import com.telbetix.chonggesharebicycle.newview.login.model.UserInfo;
import com.telbetix.chonggesharebicycle.newview.login.presenter.ProfilePresenter;
import com.telbetix.chonggesharebicycle.view.permission.PermissionHelper;
import com.dorrivex.baselibrary.utils.LogUtils;
import com.dorrivex.baselibrary.utils.ToastUtils;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.yancy.gallerypick.config.GalleryConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Flow2Activity extends BaseActivity<ProfilePresenter, ActivityFlow2Binding> implements ItemActionCallback, PermissionHelper.PermissionListener
{


    /**
     * Filled by the gallery callback for slot 1; onSubmitClick requires it only when isDomestic is
     * false.
     */
    private String frontIdPath;
    /**
     * Filled by the gallery callback for slot 2; it is required under the same rule as
     * frontIdPath.
     */
    private String backIdPath;
    /**
     * Read from a resource array in initViews; index 0 is the choice treated as domestic.
     */
    private String[] countries;
    /**
     * Built on the first call to showCountryPicker and reused after that, so the last selection
     * stays on the wheel.
     */
    private cn.qqtheme.framework.picker.OptionPicker countryPicker;
    private String pendingText = "";

    /**
     * The same list is handed to the gallery as its path list and cleared before each pick. After
     * the clear, the first path added lands at index 0.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Held in a field while the gallery is open; onDestroy drops it.
     */
    private com.yancy.gallerypick.inter.IHandlerCallBack imageCallback;

    // 1: 证件正面, 2: 证件反面
    private int pickTarget = 0;

    /**
     * Starts true to match countries[0], which is shown at start; only the picker's listener
     * changes it.
     */
    private boolean isDomestic = true;


    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_flow2;
    }

    @Override
    protected CommonToolbar createToolbar()
    {
        return new CommonToolbar.Builder().setTitle(ResourceUtils.getString(R.string.flow_deposit)).build(this);
    }

    @Override
    protected void initViews()
    {
        countries = ResourceUtils.getStringArray(R.array.flow_countries);
        binding.ivMore.setOnClickListener(this::onMoreClick);
        // The label starts on the first country, in line with isDomestic starting true.
        binding.tvCountry.setText(countries[0]);
        binding.tvCountry.setOnClickListener(this::onCountryClick);
        binding.ivAdd1.setOnClickListener(this::onFrontIdClick);
        binding.ivAdd2.setOnClickListener(this::onBackIdClick);
        binding.btnSure.setOnClickListener(this::onSubmitClick);
    }

    /**
     * 选择国家或地区
     */
    final void onCountryClick(View v)
    {
        showCountryPicker();
    }

    /**
     * 选择国家或地区
     */
    void onMoreClick(View v)
    {
        showCountryPicker();
    }

    /**
     * 添加身份证正面
     */
    void onFrontIdClick(final View v)
    {
        // Set before the permission request because onAllGranted reads it to decide which
        // image view to fill.
        pickTarget = 1;

        getPermissionHelper(this).requestPermissions(getString(R.string.PERMISSION_CAMERA), Permissions.CAMERA_STORAGE_PERMISSIONS);
    }

    /**
     * 添加身份证反面
     */
    void onBackIdClick(final View v)
    {
        // Slot 2 is chosen before the request, so onAllGranted fills the second image view.
        pickTarget = 2;

        getPermissionHelper(this).requestPermissions(getString(R.string.PERMISSION_CAMERA), Permissions.CAMERA_STORAGE_PERMISSIONS);
    }

    void onSubmitClick(View v)
    {
        // Name and number are trimmed first, so input that is only spaces counts as empty.
        if (TextUtils.isEmpty(binding.etName.getText().toString().trim()))
        {
            ToastUtils.showShort("姓名为空!");
            return;
        }
        if (TextUtils.isEmpty(binding.etNumber.getText().toString().trim()))
        {
            ToastUtils.showShort("证件证号为空!");
            return;
        }
        LogUtils.logVerbose("Text", binding.tvCountry.getText().toString());
        LogUtils.logVerbose("Text", binding.etName.getText().toString().trim());
        LogUtils.logVerbose("Text", binding.etNumber.getText().toString().trim());
        // The domestic path sends null files and never checks the photos; other countries must
        // have both paths set.
        if (isDomestic)
        {
            presenter.submitIdentityCard(binding.tvCountry.getText().toString(), binding.etName.getText().toString().trim(), binding.etNumber.getText().toString().trim(), null, null);
        }
        else
        {
            if (TextUtils.isEmpty(frontIdPath) || TextUtils.isEmpty(backIdPath))
            {
                ToastUtils.showShort("需要两张证件照!!!");
                return;
            }
            presenter.submitIdentityCard(binding.tvCountry.getText().toString(), binding.etName.getText().toString().trim(), binding.etNumber.getText().toString().trim(), new File(frontIdPath), new File(backIdPath));
        }

    }


    /**
     * Per-permission grants need no action here; the pick starts only in onAllGranted.
     */
    @Override
    public void onPermissionGranted(final com.tbruyelle.rxpermissions2.Permission permission)
    {
    }

    @Override
    public void onAllGranted()
    {
        // With pickTarget still 0, meaning no slot was tapped yet, nothing is opened.
        if (pickTarget == 1)
        {
            pickImage(binding.ivCertificate1);
        }
        else if (pickTarget == 2)
        {
            pickImage(binding.ivCertificate2);
        }
    }

    @Override
    public void onItemClick(int action, Object obj)
    {
        switch (action)
        {
            // On action 3 the returned user's status is saved before Flow3 starts.
            case 3:   // 提交成功
                UserInfo userInfo = JsonUtils.fromJson(obj, UserInfo.class);
                UserSession.setUserStatus(userInfo.status);
                ActivityNavigator.start(this, Flow3Activity.class, true);
                break;
            // Any other action calls updateProfile with a null file and null strings.
            default:
                presenter.updateProfile((File) null, (String) null, (String) null, (String) null, (String) null);
                break;
        }
    }

    @Override
    public void onItemLongClick(int action, Object obj)
    {

    }

    private void showCountryPicker()
    {
        // The picker and its styling are built only once; later calls just show it again.
        if (countryPicker == null)
        {
            countryPicker = new cn.qqtheme.framework.picker.OptionPicker(this, countries);
            countryPicker.setHeight(DensityUtils.dp2px(this, 292));
            countryPicker.setSelectedIndex(0);
            countryPicker.setTitleTextColor(CompatUtils.getColorCompat(this, R.color.g333333));
            countryPicker.setCancelTextColor(CompatUtils.getColorCompat(this, R.color.g333333));
            countryPicker.setCancelTextSize(16);
            countryPicker.setSubmitTextSize(16);
            countryPicker.setTopHeight(50);
            countryPicker.setTitleText(R.string.select_country);
            countryPicker.setTitleTextSize(16);
            countryPicker.setSubmitTextColor(CompatUtils.getColorCompat(this, R.color.ec1a1c));
            countryPicker.setCycleDisable(true);
            countryPicker.setTextSize((int) DensityUtils.px2dp(this, DensityUtils.dp2px(this, 16)));
            WheelView.DividerConfig config = new WheelView.DividerConfig(0.0F);
            config.setColor(CompatUtils.getColorCompat(this, R.color.cccccc));
            countryPicker.setDividerConfig(config);
            countryPicker.setTextColor(CompatUtils.getColorCompat(this, R.color.g333333));
            countryPicker.setOnOptionPickListener(new cn.qqtheme.framework.picker.OptionPicker.OnOptionPickListener()
            {
                @Override
                public void onOptionPicked(int position, String text)
                {
                    binding.tvCountry.setText(text);
                    // Position 0 hides the photo section and clears the photo requirement; any
                    // other position shows the section and makes both photos required.
                    if (position == 0)
                    {
                        isDomestic = true;
                        binding.llContent.setVisibility(View.GONE);
                        binding.tvUploadCertificate.setVisibility(View.GONE);
                    }
                    else
                    {
                        isDomestic = false;
                        binding.llContent.setVisibility(View.VISIBLE);
                        binding.tvUploadCertificate.setVisibility(View.VISIBLE);
                    }

                }
            });
        }
        countryPicker.show();
    }


    private void pickImage(final ImageView imageView)
    {

        imageCallback = new com.yancy.gallerypick.inter.IHandlerCallBack()
        {
            @Override
            public void onStart()
            {
            }

            @Override
            public void onSuccess(List<String> photoList)
            {
                // Only the first returned path is used, both for the preview and for the stored
                // path.
                photoPaths.add(photoList.get(0));
                ImageLoadUtils.load(Flow2Activity.this, photoList.get(0), imageView);

                // pickTarget is read when the result arrives, so it decides whether the front or
                // the back path is set.
                if (pickTarget == 1)
                {
                    frontIdPath = photoPaths.get(0);
                }
                else if (pickTarget == 2)
                {
                    backIdPath = photoPaths.get(0);
                }
            }

            @Override
            public void onCancel()
            {
                // 取消
            }

            @Override
            public void onFinish()
            {
                // 结束
            }

            @Override
            public void onError()
            {
                // 错误
            }
        };
        // Clearing first keeps an earlier pick from sitting at index 0, where onSuccess reads the
        // stored path.
        if (photoPaths != null && !photoPaths.isEmpty())
            photoPaths.clear();

        GalleryConfig galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(imageCallback)        // 监听接口
                .pathList(photoPaths)                   // 记录已选的图片
                .crop(true)                             // 开启裁剪功能
                .provider("com.telbetix.chonggesharebicycle.filepath")                   // FileProvider 授权
                .crop(true, 1, 1, 500, 500)             // 配置裁剪功能的参数，裁剪比例 1:1
                .isShowCamera(true)                     // 显示相机按钮
                .filePath(getApplicationContext().getFilesDir().getAbsolutePath() + "/pictures")          // 图片存放路径
                .build();
        com.yancy.gallerypick.config.GalleryPick.getInstance()
                .setGalleryConfig(galleryConfig)
                .open(this);

        // The slide animation is applied to the transition into the gallery that open just
        // started.
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_top_out);

    }

    private void clearState()
    {
    }

    @Override
    protected void onDestroy()
    {
        // The callback reference is dropped before the base class finishes destroying the
        // activity.
        imageCallback = null;
        super.onDestroy();
    }
}
