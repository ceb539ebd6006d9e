package com.telbetix.chonggesharebicycle.newview.userinfo.activities.adapter;

import android.content.Context;
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.utils.CompatUtils;
import com.telbetix.chonggesharebicycle.newview.userinfo.model.Credit;
import com.dorrivex.baselibrary.BaseApplication;
import com.zhy.a.a.a_2;

import java.util.List;

public class CreditAdapter extends a_2<Credit.CreditsBean.CreditDataBean> {
    public CreditAdapter(Context context, int layoutId, List<Credit.CreditsBean.CreditDataBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Replaces the items with those in list but does not refresh, so callers must call
     * notifyDataSetChanged afterwards.
     */
    public void setData(List<Credit.CreditsBean.CreditDataBean> list) {
        if (d_3 != null) {
            d_3.clear();
        }
        d_3.addAll(list);
    }

    @Override
    protected void a(com.zhy.a.a.a.c holder, Credit.CreditsBean.CreditDataBean creditDataBean, int position) {
        holder.a(R.id.tv_promotion_name, creditDataBean.item);
        holder.a(R.id.tv_valid_time, creditDataBean.updated_at);
        TextView tvCredit = holder.a(R.id.tv_price);
        // Shows the score after a plus sign, e.g. score 5 gives "信用分+5"; size 15 is in sp.
        tvCredit.setText("信用分+" + creditDataBean.score);
        tvCredit.setTextColor(CompatUtils.getColorCompat(BaseApplication.getInstance(), R.color.e93b3c));
        tvCredit.setTextSize(15);
    }
}
