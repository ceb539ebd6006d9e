/*
 * Base activity that sets up a data-binding layout, optionally placed under a toolbar, and then
 * runs the subclass hooks in a fixed order: content view, ARouter injection, initBeforeLayout,
 * initData, initPage. It also offers ARouter navigation helpers and a reference-counted loading
 * dialog shared by paired show and dismiss calls. A permission dialog leads to the app's system
 * settings screen. Results that come back OK under eventRequestCode are passed to onEventResult,
 * and portrait orientation is requested on each resume.
 */
package com.dorrivex.baselibrary.base.databinding;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.baselibrary.R;
import com.dorrivex.baselibrary.base.BaseView;
import com.dorrivex.baselibrary.utils.ToastUtils;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.baselibrary.widget.LoadingDialog;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class DataBindingActivity<B extends ViewDataBinding> extends RxAppCompatActivity implements BaseView {
    public final String simpleName = getClass().getSimpleName();
    /**
     * DataBindingFragment uses this code too; a result under it with RESULT_OK is passed on to
     * onEventResult.
     */
    public static final int eventRequestCode = 0x1234;
    protected B binding;
    protected CommonToolbar toolbar;
    private LoadingDialog loadingDialog;
    /**
     * Counts showLoadingDialog calls not yet matched by dismissLoadingDialog. The dialog is shown
     * when the count goes from 0 to 1 and dismissed when it goes back to 0.
     */
    private int loadingCount = 0;
    private boolean dataLoaded;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is built first, so binding and toolbar are already set when the hooks
        // below run.
        initContentView();
        // Fills the fields marked for ARouter injection before initData can read them.
        ARouter.getInstance().inject(this);
        initBeforeLayout();
        initData(savedInstanceState);
        initPage();
    }

    protected void initBeforeLayout() {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected abstract int getLayoutId();

    protected abstract CommonToolbar createToolbar();

    /**
     * With a toolbar, builds a vertical LinearLayout holding the toolbar and then the inflated
     * page, with a divider drawable between them. Without one, the page layout becomes the content
     * view directly.
     */
    public void initContentView() {
        toolbar = createToolbar();
        if (toolbar != null) {//是否有toolbar
            LinearLayout view = new LinearLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(params);
            view.setOrientation(LinearLayout.VERTICAL);
            view.setFitsSystemWindows(true);
            view.addView(toolbar);
            view.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            view.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.toolbar_line));
            // The parent is passed only so the root gets LinearLayout params; attachToParent is
            // false because the next line adds the root itself.
            binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), view, false);
            view.addView(binding.getRoot());
            setContentView(view);
            setSupportActionBar(toolbar);
            // The toolbar becomes the support action bar, so the default title text is turned off.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        } else {
            binding = DataBindingUtil.setContentView(this, getLayoutId());
        }
    }

    /**
     * 返回toolbar
     */
    public CommonToolbar getToolbar() {
        return toolbar;
    }

    protected abstract void initPage();

    @Override
    public void showLoading(boolean showLoading) {

    }

    @Override
    protected void onResume() {
        // The portrait request is made only when it differs, so an activity that is already
        // portrait is not asked again.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }

    /**
     * Finishes and restarts this activity with its own intent. The 0,0 transitions around finish
     * and the NO_ANIMATION flag make the reload appear without animation.
     */
    public void restart() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }


    public void navigateTo(Class<? extends Activity> activity) {
        startActivity(new Intent(this, activity));
    }
    public Postcard createPostcard(String path) {
        return ARouter.getInstance()
                .build(path);
    }

    public void navigate(String path) {
        ARouter.getInstance()
                .build(path)
                .navigation();
    }

    /**
     * finish runs only in onArrival, so this activity stays open if routing does not reach a
     * target.
     */
    public void navigateAndFinish(String path) {
        ARouter.getInstance()
                .build(path)
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
    }

    /**
     * The result returns to this activity's onActivityResult; with eventRequestCode it ends in
     * onEventResult.
     */
    public void navigateForResult(String path, int requestCode) {
        ARouter.getInstance()
                .build(path)
                .navigation(this, requestCode);
    }

    public void navigateForResultWithCallback(String path, int requestCode, NavCallback navCallback) {
        ARouter.getInstance()
                .build(path)
                .navigation(this, requestCode, navCallback);
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public synchronized void showLoadingDialog() {
        // Only the first call of a nested run shows the dialog, which is created once and then
        // reused. Example: show, show, dismiss, dismiss gives counts 1, 2, 1, 0; the dialog is
        // shown at the first call and dismissed at the last.
        if (loadingCount == 0) {
            if (null == loadingDialog) {
                loadingDialog = new LoadingDialog(getActivity());
            }
            // Showing is skipped on a finishing or destroyed activity, but the count still goes up
            // so the matching dismiss keeps the count balanced.
            if (!isFinishing() && !isDestroyed()) {
                loadingDialog.show();
            }
        }
        loadingCount++;
    }

    @Override
    public synchronized void dismissLoadingDialog() {
        // Dismisses only when the count returns to 0. An unmatched call leaves the count below 0,
        // and the next showLoadingDialog will then not show the dialog.
        loadingCount--;
        if (null != loadingDialog && loadingCount == 0) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog still shown when the screen goes would leak its window.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void showError(Throwable throwable) {
        ToastUtils.showShort(throwable.getMessage());
    }


    /**
     * Cancel only closes the dialog; OK goes on to the app settings screen.
     */
    public void showPermissionDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.tips_message)
                .setMessage(R.string.permission_lack)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onPositiveClick(dialog, which);
                    }
                })
                .show();
    }

    private void onPositiveClick(DialogInterface dialog, int which) {
        openAppSettings();
    }

    public void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI points the details screen at this app.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result under eventRequestCode is passed on. eventId stays 0 when data is null
        // or has no "eventId" extra, so onEventResult must accept 0.
        if (resultCode == RESULT_OK && requestCode == eventRequestCode) {
            int eventId = 0;
            if (data != null) {
                eventId = data.getIntExtra("eventId", 0);
            }
            onEventResult(eventId);
        }
    }

    /**
     * Does nothing here; override it to react to the event id.
     */
    protected void onEventResult(int eventId) {
    }

}
