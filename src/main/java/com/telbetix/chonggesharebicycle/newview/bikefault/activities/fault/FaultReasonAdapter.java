/*
 * Shows fault reasons as text rows in a RecyclerView and keeps at most one of them selected.
 * convert draws each row from selectedPosition and wires the row's tap to onReasonClick.
 * onReasonClick flips the selection, tells the listener and redraws the whole list.
 * selectedPosition is the only state those two paths share.
 */
package com.telbetix.chonggesharebicycle.newview.bikefault.activities.fault;

import android.content.Context;
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.utils.CompatUtils;
import com.telbetix.chonggesharebicycle.newview.userinfo.model.FaultKeyValue;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * The fault reasons of one grid (kind 1 serious, 2 not serious) with at most one selected: a tap
 * selects a row, a tap on the selected row clears it, and the listener hears both.
 */
public class FaultReasonAdapter extends CommonAdapter<FaultKeyValue> {
    /**
     * -1 means nothing is selected.
     */
    private int selectedPosition = -1;
    /**
     * While this is null, taps are ignored and the selection never changes.
     */
    private OnReasonChangeListener listener;

    public FaultReasonAdapter(Context context, int layoutId, List<FaultKeyValue> datas, int kind) {
        super(context, layoutId, datas);
    }

    public void setListener(OnReasonChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, final FaultKeyValue reason, final int position) {
        TextView tvReason = holder.getView(R.id.tv_reason);
        tvReason.setText(reason.value);
        // Example: with selectedPosition 2, row 2 gets drawable_red_r6 and color ffffff, and every
        // other row gets drawable_cc_r6_no_solid and color g323232.
        boolean selected = selectedPosition == position;
        tvReason.setBackgroundResource(selected ? R.drawable.drawable_red_r6 : R.drawable.drawable_cc_r6_no_solid);
        tvReason.setTextColor(CompatUtils.getColorCompat(mContext, selected ? R.color.ffffff : R.color.g323232));
        tvReason.setOnClickListener(v -> onReasonClick(reason, position));
    }

    private void onReasonClick(FaultKeyValue reason, int position) {
        if (listener == null) {
            return;
        }
        // Example: if row 2 is selected, tapping 2 sets -1 and calls onReasonCleared. Tapping 4
        // instead sets 4 and calls only onReasonSelected, with no cleared call for row 2.
        if (selectedPosition == position) {
            selectedPosition = -1;
            listener.onReasonCleared(reason);
        } else {
            selectedPosition = position;
            listener.onReasonSelected(reason);
        }
        // Redraws every row, so the old row loses its highlight as the new one gains it.
        notifyDataSetChanged();
    }

    public interface OnReasonChangeListener {
        void onReasonSelected(FaultKeyValue faultKeyValue);

        void onReasonCleared(FaultKeyValue faultKeyValue);
    }
}
