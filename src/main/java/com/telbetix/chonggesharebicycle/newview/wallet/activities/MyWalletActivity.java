/*
 * Wallet screen showing the balance, the deposit amount and a deposit action whose label and
 * target depend on the user's status. initView requests system settings once, and every onResume
 * requests the user and the records again. The presenter's results arrive through onItemClick with
 * an action code. Each code fills its views, and action 1 also caches the Wallet that the balance
 * dialog reads. A long-click callback with action 11 turns the deposit text into a retry that
 * requests the settings again.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.activities;

import android.view.View;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.constants.UserSession;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.DialogFactory;
import com.telbetix.chonggesharebicycle.common.utils.JsonUtils;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityMyWalletBinding;
import com.telbetix.chonggesharebicycle.newview.login.activities.Flow1Activity;
import com.telbetix.chonggesharebicycle.newview.login.model.UserInfo;
import com.telbetix.chonggesharebicycle.newview.wallet.model.SystemSettings;
import com.telbetix.chonggesharebicycle.newview.wallet.model.Wallet;
import com.telbetix.chonggesharebicycle.newview.wallet.presenter.WalletRecordPresenter;
import com.dorrivex.baselibrary.widget.CommonToolbar;

public class MyWalletActivity extends BaseActivity<WalletRecordPresenter, ActivityMyWalletBinding> implements ItemActionCallback {
    /**
     * Stays null until the first action-1 callback with data; showRechargeDialog checks it before
     * use.
     */
    private Wallet wallet;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected CommonToolbar createToolbar() {
        // The toolbar's right text opens BalanceDetailActivity, while tvBalanceDetail opens the
        // balance dialog instead.
        return new CommonToolbar.Builder().setTitle(ResourceUtils.getString(R.string.user_wallet)).setRightText(R.string.my_balance_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.startActivity(MyWalletActivity.this,BalanceDetailActivity.class,false);
            }
        }).build(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the recharge or deposit screens requests the
        // data again. loadRecords(1, null) is also the fallback call in showRechargeDialog.
        presenter.reloadUser();
        presenter.loadRecords(1,null);
    }

    @Override
    protected void initView() {
        // Settings are requested only here and from onRefreshClick, not on resume.
        presenter.loadSettings();
        binding.tvBalanceDetail.setOnClickListener(view -> showRechargeDialog(view));
        binding.btnRecharge.setOnClickListener(this::onRechargeClick);
    }

    final void showRechargeDialog(View view) {
        // Before any wallet has arrived, a tap only requests the records again and shows no
        // dialog. The user has to tap again once action 1 has filled the wallet.
        if (wallet == null) {
            presenter.loadRecords(1,null);
        } else {
            // Shows the recharge and reward parts of the cached coin data, not the total shown in
            // tvBalance.
            DialogFactory.showBalanceDialog(getSupportFragmentManager(), "LL", wallet.coin.recharge, wallet.coin.reward)
                         .show();
        }
    }

    private void onRechargeClick(View view) {
        ActivityNavigator.startActivity(this,RechargeActivity.class,false);
    }
    @Override
    public void onItemClick(int action, Object data) {
        // A null payload is ignored for every action, so the views keep their previous values.
        // Action codes other than 1, 2 and 11 are ignored as well.
        if (data != null) {
            // 1: wallet, 2: user info, 11: system settings
            switch (action) {
                case 1:
                    wallet = JsonUtils.fromJson(data, Wallet.class);
                    binding.tvBalance.setText(wallet.coin.total);
                    break;
                case 2:
                    UserInfo userInfo = JsonUtils.fromJson(data, UserInfo.class);
                    // The status is saved to UserSession before isDepositPaid is checked. The
                    // label and the click listener are replaced together, so the text always
                    // matches the screen a tap opens.
                    UserSession.setUserStatus(userInfo.status);
                    if (UserSession.isDepositPaid()) {
                        binding.tvBackDeposit.setText("退押金");
                        binding.tvBackDeposit.setOnClickListener(view -> onBackDepositClick(view));
                    } else {
                        binding.tvBackDeposit.setText("交纳押金");
                        binding.tvBackDeposit.setOnClickListener(view -> onPayDepositClick(view));
                    }
                    break;
                case 11:
                    SystemSettings systemSettings = JsonUtils.fromJson(data, SystemSettings.class);
                    // The deposit value from the settings is formatted into the my_deposit string.
                    binding.tvDeposit.setText(ResourceUtils.getString(R.string.my_deposit, systemSettings.deposit));
                    break;
            }
        }
    }

    private void onBackDepositClick(View view) {
        ActivityNavigator.startActivity(this,BackDepositActivity.class,false);
    }

    private void onPayDepositClick(View view) {
        ActivityNavigator.startActivity(this,Flow1Activity.class,false);
    }

    @Override
    public void onItemLongClick(int action, Object data) {
        // Only action 11 is handled. The retry listener stays attached even after a later
        // successful case 11 resets the text, so tapping the deposit text keeps reloading the
        // settings.
        if (action == 11) {
            binding.tvDeposit.setText("重新获取");
            binding.tvDeposit.setOnClickListener(view -> onRefreshClick(view));
        }
    }

    /**
     * A successful reload comes back as action 11 and replaces the retry text.
     */
    private void onRefreshClick(View view) {
        presenter.loadSettings();
    }
}
