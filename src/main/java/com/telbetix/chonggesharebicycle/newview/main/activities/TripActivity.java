/*
 * Shows the user's past trips as a list that grows one page at a time. initialize asks the
 * presenter for page 1 and sets up the list and the pull-up loader. Each pull-up asks for the next
 * page, and the presenter answers through success or showError. success appends the page's trips
 * to the shared trips list and redraws it, while showError steps the page number back. Tapping a
 * row opens CycleOverActivity with that trip's id.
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
import com.telbetix.chonggesharebicycle.common.RequestCallback;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.CompatUtils;
import com.telbetix.chonggesharebicycle.common.utils.JsonUtils;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityTripBinding;
import com.telbetix.chonggesharebicycle.newview.main.activities.adapter.HistoryTripAdapter;
import com.telbetix.chonggesharebicycle.newview.main.model.HistoryTrip;
import com.telbetix.chonggesharebicycle.newview.main.presenter.TripPresenter;
import com.telbetix.chonggesharebicycle.view.widget.recycleviewattr.HorizontalDivider;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class TripActivity extends BaseActivity<TripPresenter, ActivityTripBinding>
        implements BGARefreshLayout.BGARefreshLayoutDelegate, RequestCallback, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * This is the page number of the last request sent. It starts at 1, goes up before each
     * load-more request and back after a failed one.
     */
    private int pageNumber = 1;
    /**
     * Starts empty and is given the whole trips list again on each success.
     */
    private HistoryTripAdapter tripAdapter;
    /**
     * The most recently received page. The load-more callback reads it to decide whether more
     * pages exist. It stays null until the first success with a non-null object.
     */
    private HistoryTrip history;
    /**
     * All trips loaded so far, in page order. Adapter row positions index into this list, and
     * onItemClick relies on that.
     */
    private List<HistoryTrip.SchedulesBean.DataBean> trips = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trip;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder().setTitle(ResourceUtils.getString(R.string.user_trip)).build(this);
    }

    @Override
    protected void initialize() {
        // Page 1 is requested here. Later pages are requested only from pull-up loading.
        presenter.loadTrips(pageNumber);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A transparent stroke 40 pixels wide makes the divider draw blank space between rows.
        Paint paint = new Paint();
        paint.setStrokeWidth(40f);
        paint.setColor(CompatUtils.getColorCompat(this, android.R.color.transparent));
        binding.recyclerView.addItemDecoration(new HorizontalDivider.Builder(this).paint(paint).build());
        tripAdapter = new HistoryTripAdapter(this, R.layout.item_trip, new ArrayList<HistoryTrip.SchedulesBean.DataBean>());
        binding.recyclerView.setAdapter(tripAdapter);
        tripAdapter.setOnItemClickListener(this);

        // Pull-down refresh is off, so only pull-up loading is used and the refresh callback is
        // left empty.
        binding.bgaRefresh.setPullDownRefreshEnable(false);
        binding.bgaRefresh.setDelegate(this);
        // The second argument turns on the load-more footer that triggers
        // onBGARefreshLayoutBeginLoadingMore.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        binding.bgaRefresh.setRefreshViewHolder(refreshViewHolder);
    }

    @Override
    public void success(int type, Object object) {
        // The loading spinner stops on every reply, including one with a null object.
        binding.bgaRefresh.endLoadingMore();
        if (object != null) {
            // Every non-null reply replaces history, so it holds the latest page that arrived.
            history = JsonUtils.convert(object, HistoryTrip.class);
            // Each new page is added to the end of the list, and the whole list is handed to the
            // adapter again. A page without a list adds nothing.
            if (history.schedules.data != null) trips.addAll(history.schedules.data);
            tripAdapter.replaceData(trips);
        }
    }

    @Override
    public void complete(int type, Object object) {

    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        // Stops the load-more spinner so a failed page request can be retried: the next pull-up
        // asks for the same page again.
        if (pageNumber > 1) pageNumber--;
        binding.bgaRefresh.endLoadingMore();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The page number rises before the request is sent, so after page 1 the request is for
        // page 2. showError steps it back if that request fails.
        presenter.loadTrips(++pageNumber);
        // history still holds the last page received. If that page had 10 trips, this returns true
        // and the footer stays active. If it was empty or had no list, a "no more" toast shows and
        // false is returned.
        boolean hasMore = history.schedules.data != null && !history.schedules.data.isEmpty();
        if (!hasMore) ToastUtil.show("没有更多了!!!");
        return hasMore;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Bundle bundle = new Bundle();
        // The position maps straight into trips because the adapter was given that same list. The
        // trip's id is passed under the key "trip_id".
        bundle.putInt("trip_id", trips.get(position).id);
        ActivityNavigator.startActivity(this, CycleOverActivity.class, bundle, false);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Long presses are not handled, and returning false leaves them unconsumed.
        return false;
    }
}
