/*
 * Recharge screen where the user picks an amount from a two-column grid or types one, then chooses
 * WEIXIN or ALIPAY and submits. The amount and payWay fields hold the current choices, and an
 * empty string means nothing is chosen. Submitting asks the presenter for a WeChat or Alipay
 * order. Results come back through onItemClick: action 3 fills the grid, action 1 parses payment
 * parameters for payWithWeChat, and action 2 passes its data as a string to payInBackground.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.activities;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.base.BaseApp;
import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.utils.CompatUtils;
import com.telbetix.chonggesharebicycle.common.utils.JsonUtils;
import com.telbetix.chonggesharebicycle.common.utils.PayManager;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityRechargeBinding;
import com.telbetix.chonggesharebicycle.newview.login.presenter.PaymentPresenter;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.adapter.RechargeAdapter;
import com.telbetix.chonggesharebicycle.newview.wallet.model.PayParam;
import com.telbetix.chonggesharebicycle.newview.wallet.model.RechargeList;
import com.telbetix.chonggesharebicycle.view.widget.recycleviewattr.HorizontalDivider;
import com.telbetix.chonggesharebicycle.view.widget.recycleviewattr.VerticalDivider;
import com.dorrivex.baselibrary.utils.ToastUtils;
import com.dorrivex.baselibrary.widget.CommonToolbar;

import java.util.ArrayList;

public class RechargeActivity extends BaseActivity<PaymentPresenter, ActivityRechargeBinding> implements ItemActionCallback {
    private RechargeAdapter amountAdapter;
    private PayManager payHelper;
    /**
     * Set only by the pay option view. It must equal "WEIXIN" or "ALIPAY" to match a case in
     * onSubmitClick.
     */
    private String payWay = "";
    /**
     * Holds the grid choice until onSubmitClick, where non-empty typed text replaces it.
     */
    private String amount = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder().setTitle(ResourceUtils.getString(R.string.my_recharge)).build(this);
    }


    @Override
    protected void initView() {
        // The amount list comes back as action 3 and replaces the adapter's initially empty list.
        presenter.loadRechargeAmounts();
        //初始化支付方式
        binding.payOptionView.setPayWays("WEIXIN", "ALIPAY");
        binding.payOptionView.setOnPayClickListener(this::setPayWay);
        payHelper = new PayManager(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        amountAdapter = new RechargeAdapter(this, R.layout.item_recharge_select, new ArrayList<>());
        binding.recyclerView.setAdapter(amountAdapter);

        // A 40-pixel transparent stroke draws no visible line; it only adds spacing between cells,
        // both across and down the grid.
        Paint paint = new Paint();
        paint.setStrokeWidth(40);// 分割线的宽度
        paint.setColor(CompatUtils.getColorCompat(this, android.R.color.transparent));// 分割线的颜色
        binding.recyclerView.addItemDecoration(new HorizontalDivider.Builder(this).setPaint(paint).build());
        binding.recyclerView.addItemDecoration(new VerticalDivider.Builder(this).setPaint(paint).build());
        amountAdapter.setOnAmountSelectListener((money) -> setAmount(money));

        binding.etRecharge.setOnFocusChangeListener(this::onAmountFocusChange);
        binding.btnRecharge.setOnClickListener(this::onSubmitClick);
    }

    final void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    private void setAmount(String money) {
        amount = money;
        // The grid's amount replaces a typed one, and focus moves onto the pay options (in touch
        // mode too). If the text field had focus, it loses it, which hides the keyboard.
        binding.etRecharge.setText("");
        binding.payOptionView.setFocusable(true);
        binding.payOptionView.setFocusableInTouchMode(true);
        binding.payOptionView.requestFocus();
    }

    /**
     * Gaining focus clears the grid selection (position -1) and the amount, so the typed text
     * becomes the only amount source. Losing focus only hides the keyboard.
     */
    private void onAmountFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            amountAdapter.setSelectPosition(-1);
            amount = "";
        } else {
            // 实例化输入法控制类
            InputMethodManager mInputManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            //隐藏软键盘
            mInputManager.hideSoftInputFromWindow(binding.etRecharge.getWindowToken(), 0);
        }
    }

    /**
     * Example: with grid amount "100" and typed text "50", amount becomes "50". With an empty text
     * field, "100" stays. If both are empty, a toast asks for an amount and nothing is sent.
     */
    private void onSubmitClick(View view) {
        String camount = binding.etRecharge.getText().toString();
        if (!TextUtils.isEmpty(camount)) {
            amount = camount;
        }
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showShort("请选择充值金额或者输入金额!!!");
            return;
        }
        if (TextUtils.isEmpty(payWay)) {
            ToastUtils.showShort("请选择支付方式!!!");
            return;
        }
        // A payWay that matches neither case creates no order and shows no message.
        switch (payWay) {
            case "WEIXIN":
                presenter.createWeChatOrder("CHARGE", amount);
                break;
            case "ALIPAY":
                presenter.createAlipayOrder("CHARGE", amount);
                break;
        }
    }

    @Override
    public void onItemClick(int action, Object data) {
        switch (action) {
            case 2:
                // String.valueOf turns a null payload into the text "null" instead of throwing.
                payHelper.payInBackground(String.valueOf(data), PayManager.TYPE_RECHARGE);
                break;
            case 3:
                // The grid's list is replaced, not appended to.
                RechargeList rechargeList = JsonUtils.fromJson(data, RechargeList.class);
                amountAdapter.replaceData(rechargeList.amounts);
                break;
            case 1:
                // payType is set to TYPE_RECHARGE before payWithWeChat starts.
                BaseApp.payType = PayManager.TYPE_RECHARGE;
                // The payload is parsed into PayParam before it is handed to the pay helper.
                payHelper.payWithWeChat(JsonUtils.fromJson(data, PayParam.class));
                break;
        }
    }

    /**
     * Long-click callbacks have no effect on this screen.
     */
    @Override
    public void onItemLongClick(int action, Object data) {

    }

}
