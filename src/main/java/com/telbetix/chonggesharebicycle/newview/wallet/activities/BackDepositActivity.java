/*
 * Shows a list of deposit refund reasons and submits the chosen one through PaymentPresenter.
 * ReasonAdapter reports each pick through setReason, which fills the reason field. The submit
 * button reads that field and either shows a toast or calls refundDeposit. Whatever arrives at
 * onItemClick, whatever its position or item, opens ResultActivity tagged as coming from the
 * deposit refund, and the close button just finishes the screen.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityBackDepositBinding;
import com.telbetix.chonggesharebicycle.newview.login.presenter.PaymentPresenter;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.ResultActivity;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.adapter.ReasonAdapter;
import com.dorrivex.baselibrary.utils.ToastUtils;
import com.dorrivex.baselibrary.widget.CommonToolbar;

import java.util.Arrays;
import java.util.List;

public class BackDepositActivity extends BaseActivity<PaymentPresenter, ActivityBackDepositBinding> implements ItemActionCallback {
    /**
     * Empty until ReasonAdapter reports a choice; onSubmitClick treats empty as nothing chosen, so
     * no request goes out.
     */
    private String reason = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back_deposit;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder().setTitle(ResourceUtils.getString(R.string.my_back_deposit)).build(this);
    }

    @Override
    protected void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.tvNoDeposit.setOnClickListener(this::onCloseClick);
        binding.tvBackDeposit.setOnClickListener(this::onSubmitClick);

        // The reason texts come from a string array resource, and Arrays.asList wraps them in a
        // fixed-size list backed by that array.
        List<String> reasons = Arrays.asList(ResourceUtils.getStringArray(R.array.back_deposit_reason));
        ReasonAdapter backDepositReasonAdapter = new ReasonAdapter(this, R.layout.item_back_deposit_reason, reasons);
        binding.recyclerView.setAdapter(backDepositReasonAdapter);
        // Each pick in the adapter replaces the stored reason, so the last one picked is what gets
        // submitted.
        backDepositReasonAdapter.setReasonListener(this::setReason);
    }

    void onCloseClick(View view) {
        finish();
    }

    void onSubmitClick(View view) {
        // TextUtils.isEmpty covers both null and the initial empty string, so the toast shows
        // until a reason has been picked.
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showShort("请选择退款理由!!!");
        } else {
            presenter.refundDeposit(reason);
        }
    }

    void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public void onItemClick(int position, Object item) {
        Bundle args = new Bundle();
        args.putString("key_from", "from_back_deposit");
        ActivityNavigator.startActivityWithBundle(this, ResultActivity.class, args, true);
    }

    @Override
    public void onItemLongClick(int position, Object item) {

    }
}
