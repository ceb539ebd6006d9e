/*
 * Runs the deposit step of the sign-up flow. initViews asks the presenter for the deposit amount
 * and wires the pay-way view and the submit button. The presenter reports back through
 * onItemClick, keyed by an action number. Action 11 stores the amount; action 2 or 1 hands an
 * order id or WeChat parameters to PayManager; action 5 stores the user status and may open Flow2.
 * A failed amount load arrives as action 11 in onItemLongClick and turns the amount label into a
 * retry button. The amount should arrive before the user submits, since submitting sends whatever
 * depositAmount holds.
 */
package com.telbetix.chonggesharebicycle.newview.login.activities;

import android.text.TextUtils;
import android.view.View;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.base.BaseApp;
import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.constants.UserSession;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.JsonUtils;
import com.telbetix.chonggesharebicycle.common.utils.PayManager;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityFlow1Binding;
import com.telbetix.chonggesharebicycle.newview.login.model.UserInfo;
import com.telbetix.chonggesharebicycle.newview.login.presenter.PaymentPresenter;
import com.telbetix.chonggesharebicycle.newview.wallet.model.PayParam;
import com.telbetix.chonggesharebicycle.newview.wallet.model.SystemSettings;
import com.dorrivex.baselibrary.utils.ToastUtils;
import com.dorrivex.baselibrary.widget.CommonToolbar;

/**
 * Deposit step. It loads the deposit amount, takes the chosen pay way and submits a "BOND" payment
 * through PaymentPresenter.
 */
public class Flow1Activity extends BaseActivity<PaymentPresenter, ActivityFlow1Binding> implements ItemActionCallback, PayManager.PayCallListener
{
    /**
     * Set only when action 11 arrives; until then it is null and is passed to the order calls as
     * is.
     */
    private String depositAmount;

    private PayManager payManager;

    /**
     * Empty means nothing is chosen yet, and onSubmitPayClick stops with a toast. Otherwise it
     * holds one of the two codes given to the pay-way view.
     */
    private String payWay = "";


    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_flow1;
    }

    @Override
    protected CommonToolbar createToolbar()
    {
        return new CommonToolbar.Builder().setTitle(ResourceUtils.getString(R.string.flow_deposit)).build(this);
    }

    @Override
    protected void initViews()
    {
        presenter.loadDeposit();
        binding.payWayView.setPayWays("WEIXIN", "ALIPAY");
        binding.payWayView.setOnPayClickListener(this::setPayWay);
        binding.btnPayDeposit.setOnClickListener(this::onSubmitPayClick);

        // The activity registers itself as listener, so a finished payment comes back through
        // onPaySuccess.
        payManager = new PayManager(this);
        payManager.setCallListener(this);

    }

    void setPayWay(String payWay)
    {
        this.payWay = payWay;
    }

    void onSubmitPayClick(View v)
    {
        if (TextUtils.isEmpty(payWay))
        {
            ToastUtils.showShort("请选择支付方式!!!");
            return;
        }

        // A pay way other than the two codes creates no order and shows no message.
        switch (payWay)
        {
            case "WEIXIN":
                presenter.createWeChatOrder("BOND", depositAmount);
                break;
            case "ALIPAY":
                presenter.createAlipayOrder("BOND", depositAmount);
                break;
        }

    }

    @Override
    public void onItemClick(int action, Object obj)
    {
        switch (action)
        {
            case 11:   // 加载押金信息
                // Action 11 carries system settings; the deposit is kept as text, e.g. a deposit
                // of 199 becomes "199" and is put into the price string.
                depositAmount = String.valueOf(JsonUtils.fromJson(obj, SystemSettings.class).deposit);
                binding.tvDeposit.setText(ResourceUtils.getFormattedString(R.string.price, depositAmount));
                break;

            case 2:   // 提交订单
                String orderId = String.valueOf(obj);
                // Action 2 carries an order id, which is paid in the background as a deposit
                // payment.
                payManager.payInBackground(orderId, PayManager.TYPE_DEPOSIT);
                break;
            case 1:
                // Action 1 carries WeChat pay parameters; the app-wide payType is marked as
                // deposit before WeChat is launched.
                BaseApp.payType = PayManager.TYPE_DEPOSIT;
                PayParam payParam = JsonUtils.fromJson(obj, PayParam.class);
                payManager.payWithWeChat(payParam);
                break;
            case 5:
                UserInfo userInfo = JsonUtils.fromJson(obj, UserInfo.class);
                UserSession.setUserStatus(userInfo.status);
                // Flow2 opens only when the real name is not yet verified; this screen finishes
                // either way.
                if (!UserSession.hasVerifiedRealName())
                    ActivityNavigator.start(this, Flow2Activity.class, true);
                finish();
                break;

        }
    }

    @Override
    public void onItemLongClick(int action, Object obj)
    {
        // Only a failed deposit load is handled; the label becomes retry text, and tapping it
        // calls loadDeposit again.
        if (action == 11)
        {
            binding.tvDeposit.setText("重新获取");
            binding.tvDeposit.setOnClickListener(this::onRetryClick);

            super.showError((Throwable) obj);
        }
    }

    void onRetryClick(View v)
    {
        presenter.loadDeposit();
    }


    @Override
    public void onPaySuccess()
    {
        // A successful payment only re-reads the user; any move to the next screen waits for
        // action 5 in onItemClick.
        presenter.reloadUser();
    }
}
