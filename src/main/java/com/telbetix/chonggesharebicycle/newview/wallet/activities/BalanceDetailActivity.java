/*
 * Hosts two tabs of balance history, consumption and recharge, in a ViewPager linked to a
 * TabLayout. Both tabs are BalanceDetailFragment instances that differ only in the key_from value
 * of their arguments. BalanceDetailFragmentAdapter receives the fragment map and the title array
 * together and pairs them by index.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.util.SparseArrayCompat;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityBalanceDetailBinding;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.adapter.BalanceDetailFragmentAdapter;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.fragment.BalanceDetailFragment;
import com.dorrivex.baselibrary.base.BasePresenterImpl;
import com.dorrivex.baselibrary.widget.CommonToolbar;

public class BalanceDetailActivity extends BaseActivity<BasePresenterImpl, ActivityBalanceDetailBinding> {
    /**
     * Fixed at two entries, and index i labels the fragment stored under key i, so adding a tab
     * means growing this array and adding a matching key.
     */
    private String[] titles = new String[2];
    /**
     * Keyed by tab position, 0 and 1, so each key must line up with a slot in titles.
     */
    private SparseArrayCompat<Fragment> fragments = new SparseArrayCompat<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_detail;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder().setTitle(ResourceUtils.getString(R.string.my_balance_detail)).build(this);
    }

    @Override
    protected void initView() {
        // MODE_FIXED spreads the two tabs across the full width instead of letting them scroll.
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        titles[0] = ResourceUtils.getString(R.string.my_consume_detail);
        titles[1] = ResourceUtils.getString(R.string.my_recharge_detail);

        // The key_from value is the only difference between the two fragments' arguments.
        Bundle consumeDetail = new Bundle();
        consumeDetail.putString("key_from", "from_balance_consume");
        fragments.put(0, BalanceDetailFragment.newInstance(consumeDetail));

        Bundle rechargeDetail = new Bundle();
        rechargeDetail.putString("key_from", "from_balance_recharge");
        fragments.put(1, BalanceDetailFragment.newInstance(rechargeDetail));

        BalanceDetailFragmentAdapter fragmentAdapter = new BalanceDetailFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(fragmentAdapter);
    }
}
