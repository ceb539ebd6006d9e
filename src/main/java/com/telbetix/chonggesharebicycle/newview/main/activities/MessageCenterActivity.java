/*
 * Lists the user's messages page by page and opens one in a web view when it is tapped. The first
 * page is requested in initView; pull-down refresh is turned off, so further pages come only from
 * load-more at the end of the list. Each reply arrives in onItemClick, is appended to the messages
 * list, and the whole list is handed to the adapter again. The last reply, kept in message,
 * decides whether load-more goes on. page and that reply are shared by load-more, the reply
 * handler and showError, which steps page back when a request fails.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.CompatUtils;
import com.telbetix.chonggesharebicycle.common.utils.JsonUtils;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityMessageCenterBinding;
import com.telbetix.chonggesharebicycle.newview.main.presenter.MessagePresenter;
import com.telbetix.chonggesharebicycle.newview.main.activities.adapter.MessageAdapter;
import com.telbetix.chonggesharebicycle.newview.main.model.Message;
import com.telbetix.chonggesharebicycle.view.WebViewActivity;
import com.telbetix.chonggesharebicycle.view.widget.recycleviewattr.HorizontalDivider;
import com.dorrivex.baselibrary.utils.ToastUtils;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseActivity<MessagePresenter, ActivityMessageCenterBinding> implements BGARefreshLayout.BGARefreshLayoutDelegate, ItemActionCallback, MultiItemTypeAdapter.OnItemClickListener {
    /**
     * Starts at 1 and is raised before every load-more request, and lowered when it fails.
     */
    private int page=1;
    /**
     * The last page received, or null before the first reply; only its data list is read, to judge
     * load-more.
     */
    private Message message;
    private MessageAdapter adapter;
    /**
     * Every message received so far, in arrival order; it only grows, and the adapter is given it
     * whole after each page.
     */
    private List<Message.MessagesBean.DataBean> messages=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder().setTitle(ResourceUtils.getString(R.string.user_message)).build(this);
    }

    @Override
    protected void initView() {
        // The request goes out before the refresh layout and the adapter are set up; its reply
        // arrives later through onItemClick.
        mPresenter.loadMessages( page);
        mBinding.refreshLayout.setPullDownRefreshEnable(false);
        mBinding.refreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mBinding.refreshLayout.setRefreshViewHolder(refreshViewHolder);


        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Paint paint = new Paint();
        // A transparent stroke 40 wide, so the divider only spaces the items apart.
        paint.setStrokeWidth(40);
        paint.setColor(CompatUtils.getColorCompat(this, android.R.color.transparent));
        mBinding.recyclerView.addItemDecoration(new HorizontalDivider.Builder(this)
                .setPaint(paint)
                .build());
        // Starts empty; the first reply fills it through replaceData.
        adapter = new MessageAdapter(this, R.layout.item_message, new ArrayList());
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Whether to keep loading is judged from the last page already received; the next page is
        // requested only after a page with messages.
        boolean beLoadingMore = !(message == null || message.messages.data == null || message.messages.data.isEmpty());
        // Example: page 1 brings messages, so the next load-more asks for page 2. If page 2 comes
        // back empty, the following load-more shows the toast, returns false and leaves page at 2.
        // Before the first reply message is null, so load-more stops the same way.
        if (!beLoadingMore) {
            ToastUtils.showShort("没有更多了!!!");
        } else {
            mPresenter.loadMessages( ++page);
        }
        return beLoadingMore;
    }



    @Override
    public void onItemClick(int action, Object data) {
        // Load-more is ended for every reply, even a null one, so the spinner stops.
        mBinding.refreshLayout.endLoadingMore();
        if(data!=null) {
            // The action is not checked: any non-null reply is read as a page of messages and
            // replaces message, so an empty page stops any further load-more.
            message = JsonUtils.fromObject(data, Message.class);
            if (message.messages.data != null) messages.addAll(message.messages.data);
            adapter.replaceData(messages);
        }
    }

    @Override
    public void onItemLongClick(int action, Object data) {

    }

    @Override
    public void showError(Throwable e) {
        // Errors also end load-more, so the spinner does not keep running, and the failed page is
        // asked for again by the next load-more.
        super.showError(e);
        mBinding.refreshLayout.endLoadingMore();
        // Example: page 2 fails, page drops to 1, and the next load-more asks for 2 again; a
        // failure on the first page leaves page at 1.
        if (page > 1) page--;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {//消息跳转页面
        // Opens the tapped item in WebViewActivity with the item itself, its id and a key_from
        // naming this screen as the source; position indexes the adapter's own data.
        Bundle bundle = new Bundle();
        bundle.putString("key_from", "from_message_center");
        bundle.putSerializable("message_center", adapter.getData().get(position));
        bundle.putInt("id",adapter.getData().get(position).id);
        ActivityNavigator.start(this, WebViewActivity.class, bundle, false);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
