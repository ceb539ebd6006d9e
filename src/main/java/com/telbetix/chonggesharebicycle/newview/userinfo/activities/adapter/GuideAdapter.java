package com.telbetix.chonggesharebicycle.newview.userinfo.activities.adapter;

import android.content.Context;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.newview.aboutwe.model.Guide;
import com.zhy.a.a.a_2;

import java.util.List;

public class GuideAdapter extends a_2<Guide> {
    public GuideAdapter(Context context, int layoutId, List<Guide> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Replaces all shown items with the elements of list and redraws at once.
     */
    public void setData(List<Guide> list){
        if (d_3!=null){
            d_3.clear();
        }
        d_3.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    protected void a(com.zhy.a.a.a.c holder, Guide guide, int position) {
        holder.a(R.id.tv_title, guide.title);
    }
}
