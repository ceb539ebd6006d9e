/*
 * The last screen of the sign-up flow: its single button opens MainActivity.
 */
package com.telbetix.chonggesharebicycle.newview.login.activities;

import android.view.View;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityFlow3Binding;
import com.telbetix.chonggesharebicycle.newview.main.activities.MainActivity;
import com.dorrivex.baselibrary.base.BasePresenterImpl;
import com.dorrivex.baselibrary.widget.CommonToolbar;

public class Flow3Activity extends BaseActivity<BasePresenterImpl, ActivityFlow3Binding>
{

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_flow3;
    }

    @Override
    protected CommonToolbar createToolbar()
    {
        return new CommonToolbar.Builder().setTitle(ResourceUtils.getString(R.string.flow_deposit)).build(this);
    }

    void onNextClick(View v)
    {
        // This call passes false, where Flow1 and Flow2 pass true when they start the next step.
        ActivityNavigator.start(this, MainActivity.class, false);
    }


    @Override
    protected void initViews()
    {
        // The only wiring this screen needs is the button that leads on to the main screen.
        binding.button.setOnClickListener(this::onNextClick);
    }
}
