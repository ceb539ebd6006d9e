/*
 * Shows a vertical list of payment methods for the user to pick one, in a RecyclerView that this
 * LinearLayout adds to itself. setPayWays fills the list of keys the adapter holds, and the
 * adapter draws each row with a label and icon for "ALIPAY" or "WEIXIN" plus a check mark on the
 * selected row. Tapping a row records its position, redraws the list and passes the key to the
 * OnPayClickListener, so the listener must be set before taps have any effect.
 */
package com.telbetix.chonggesharebicycle.view.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.utils.ColorfulTextUtils;
import com.telbetix.chonggesharebicycle.common.utils.CompatUtils;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.view.widget.recycleviewattr.HorizontalDivider;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PayOptionView extends LinearLayout {

    private RecyclerView recyclerView;
    private PayWayAdapter adapter;
    private OnPayClickListener payClickListener;
    /**
     * The same list instance is handed to the adapter in initView, so setPayWays changes it in
     * place instead of replacing it.
     */
    private List<String> payWays = new ArrayList<>();
    /**
     * -1 means no row is checked; set to a row position on tap and left as is by setPayWays.
     */
    private int selectedIndex = -1;
    private boolean selectable = true;

    public PayOptionView(Context context) {
        super(context);
        initView(context);
    }

    public PayOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PayOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setOnPayClickListener(OnPayClickListener payClickListener) {
        this.payClickListener = payClickListener;
    }

    public void setPayWays(String... payWays) {
        this.payWays.clear();
        // Example: setPayWays("ALIPAY", "WEIXIN") leaves two rows at positions 0 and 1; a call
        // with no arguments empties the list.
        Collections.addAll(this.payWays, payWays);
        adapter.notifyDataSetChanged();
    }

    private void initView(Context context) {
        if (recyclerView == null) {
            recyclerView = new RecyclerView(context);
        }
        // The default orientation of LinearLayoutManager is vertical, so the rows stack top to
        // bottom.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Set no overScroll
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Rows are separated by a 1 px line in the dcdcdc colour resource, drawn by
        // HorizontalDivider.
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(CompatUtils.getColorCompat(context, R.color.dcdcdc));
        recyclerView.addItemDecoration(new HorizontalDivider.Builder(context).setPaint(paint).build());

        adapter = new PayWayAdapter(context, R.layout.item_pay_option, payWays);
        recyclerView.setAdapter(adapter);
        // Full width, with a height that wraps the rows.
        addView(recyclerView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public class PayWayAdapter extends CommonAdapter<String> {

        public PayWayAdapter(Context mContext, int mLayoutId, List<String> mDatas) {
            super(mContext, mLayoutId, mDatas);
        }

        @Override
        protected void convert(ViewHolder holder, final String wayKey, final int position) {
            ImageView ivCheck = holder.getView(R.id.iv_check);
            // The check image depends only on selectedIndex, so after a tap every row is rebound
            // to move the mark.
            if (selectedIndex == position) {
                ivCheck.setImageResource(R.mipmap.pay_select);
            } else {
                ivCheck.setImageResource(R.mipmap.pay_no_select);
            }

            TextView tvPayWay = holder.getView(R.id.tv_label);
            // Keys other than "ALIPAY" and "WEIXIN" get no text or icon set here.
            switch (wayKey) {
                case "ALIPAY":
                    tvPayWay.setText(ResourceUtils.getString(R.string.pay_way_ali));
                    ColorfulTextUtils.setLeftDrawable(tvPayWay, R.mipmap.pay_ali, 0);
                    break;
                case "WEIXIN":
                    tvPayWay.setText(ResourceUtils.getString(R.string.pay_way_weChat));
                    ColorfulTextUtils.setLeftDrawable(tvPayWay, R.mipmap.pay_wechat, 0);
                    break;
                default:
                    break;
            }

            holder.getConvertView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time; notifyDataSetChanged rebinds every row,
                    // so it stays current after a selection.
                    onItemClick(position, wayKey, v);
                }
            });
        }

        private void onItemClick(int position, String wayKey, View v) {
            // Without a listener a tap changes nothing, not even the check mark. Example: with
            // "ALIPAY" and "WEIXIN" listed, a tap on the second row sets selectedIndex to 1,
            // redraws so that row shows pay_select and the other pay_no_select, then passes
            // "WEIXIN".
            if (payClickListener != null) {
                selectedIndex = position;
                notifyDataSetChanged();
                payClickListener.onPayWaySelected(wayKey);
            }
        }
    }


    public interface OnPayClickListener {
        /**
         * Receives the raw key, such as "ALIPAY", not the label shown in the row.
         */
        void onPayWaySelected(String payWay);
    }

}
