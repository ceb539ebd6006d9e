/*
 * Shows selectable recharge amounts, each labelled as 充 + amount + 元. The one selected position is
 * shown in red with white text, and the other rows get an outlined style. Each bind attaches a new
 * AmountClickListener that carries the row's amount and position. A click reports the amount to
 * the registered OnAmountSelectListener and moves the highlight to that row.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.activities.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.utils.CompatUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class RechargeAdapter extends CommonAdapter<String> {

    /**
     * -1 matches no row, so nothing is highlighted until setSelectPosition or a click sets a
     * position.
     */
    private int selectedPosition = -1;
    private OnAmountSelectListener listener;

    public RechargeAdapter(Context mContext, int layoutId, List<String> list) {
        super(mContext, layoutId, list);
    }

    public void replaceData(List<String> list) {
        if (mDatas != null) {
            mDatas.clear();
        }
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnAmountSelectListener(OnAmountSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectPosition(int selectPosition) {
        selectedPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, String amounts, int position) {
        TextView textView = holder.getView(R.id.tv_recharge);
        textView.setText(formatAmount(amounts));
//        是否被选中
        if (selectedPosition == position) {
            textView.setBackgroundResource(R.drawable.drawable_red_r6);
            textView.setTextColor(CompatUtils.getColorCompat(mContext, R.color.ffffff));
        } else {
            textView.setBackgroundResource(R.drawable.drawable_cc_r6_no_solid);
            textView.setTextColor(CompatUtils.getColorCompat(mContext, R.color.g323232));
        }
        textView.setOnClickListener(AmountClickListener.newInstance(this, amounts, position));
    }

    /**
     * Without a listener a click does nothing and does not even move the highlight. With a
     * listener, the listener is told first, and then every row is redrawn so that the previous
     * choice loses its red.
     */
    void onAmountClick(String amount, int position, View view) {
        if (listener != null) {
            listener.onAmountSelected(amount);
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    private String formatAmount(String amounts) {
        return "充" + amounts + "元";
    }

    public interface OnAmountSelectListener {
        void onAmountSelected(String amount);
    }
}
