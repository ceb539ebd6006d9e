/*
 * Shows Guide entries as a RecyclerView list, one title per row, via CommonAdapter; setData
 * replaces the held items and redraws the whole list.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities.adapter;

import android.content.Context;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.newview.aboutwe.model.Guide;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

public class GuideAdapter extends CommonAdapter<Guide> {
    public GuideAdapter(Context context, int layoutId, List<Guide> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Clears then refills the adapter's own list, so the elements are copied in;
     * notifyDataSetChanged rebinds every visible row.
     */
    public void setData(List<Guide> list){
        if (mDatas!=null){
            mDatas.clear();
        }
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, Guide guide, int position) {
        holder.setText(R.id.tv_title, guide.title);
    }
}
