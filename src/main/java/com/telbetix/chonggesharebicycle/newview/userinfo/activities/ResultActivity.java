/*
 * Shows the result screen reached after a deposit refund, a recharge, a phone binding, an
 * unlock-problem or bad-bike report, or a failed payment, chosen by the "key_from" intent extra.
 * createToolbar reads that extra into fromKey and picks the title. initialize then switches on the
 * same fromKey to fill the tip, message and button and wire the button's handler, and in two cases
 * asks the presenter for fresh data. Results come back through onItemClick, which either stores
 * the user's status in UserSession or writes the wallet total into the message line.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.constants.UserSession;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.JsonUtils;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityResultBinding;
import com.telbetix.chonggesharebicycle.newview.login.activities.Flow1Activity;
import com.telbetix.chonggesharebicycle.newview.login.model.UserInfo;
import com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter.ResultPresenter;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.MyWalletActivity;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.RechargeActivity;
import com.telbetix.chonggesharebicycle.newview.wallet.model.Wallet;
import com.dorrivex.baselibrary.widget.CommonToolbar;

/**
 * <p>描述：提交结果界面</p>
 * <p>
 * - 退押金、充值后查看余额    显示结果 from_back_deposit, from_recharge
 * - 绑定手机    展示绑定的结果 from_check_phone
 * - 开锁问题、故障车上报提交后返回 from_unlocking, from_bike_bad
 * - 支付失败 from_pay_fail_bond, from_pay_fail_recharge
 * </p>
 */
public class ResultActivity extends BaseActivity<ResultPresenter, ActivityResultBinding> implements ItemActionCallback {

