/*
 * Pages a FragmentPagerAdapter over a SparseArrayCompat of fragments and a parallel title array.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.activities.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.SparseArrayCompat;

/**
 * The pages of the balance records: fragment i under title i.
 */
public class BalanceDetailFragmentAdapter extends FragmentPagerAdapter {
    private final SparseArrayCompat<Fragment> fragments;
    private final String[] titles;

    public BalanceDetailFragmentAdapter(FragmentManager fm, SparseArrayCompat<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is used as the key, so the keys must run from 0 to size()-1; a missing key
        // makes SparseArrayCompat.get return null.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexed by the same position, so titles must hold at least getCount() entries; for
        // example, 3 fragments need 3 titles.
        return titles[position];
    }
}
