/*
 * Shows a fixed about screen: the toolbar carries a localized title, and the app-name label is
 * filled from a format string with the installed version name.
 */
package com.telbetix.chonggesharebicycle.newview.aboutwe.activities;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.AboutWeBinding;
import com.dorrivex.baselibrary.utils.AppUtils;
import com.dorrivex.baselibrary.base.BasePresenterImpl;
import com.dorrivex.baselibrary.widget.CommonToolbar;

public class AboutWeActivity extends BaseActivity<BasePresenterImpl, AboutWeBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_we;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(ResourceUtils.getString(R.string.we_about_we))
                .build(this);
    }

    @Override
    protected void initViews() {
        // The version name is fetched through AppUtils every time the views are built and is
        // substituted into the app_name_version format string, so the text comes from the
        // resource.
        binding.tvAppName.setText(ResourceUtils.formatString(R.string.app_name_version, AppUtils.getAppVersionName(this)));
    }

}
