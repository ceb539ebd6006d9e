/*
 * Binds historical trip records to list rows, each showing the update time, a bike-number line and
 * a line with the trip's cost and length in minutes, built from coloured text spans. Callers can
 * swap the whole data set with replaceData; the library's CommonAdapter calls convert once per
 * visible row.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities.adapter;

import android.content.Context;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.utils.ColorfulTextUtils;
import com.telbetix.chonggesharebicycle.newview.main.model.HistoryTrip;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

public class HistoryTripAdapter extends CommonAdapter<HistoryTrip.SchedulesBean.DataBean> {

    public HistoryTripAdapter(Context context, int layoutId, List<HistoryTrip.SchedulesBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Empties the adapter's own list and refills it from data rather than keeping the caller's
     * list, then redraws every row. An empty data list leaves the adapter showing no rows.
     */
    public void replaceData(List<HistoryTrip.SchedulesBean.DataBean> data) {
        if (mDatas != null) {
            mDatas.clear();
        }
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, HistoryTrip.SchedulesBean.DataBean dataBean, int position) {
        // Shows updated_at exactly as stored, with no date formatting.
        holder.setText(R.id.tv_time, dataBean.updated_at);

        ColorfulTextUtils.ColorfulSpan colorfulTextBike = ColorfulTextUtils.createSpan("自行车编号: ", R.color.g646464, 13);
        ColorfulTextUtils.ColorfulSpan colorfulTextBikeNum = ColorfulTextUtils.createSpan(dataBean.bike_sn, R.color.g646464, 13);
        ColorfulTextUtils.setSpans(holder.getView(R.id.tv_bike_number),
                new ColorfulTextUtils.ColorfulSpan[]{colorfulTextBike, colorfulTextBikeNum});

        // The cost line joins four spans: two grey labels and two red values. A tab pair separates
        // the cost part from the time part.
        ColorfulTextUtils.ColorfulSpan colorfulText1 = ColorfulTextUtils.createSpan("骑行费用: ", R.color.g646464, 13);
        ColorfulTextUtils.ColorfulSpan colorfulText2 = ColorfulTextUtils.createSpan(
                String.format("%s元", dataBean.cost == null ? "0" : dataBean.cost), R.color.ec1a1c, 13);
        ColorfulTextUtils.ColorfulSpan colorfulText3 = ColorfulTextUtils.createSpan("\t\t骑行时间: ", R.color.g646464, 13);
        ColorfulTextUtils.ColorfulSpan colorfulText4 = ColorfulTextUtils.createSpan(
                String.format("%s分钟",roundMinutes(dataBean.start_time,dataBean.end_time)), R.color.ec1a1c, 13);
        ColorfulTextUtils.setSpans(holder.getView(R.id.tv_use_free),
                new ColorfulTextUtils.ColorfulSpan[]{colorfulText1, colorfulText2, colorfulText3, colorfulText4});
    }

    // Seconds to whole minutes, rounding half a minute up
    private String roundMinutes(int start, int end) {
        return "" + ((end - start) / 60 + ((end - start) % 60 >= 30 ? 1 : 0));
    }
}
