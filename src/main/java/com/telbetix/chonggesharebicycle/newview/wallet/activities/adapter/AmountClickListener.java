/*
 * Click handler for one recharge amount cell: it keeps the adapter, the amount string and the row
 * position captured at bind time, and passes all three plus the clicked view to
 * RechargeAdapter.onAmountClick.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.activities.adapter;

import android.view.View;

final class AmountClickListener implements View.OnClickListener {
    private final RechargeAdapter adapter;
    private final String amount;
    private final int position;

    private AmountClickListener(RechargeAdapter adapter, String amount, int position) {
        this.adapter = adapter;
        this.amount = amount;
        this.position = position;
    }

    public static View.OnClickListener newInstance(RechargeAdapter adapter, String amount, int position) {
        return new AmountClickListener(adapter, amount, position);
    }

    @Override
    public void onClick(View v) {
        adapter.onAmountClick(amount, position,v);
    }
}
