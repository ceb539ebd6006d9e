/*
 * Binds credit history entries to rows of a RecyclerView through CommonAdapter: each row shows the
 * entry's item and updated_at text, and its score in a red, larger label. setData swaps the whole
 * backing list and redraws every row.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities.adapter;

import android.content.Context;
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.utils.CompatUtils;
import com.telbetix.chonggesharebicycle.newview.userinfo.model.Credit;
import com.dorrivex.baselibrary.BaseApplication;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

public class CreditAdapter extends CommonAdapter<Credit.CreditsBean.CreditDataBean> {
    public CreditAdapter(Context context, int layoutId, List<Credit.CreditsBean.CreditDataBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Replaces the items with those in list and redraws at once.
     */
    public void setData(List<Credit.CreditsBean.CreditDataBean> list) {
        // Items are removed from the adapter's own list and the new ones added to it, so the
        // caller's list object is not kept.
        if (mDatas != null) {
            mDatas.clear();
        }
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, Credit.CreditsBean.CreditDataBean creditDataBean, int position) {
        holder.setText(R.id.tv_promotion_name, creditDataBean.item);
        holder.setText(R.id.tv_valid_time, creditDataBean.updated_at);
        TextView tvCredit = holder.getView(R.id.tv_price);
        // The prefix is fixed text followed by the number, so a score of 5 reads 信用分+5.
        tvCredit.setText("信用分+" + creditDataBean.score);
        // The colour is resolved through the application instance rather than the adapter's
        // context.
        tvCredit.setTextColor(CompatUtils.getColorCompat(BaseApplication.getInstance(), R.color.e93b3c));
        // The one-argument setTextSize takes scaled pixels, so 15 means 15sp.
        tvCredit.setTextSize(15);
    }
}
