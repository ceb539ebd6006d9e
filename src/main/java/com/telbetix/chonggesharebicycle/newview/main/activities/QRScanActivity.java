/*
 * Hosts a camera QR scanner and returns what it reads to the screen that started it. initView
 * wires the back, manual-entry and torch buttons, and puts a CaptureFragment into the content
 * frame with this activity as its analyze callback. A scan, good or bad, finishes the screen with
 * RESULT_OK. The extras "result_type" (1 on success, 2 on failure) and "result_string" tell the
 * caller which case happened. The torch flag is flipped by its button and reset on every resume.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.ColorfulTextUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityQrScanBinding;
import com.dorrivex.baselibrary.base.BasePresenterImpl;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class QRScanActivity extends BaseActivity<BasePresenterImpl, ActivityQrScanBinding> implements CodeUtils.AnalyzeCallback {

    /**
     * Flipped on every tap of the torch button and reset when the screen resumes; the icon and
     * text follow it.
     */
    private boolean torchOn = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_scan;
    }

    @Override
    protected CommonToolbar createToolbar() {
        // No toolbar; the layout's own back button closes the screen instead.
        return null;
    }


    void onBackClick(View v) {
        finish();
    }

    @Override
    protected void initView() {
        mBinding.ivBack.setOnClickListener(this::onBackClick);
        mBinding.tvHandInputNumber.setOnClickListener(this::onManualInputClick);
        mBinding.tvOpenLight.setOnClickListener(this::onTorchClick);
        CaptureFragment captureFragment = new CaptureFragment();
        // The fragment reports each scan to onAnalyzeSuccess or onAnalyzeFailed through this
        // callback.
        captureFragment.setAnalyzeCallback(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, captureFragment).commit();
    }

    void onManualInputClick(View v) {
        // Manual entry goes to HandUnlockingActivity, which passes the typed number straight on to
        // the unlocking wait screen and does not come back here with it.
        ActivityNavigator.start(this, HandUnlockingActivity.class, false);
    }

    void onTorchClick(View v) {
        torchOn = !torchOn;
        // The flag goes to the scanner library first. Then the button shows the opposite action:
        // while the torch is on, it offers to close it.
        CodeUtils.isLightEnable(torchOn);
        if (torchOn) {
            ColorfulTextUtils.setCompoundDrawable(mBinding.tvOpenLight, R.mipmap.close_light, 2);
            mBinding.tvOpenLight.setText("关闭手电筒");
        } else {
            ColorfulTextUtils.setCompoundDrawable(mBinding.tvOpenLight, R.mipmap.open_light, 2);
            mBinding.tvOpenLight.setText("打开手电筒");
        }
    }

    @Override
    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {

        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", 1);
        bundle.putString("result_string", result);
        resultIntent.putExtras(bundle);
        // Success and failure both use RESULT_OK, so callers must tell them apart by result_type.
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onAnalyzeFailed() {
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", 2);
        // Failure sends an empty string, never null, so callers can read result_string in either
        // case.
        bundle.putString("result_string", "");
        resultIntent.putExtras(bundle);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen resets the button to the "open torch" icon and text, and the
        // flag with it, so the next tap turns the torch on.
        torchOn = false;
        ColorfulTextUtils.setCompoundDrawable(mBinding.tvOpenLight, R.mipmap.open_light, 2);
        mBinding.tvOpenLight.setText("打开手电筒");
    }


    @Override
    public void hideSystemBars() {
        // Overrides the base class and sets the system UI visibility on the capture frame alone.
        mBinding.contentFrame.setSystemUiVisibility(View.INVISIBLE);
    }

}
