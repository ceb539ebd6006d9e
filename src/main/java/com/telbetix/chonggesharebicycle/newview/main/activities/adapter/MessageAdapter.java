package com.telbetix.chonggesharebicycle.newview.main.activities.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.utils.ImageLoadUtils;
import com.telbetix.chonggesharebicycle.newview.main.model.Message;
import com.zhy.a.a.a.c;
import com.zhy.a.a.a_2;

import java.util.List;

/**
 * Shows messages as rows of title and cover image.
 */
public class MessageAdapter extends a_2<Message.MessagesBean.DataBean> {

    public MessageAdapter(Context context, int layoutId, List<Message.MessagesBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Swaps all current rows for data, then redraws the whole list.
     */
    public void replaceData(List<Message.MessagesBean.DataBean> data) {
        if (d_3 != null) {
            d_3.clear();
        }
        d_3.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    protected void a(c holder, Message.MessagesBean.DataBean dataBean, int position) {

        holder.a(R.id.tv_title, dataBean.title);
        // The cover is loaded asynchronously by ImageLoadUtils into the row's image view.
        ImageLoadUtils.loadImage(b_3, dataBean.cover, (ImageView) holder.a(R.id.iv_picture));
    }
}
