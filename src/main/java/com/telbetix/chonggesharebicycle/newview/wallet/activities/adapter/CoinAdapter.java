/*
 * Binds wallet transaction records to list rows through the CommonAdapter base, which holds the
 * rows in mDatas and calls convert for each row shown. replaceData swaps the list contents and
 * redraws. convert writes the remark, the creation time and the amount in red at text size 20.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.activities.adapter;

import android.content.Context;
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.utils.CompatUtils;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.newview.wallet.model.Wallet;
import com.dorrivex.baselibrary.BaseApplication;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Description: 金额交易记录Adapter
 */
public class CoinAdapter extends CommonAdapter<Wallet.CoinsBean.CoinDataBean> {

    public CoinAdapter(Context context, int layoutId, List<Wallet.CoinsBean.CoinDataBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Empties the adapter's own list and then copies the given entries into it. The argument must
     * be a different list from the one the adapter holds, because clearing first would also empty
     * it.
     */
    public void replaceData(List<Wallet.CoinsBean.CoinDataBean> datas) {
        if (mDatas != null) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, Wallet.CoinsBean.CoinDataBean coin, int position) {
        holder.setText(R.id.tv_promotion_name, coin.remark);
        holder.setText(R.id.tv_valid_time, coin.created_at);
        TextView textView = holder.getView(R.id.tv_price);
        // The amount string goes into the format_yuan resource string. Colour and size are set
        // again on every bind.
        textView.setText(ResourceUtils.getString(R.string.format_yuan, coin.amount));
        textView.setTextColor(CompatUtils.getColorCompat(BaseApplication.getInstance(), R.color.e93b3c));
        textView.setTextSize(20);
    }
}
