/*
 * Settings screen with three actions: open the about screen, clear the image cache, and log out.
 * Clearing the cache and logging out both run only from the callback of a sure/cancel dialog,
 * never straight from the click. After a clear, the cache-size label is read again. Logout clears
 * the user session and resets the riding views of any live MainActivity. It then navigates to the
 * login screen.
 */
package com.telbetix.chonggesharebicycle.newview.aboutwe.activities;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.constants.UserSession;
import com.telbetix.chonggesharebicycle.common.utils.ActivityManager;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.DialogFactory;
import com.telbetix.chonggesharebicycle.common.utils.ImageLoadUtils;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.SettingBinding;
import com.telbetix.chonggesharebicycle.newview.login.activities.LoginActivity;
import com.telbetix.chonggesharebicycle.newview.main.activities.MainActivity;
import com.dorrivex.baselibrary.base.BasePresenterImpl;
import com.dorrivex.baselibrary.widget.CommonToolbar;

public class SettingActivity extends BaseActivity<BasePresenterImpl, SettingBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(ResourceUtils.getString(R.string.user_setting))
                .build(this);
    }

    @Override
    protected void initViews() {
        // The size is read once here and again after each clear. Between those reads, the label
        // does not follow other cache changes.
        binding.tvCache.setText(ImageLoadUtils.getCacheSize());
        binding.tvAboutWe.setOnClickListener(this::openAboutWe);
        binding.rlClearCache.setOnClickListener(this::clearCache);
        binding.btnLogout.setOnClickListener(this::confirmLogout);
    }

    private void openAboutWe(View v) {
        ActivityNavigator.start(this, AboutWeActivity.class, false);
    }

    private void clearCache(View v) {
        // The click itself clears nothing; onCacheCleared is handed to the dialog as its callback.
        DialogFactory.showSureCancelDialog(getSupportFragmentManager(),
                ResourceUtils.getString(R.string.we_clear_cache_tip),
                ResourceUtils.getString(R.string.cancel),
                ResourceUtils.getString(R.string.sure),
                this::onCacheCleared).show();
    }

    private void onCacheCleared(DialogFragment fragment) {
        ImageLoadUtils.clearImageCache();
        // Re-reading the size right after the clear makes the label show the new size instead of
        // the stale one.
        binding.tvCache.setText(ImageLoadUtils.getCacheSize());
    }

    private void confirmLogout(View v) {
        // Unlike the other dialog texts, this prompt is a literal string, not a resource.
        DialogFactory.showSureCancelDialog(getSupportFragmentManager(),
                "是否退出登录",
                ResourceUtils.getString(R.string.cancel),
                ResourceUtils.getString(R.string.sure),
                this::logout)
                .show();
    }

    private void logout(DialogFragment fragment) {
        // The session is cleared first, so anything reset or opened afterwards no longer sees the
        // old user.
        UserSession.clearSession();
        // ActivityManager returns null when no MainActivity is registered, and then the reset is
        // skipped.
        Activity activity = ActivityManager.getInstance().getActivity(MainActivity.class);
        if (activity != null) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.resetRidingViews();
        }

        // Login is opened last, with true where openAboutWe passes false.
        ActivityNavigator.start(this, LoginActivity.class, true);
    }
}
