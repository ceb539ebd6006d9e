package com.telbetix.chonggesharebicycle.newview.wallet.activities.adapter;

import android.content.Context;
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.utils.CompatUtils;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.newview.wallet.model.Wallet;
import com.dorrivex.baselibrary.BaseApplication;
import com.zhy.a.a.a_2;
import com.zhy.a.a.a.c;

import java.util.List;

/**
 * Description: 金额交易记录Adapter
 */
public class CoinAdapter extends a_2<Wallet.CoinsBean.CoinDataBean> {

    public CoinAdapter(Context context, int layoutId, List<Wallet.CoinsBean.CoinDataBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Clears the shown list, refills it from datas and redraws every row. datas must not be null.
     */
    public void replaceData(List<Wallet.CoinsBean.CoinDataBean> datas) {
        if (d_3 != null) {
            d_3.clear();
        }
        d_3.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Every record gets the same price color and a 20sp text size, whatever its type.
     */
    @Override
    protected void a(c holder, Wallet.CoinsBean.CoinDataBean coin, int position) {
        holder.a(R.id.tv_promotion_name, coin.remark);
        holder.a(R.id.tv_valid_time, coin.created_at);
        TextView textView = holder.a(R.id.tv_price);
        // amount is a string and is put into the yuan format as it is.
        textView.setText(ResourceUtils.getString(R.string.format_yuan, coin.amount));
        textView.setTextColor(CompatUtils.getColorCompat(BaseApplication.getInstance(), R.color.e93b3c));
        textView.setTextSize(20);
    }
}
