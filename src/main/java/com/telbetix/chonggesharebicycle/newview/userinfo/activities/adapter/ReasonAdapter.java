/*
 * Lists reason strings as tappable chips with at most one highlighted at a time. Tapping a row
 * reports its text to the registered listener, records that row's position as selected and redraws
 * the list, so convert paints the new pick red with white text and every other row outlined with
 * dark text.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.utils.CompatUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

public class ReasonAdapter extends CommonAdapter<String> {
    /**
     * -1 matches no row, so nothing is highlighted until the first tap.
     */
    private int selectedPosition = -1;

    private ReasonAdapter.OnReasonSelectedListener reasonListener;

    public void setReasonListener(ReasonAdapter.OnReasonSelectedListener reasonListener) {
        this.reasonListener = reasonListener;
    }

    public ReasonAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final String reason, final int position) {
        final TextView tvReason = holder.getView(R.id.tv_reason);
        tvReason.setText(reason);
        // Both branches set background and colour, so a recycled view never keeps a previous row's
        // highlight.
        if (selectedPosition == position) {
            tvReason.setBackgroundResource(R.drawable.drawable_red_r6);
            tvReason.setTextColor(CompatUtils.getColorCompat(mContext, R.color.ffffff));
        } else {
            tvReason.setBackgroundResource(R.drawable.drawable_cc_r6_no_solid);
            tvReason.setTextColor(CompatUtils.getColorCompat(mContext, R.color.g323232));
        }
        // A fresh listener is attached on each bind, capturing this row's reason and position.
        tvReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered a tap does nothing, and the highlight does not move
                // either.
                if (reasonListener != null) {
                    reasonListener.onReasonSelected(reason);
                    selectedPosition = position;
                    // A full redraw is needed so the previously selected row also loses its
                    // highlight.
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Receives the tapped reason's text, called before the highlight moves.
     */
    public interface OnReasonSelectedListener {
        void onReasonSelected(String reason);
    }
}
