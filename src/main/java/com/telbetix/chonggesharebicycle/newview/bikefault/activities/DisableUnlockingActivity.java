/*
 * Shows a screen for reporting a bike that cannot be unlocked: styled tip text above a
 * plate-number field, a description field and a button. Pressing the button checks that the plate
 * is not blank, then passes the plate, the type "UNLOCK", a fixed key of -1, the description and
 * no photo to the same presenter method the fault screen uses. Its item callback opens the result
 * screen marked as coming from here.
 */
package com.telbetix.chonggesharebicycle.newview.bikefault.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.ColorfulTextUtils;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityUnlockingBinding;
import com.telbetix.chonggesharebicycle.newview.bikefault.presenter.BikeFaultReportPresenter;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.ResultActivity;
import com.dorrivex.baselibrary.utils.ToastUtils;
import com.dorrivex.baselibrary.widget.CommonToolbar;

public class DisableUnlockingActivity extends BaseActivity<BikeFaultReportPresenter,ActivityUnlockingBinding> implements ItemActionCallback {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_unlocking;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder().setTitle(ResourceUtils.getString(R.string.customer_service)).build(this);
    }

    @Override
    protected void initialize() {
        // Each of the three tips has a heading span at size 15 and a content span at size 14, each
        // pair with its own colour.
        ColorfulTextUtils.ColorfulSpan css1 = ColorfulTextUtils.create(ResourceUtils.getString(R.string.tip1), R.color.g000000, 15);
        ColorfulTextUtils.ColorfulSpan cse1 = ColorfulTextUtils.create(ResourceUtils.getString(R.string.tip1_content), R.color.g323232, 14);
        ColorfulTextUtils.ColorfulSpan css2 = ColorfulTextUtils.create(ResourceUtils.getString(R.string.tip2), R.color.g000000, 15);
        ColorfulTextUtils.ColorfulSpan cse2 = ColorfulTextUtils.create(ResourceUtils.getString(R.string.tip2_content), R.color.g323232, 14);
        ColorfulTextUtils.ColorfulSpan css3 = ColorfulTextUtils.create(ResourceUtils.getString(R.string.tip3), R.color.g000000, 15);
        ColorfulTextUtils.ColorfulSpan cse3 = ColorfulTextUtils.create(ResourceUtils.getString(R.string.tip3_content), R.color.g323232, 14);

        // The array order sets the display order, so each heading comes right before its own
        // content.
        ColorfulTextUtils.setText(((ActivityUnlockingBinding)binding).tvTip,
                new ColorfulTextUtils.ColorfulSpan[]{css1,cse1,css2,cse2,css3,cse3});


        ((ActivityUnlockingBinding)binding).btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitUnlock(view);
            }
        });
    }

    /**
     * Only the plate number is required, and the description may be empty.
     */
    private void submitUnlock(View view) {
        if(TextUtils.isEmpty(((ActivityUnlockingBinding)binding).etNumber.getText().toString().trim())){
            ToastUtils.showShort("车牌号为空!!!");
            return;
        }
        // No reason key or photo is collected here, so the key is always -1 and the photo always
        // null.
        presenter.submitFault(((ActivityUnlockingBinding)binding).etNumber.getText().toString().trim(),
                "UNLOCK",
                -1,
                ((ActivityUnlockingBinding)binding).etProblem.getText().toString().trim(),
                null);
    }

    /**
     * Ignores its arguments and opens ResultActivity with "key_from" set to "from_unlocking".
     */
    @Override
    public void onItemClick(int viewId, Object object) {
        Bundle bundle = new Bundle();
        bundle.putString("key_from","from_unlocking");
        ActivityNavigator.start(this, ResultActivity.class,bundle, true);
    }

    @Override
    public void onItemLongClick(int viewId, Object object) {

    }
}