    /**
     * Assigned only in createToolbar from the intent; with the empty default, neither switch
     * matches any case.
     */
    private String fromKey = "";
    /**
     * Stays empty for keys not listed in createToolbar's switch, so the toolbar shows a blank
     * title.
     */
    private String toolbarTitle = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_result;
    }

    @Override
    protected CommonToolbar createToolbar() {
        // fromKey must be set here before initialize runs, since initialize switches on it and
        // nothing else assigns it.
        fromKey = getIntent().getStringExtra("key_from");
        switch (fromKey) {
            case "from_back_deposit":
                toolbarTitle = ResourceUtils.getString(R.string.my_back_deposit);
                break;
            case "from_recharge":
                toolbarTitle = ResourceUtils.getString(R.string.my_recharge);
                break;
            case "from_check_phone":
                toolbarTitle = ResourceUtils.getString(R.string.user_modify_bind_phone);
                break;
            case "from_unlocking":
            // Both report cases fall through to share the customer service title; the two pay-fail
            // cases below likewise share one title.
            case "from_bike_bad":
                toolbarTitle = ResourceUtils.getString(R.string.customer_service);
                break;
            case "from_pay_fail_bond": //支付保证金失败
            case "from_pay_fail_recharge": //支付充值失败
                toolbarTitle = ResourceUtils.getString(R.string.pay_fail_tip);
                break;
            default:
                break;
        }
        return new CommonToolbar.Builder()
                .setTitle(toolbarTitle)
                .build(this);
    }


    @Override
    protected void initialize() {
        switch (fromKey) {
            case "from_back_deposit":
                // The refund changes the user record, so the user is reloaded; the type 1 branch
                // of onItemClick copies a returned user's status into UserSession. This button
                // only finishes, unlike the recharge case, which opens the wallet.
                presenter.reloadUser();
                ((ActivityResultBinding) binding).tvTip.setText(ResourceUtils.getString(R.string.back_deposit_success));
                ((ActivityResultBinding) binding).tvMessage.setText(ResourceUtils.getString(R.string.back_deposit_operation));
                ((ActivityResultBinding) binding).btn.setText(ResourceUtils.getString(R.string.back_see_wallet));
                ((ActivityResultBinding) binding).btn.setOnClickListener(this::onFinishClick);
                break;
            case "from_recharge":
                // tvMessage gets no text here; only a type 2 wallet result in onItemClick fills
                // it, so until then it stays as the layout left it.
                presenter.loadWallet();
                ((ActivityResultBinding) binding).tvTip.setText(ResourceUtils.getString(R.string.recharge_tip));
                ((ActivityResultBinding) binding).btn.setText(ResourceUtils.getString(R.string.back_see_wallet));
                ((ActivityResultBinding) binding).btn.setOnClickListener(this::onWalletClick);
                break;
            // The message is given text but made INVISIBLE, which hides it while keeping its
            // space, unlike the GONE used in the pay-fail cases.
            case "from_check_phone":
                ((ActivityResultBinding) binding).tvTip.setText(ResourceUtils.getString(R.string.user_success_bind_phone));
                ((ActivityResultBinding) binding).tvMessage.setText(ResourceUtils.getString(R.string.recharge_balance));
                ((ActivityResultBinding) binding).tvMessage.setVisibility(View.INVISIBLE);
                ((ActivityResultBinding) binding).btn.setText(ResourceUtils.getString(R.string.user_back_bind));
                ((ActivityResultBinding) binding).btn.setOnClickListener(this::onUserInfoClick);
                break;
            case "from_unlocking":
                ((ActivityResultBinding) binding).tvTip.setText(ResourceUtils.getString(R.string.locking_problem_submit_success));
                ((ActivityResultBinding) binding).tvMessage.setText(ResourceUtils.getString(R.string.recharge_balance));
                ((ActivityResultBinding) binding).tvMessage.setVisibility(View.INVISIBLE);
                ((ActivityResultBinding) binding).btn.setText(ResourceUtils.getString(R.string.back_main));
                ((ActivityResultBinding) binding).btn.setOnClickListener(this::onBackClick);
                break;
            // onBackClick and onCloseClick both only finish, so the two report cases differ only
            // in their tip text.
            case "from_bike_bad":
                ((ActivityResultBinding) binding).tvTip.setText(ResourceUtils.getString(R.string.bad_submit_success));
                ((ActivityResultBinding) binding).tvMessage.setText(ResourceUtils.getString(R.string.recharge_balance));
                ((ActivityResultBinding) binding).tvMessage.setVisibility(View.INVISIBLE);
                ((ActivityResultBinding) binding).btn.setText(ResourceUtils.getString(R.string.back_main));
                ((ActivityResultBinding) binding).btn.setOnClickListener(this::onCloseClick);
                break;
            case "from_pay_fail_bond": //充值保证金支付失败页面
                // Both pay-fail cases put the pay_fail image on tvTip and remove the message with
                // GONE. Only the button differs: a failed deposit restarts at Flow1Activity, a
                // failed recharge at RechargeActivity.
                com.telbetix.chonggesharebicycle.common.utils.ColorfulTextUtils.setDrawable(((ActivityResultBinding) binding).tvTip, R.mipmap.pay_fail, 2);
                ((ActivityResultBinding) binding).tvTip.setText(ResourceUtils.getString(R.string.pay_fail_tip));
                ((ActivityResultBinding) binding).tvMessage.setVisibility(View.GONE);
                ((ActivityResultBinding) binding).btn.setText("重新支付");
                ((ActivityResultBinding) binding).btn.setOnClickListener(this::openFlow1);
                break;
            case "from_pay_fail_recharge": //充值支付失败页面
                com.telbetix.chonggesharebicycle.common.utils.ColorfulTextUtils.setDrawable(((ActivityResultBinding) binding).tvTip, R.mipmap.pay_fail, 2);
                ((ActivityResultBinding) binding).tvTip.setText(ResourceUtils.getString(R.string.pay_fail_tip));
                ((ActivityResultBinding) binding).tvMessage.setVisibility(View.GONE);
                ((ActivityResultBinding) binding).btn.setText("重新充值");
                ((ActivityResultBinding) binding).btn.setOnClickListener(this::openRecharge);
                break;
            // An unknown key leaves every view as inflated, with no click handler on the button.
            default:
                break;
        }
    }

    /**
     * 返回
     */
    final void onFinishClick(View view) {
        finish();
    }

    /**
     * 查看余额
     */
    final void onWalletClick(View v) {
        ActivityNavigator.startActivity(this, MyWalletActivity.class, true);
    }

    /**
     * 查看个人信息
     */

    final void onUserInfoClick(View view) {
        ActivityNavigator.startActivity(this, UserInfoActivity.class, false, true);
    }

    void onBackClick(View view) {
        finish();
    }

    void onCloseClick(View view) {
        finish();
    }

    /**
     * 重新支付保证金
     */
    void openFlow1(View v) {
        ActivityNavigator.startActivity(this, Flow1Activity.class, true);
    }

    /**
     * 重新充值
     */
    void openRecharge(View v) {
        ActivityNavigator.startActivity(this, RechargeActivity.class, true);
    }

    @Override
    public void onItemClick(int type, Object object) {
        // Type 1 carries a user record; only its status is kept, in UserSession. Type 2 carries a
        // wallet, whose coin.total is formatted into recharge_balance; for example, a total of 25
        // is passed as that string's argument. Other types are ignored.
        switch (type) {
            case 1:
                UserInfo userInfo = JsonUtils.fromJson(object, UserInfo.class);
                UserSession.setUserStatus(userInfo.status);
                break;
            case 2:
                ((ActivityResultBinding) binding).tvMessage.setText(ResourceUtils.getString(R.string.recharge_balance, JsonUtils.fromJson(object, Wallet.class).coin.total));
                break;
        }
    }

    @Override
    public void onItemLongClick(int type, Object object) {
    }
}
