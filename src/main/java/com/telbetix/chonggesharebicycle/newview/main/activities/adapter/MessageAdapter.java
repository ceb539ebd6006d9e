/*
 * Binds message records to list rows, setting each row's title text and loading its cover image
 * through ImageLoadUtils; replaceData swaps the whole list and getData hands back the list the
 * adapter draws from.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities.adapter;

import android.content.Context;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.utils.ImageLoadUtils;
import com.telbetix.chonggesharebicycle.newview.main.model.Message;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MessageAdapter extends CommonAdapter<Message.MessagesBean.DataBean> {

    public MessageAdapter(Context context, int layoutId, List<Message.MessagesBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Clears the adapter's own list and copies data into it before a full redraw, so later changes
     * to the caller's list do not reach the adapter.
     */
    public void replaceData(List<Message.MessagesBean.DataBean> data) {
        if (mDatas != null) {
            mDatas.clear();
        }
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    public List<Message.MessagesBean.DataBean> getData() {
        // Returns the backing list itself, so changes made through it alter what the adapter
        // shows.
        return mDatas;
    }

    @Override
    protected void convert(ViewHolder holder, Message.MessagesBean.DataBean dataBean, int position) {

        holder.setText(R.id.tv_title, dataBean.title);
        ImageLoadUtils.loadImage(mContext, dataBean.cover, holder.getView(R.id.iv_picture));
    }
}
