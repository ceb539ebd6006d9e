/*
 * Shows the referral offer as a two-part styled tip and shares an invite when the button is
 * tapped. The share goes through ShareHelper with a fixed message and a link that ends with the
 * product id from UserSession. This activity is also the share listener, so ShareHelper's start
 * and end callbacks show and hide the base class's loading dialog.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.constants.UserSession;
import com.telbetix.chonggesharebicycle.common.utils.ColorfulTextUtils;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.common.utils.ShareHelper;
import com.telbetix.chonggesharebicycle.databinding.ActivityRecommendBinding;
import com.dorrivex.baselibrary.base.BasePresenterImpl;
import com.dorrivex.baselibrary.widget.CommonToolbar;

/**
 * 功能：推荐有奖
 */
public class RecommendActivity extends BaseActivity<BasePresenterImpl, ActivityRecommendBinding> implements ShareHelper.ShareLoadingListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(ResourceUtils.getString(R.string.user_recommend))
                .build(this);
    }

    @Override
    protected void initViews() {
        // The heading is black at size 16, and the explanation follows in grey at size 14.
        ColorfulTextUtils.ColorfulSpan span1 = ColorfulTextUtils.span(ResourceUtils.getString(R.string.user_recommend_welfare), R.color.g000000, 16);
        ColorfulTextUtils.ColorfulSpan span2 = ColorfulTextUtils.span(ResourceUtils.getString(R.string.user_recommend_welfare_tip), R.color.g323232, 14);
        ColorfulTextUtils.setColorfulText(binding.tvTip, span1, span2);
        binding.btn.setOnClickListener(this::onShareClick);
    }

    void onShareClick(View view) {
        // The first `this` is the context, and the second is the ShareLoadingListener that
        // receives the loading callbacks. The link is a fixed base followed by
        // UserSession.getProductId().
        ShareHelper.share(this, this, "我在使用冲哥单车，一起来体验吧", "", "http://share.example/share/" + UserSession.getProductId());
    }

    @Override
    public void onLoadingStart() {
        // Shows the dialog while ShareHelper is preparing the share. onLoadingEnd dismisses it.
        showLoadingDialog();

    }

    @Override
    public void onLoadingEnd() {
        dismissLoadingDialog();
    }
}
