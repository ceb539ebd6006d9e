/*
 * Renders coupons in a list through the CommonAdapter base. Each row gets the coupon name and its
 * amount in the price string, and then the status picks the row's look. Status 0 uses the usable
 * background with dark text. Statuses 1 and 2 share the disabled background with grey text. Both
 * styles show the expiry date.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.activities.adapter;

import android.content.Context;
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.utils.CompatUtils;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.newview.wallet.model.Coupon;
import com.dorrivex.baselibrary.BaseApplication;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Description: 优惠券Adapter
 */
public class CouponAdapter extends CommonAdapter<Coupon.CouponsBean.CouponDataBean> {

    public CouponAdapter(Context context, int layoutId, List<Coupon.CouponsBean.CouponDataBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Uses the same replace pattern as the other wallet adapters: it clears the held list, copies
     * the new entries in and redraws every row.
     */
    public void replaceData(List<Coupon.CouponsBean.CouponDataBean> datas) {
        if (mDatas != null) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, Coupon.CouponsBean.CouponDataBean couponData, int position) {
        TextView tvPromotionName = holder.getView(R.id.tv_promotion_name);
        tvPromotionName.setText(couponData.name);
        // The validity text is filled only inside the status switch below, not here.
        TextView tvValidTime = holder.getView(R.id.tv_valid_time);
        holder.setText(R.id.tv_price, ResourceUtils.getString(R.string.price, couponData.amount));

        // Any other status leaves the background, colours and validity text as the recycled view
        // last had them, from whatever row it showed before.
        switch (couponData.status) {
            case 0://未使用
                holder.getView(R.id.rl_content).setBackgroundResource(R.mipmap.promotion_usable);
                tvPromotionName.setTextColor(CompatUtils.getColorCompat(BaseApplication.getInstance(), R.color.g323232));
                tvValidTime.setText(ResourceUtils.getString(R.string.user_valid_time, couponData.expired_at));
                tvValidTime.setTextColor(CompatUtils.getColorCompat(BaseApplication.getInstance(), R.color.g646464));
                break;
            // Statuses 1 and 2 fall through to one shared disabled style.
            case 1:
            case 2:
                holder.getView(R.id.rl_content).setBackgroundResource(R.mipmap.promotion_disabled);
                tvPromotionName.setTextColor(CompatUtils.getColorCompat(BaseApplication.getInstance(), R.color.g969696));
                tvValidTime.setText(ResourceUtils.getString(R.string.user_valid_time, couponData.expired_at));
                tvValidTime.setTextColor(CompatUtils.getColorCompat(BaseApplication.getInstance(), R.color.g969696));
                break;
            default:
                break;
        }
    }
}
