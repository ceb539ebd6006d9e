/*
 * Shows the user's coupons as a paged list that loads more at the bottom, and links to a help page
 * and to CouponExchangeActivity. Pages are requested by number through CouponPresenter. Its
 * results come back through onItemClick, are appended to couponItems, and then the adapter gets
 * the whole list. The page counter moves forward on load-more, moves back in showError, and is
 * reset to 1 by onResume when needRefresh is set. The last response, kept in coupon, decides
 * whether another page is requested, while the hasMore field only gates the loading dialog.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.activities;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.telbetix.chonggesharebicycle.databinding.ActivityCouponListBinding;
import com.telbetix.chonggesharebicycle.newview.aboutwe.activities.ServiceContentActivity;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.adapter.CouponAdapter;
import com.telbetix.chonggesharebicycle.newview.wallet.presenter.CouponPresenter;
import com.telbetix.chonggesharebicycle.newview.wallet.model.Coupon;
import com.telbetix.chonggesharebicycle.view.widget.recycleviewattr.HorizontalDivider;
import com.dorrivex.baselibrary.utils.ToastUtils;
import com.dorrivex.baselibrary.widget.CommonToolbar;

import java.util.ArrayList;
import java.util.List;

public class CouponListActivity extends BaseActivity<CouponPresenter, ActivityCouponListBinding>
        implements BGARefreshLayout.BGARefreshLayoutDelegate, ItemActionCallback {
    /**
     * Number of the page last requested, starting at 1; load-more pre-increments it, so the second
     * request asks for page 2.
     */
    private int page = 1;
    /**
     * Public, so it can be set from outside; within this class it is only cleared, after a page
     * arrives.
     */
    public boolean needRefresh = false;
    private CouponAdapter adapter;
    private List<Coupon.CouponsBean.CouponDataBean> couponItems = new ArrayList<>();
    /**
     * Separate from the local variable of the same name in onBGARefreshLayoutBeginLoadingMore;
     * this field only decides whether showLoadingDialog reaches the base class.
     */
    private boolean hasMore = true;
    /**
     * Last page response; null until the first one arrives, which makes load-more report that
     * there is nothing more.
     */
    private Coupon coupon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder().setTitle(ResourceUtils.getString(R.string.user_promotion))
                .setRightText(R.string.user_help, this::onHelpClick)
                .build(this);
    }

    void onHelpClick(View view) {
        Bundle args = new Bundle();
        args.putString("key_from", "from_coupon_help");
        ActivityNavigator.startActivityWithBundle(this, ServiceContentActivity.class, args, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // needRefresh starts false, so the first resume after initView loads nothing extra.
        if (needRefresh) {
            page = 1;
            // Page 1 starts the list again; the list shown stays until it arrives.
            couponItems.clear();
            presenter.loadCoupons(page);
        }
    }

    @Override
    protected void initView() {
        // Only loading more at the bottom is used; pull-down refresh is turned off, and
        // onBGARefreshLayoutBeginRefreshing stays empty.
        binding.bgaRefresh.setPullDownRefreshEnable(false);
        binding.bgaRefresh.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        binding.bgaRefresh.setRefreshViewHolder(refreshViewHolder);
        refreshViewHolder.setLoadingMoreText("飞鸟出行");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Paint paint = new Paint();
        // A transparent 20-pixel stroke makes the divider act as blank spacing between coupon
        // items.
        paint.setStrokeWidth(20);
        paint.setColor(CompatUtils.getColorCompat(this, android.R.color.transparent));
        binding.recyclerView.addItemDecoration(new HorizontalDivider.Builder(this).paint(paint).build());

        presenter.loadCoupons(page);
        // The adapter starts empty; onItemClick later replaces its data with couponItems.
        adapter = new CouponAdapter(this, R.layout.item_coupon, new ArrayList<Coupon.CouponsBean.CouponDataBean>());
        binding.recyclerView.setAdapter(adapter);

        binding.btnExchange.setOnClickListener(this::onAddCouponClick);
    }

    void onAddCouponClick(View view) {
        ActivityNavigator.startActivity(getContext(), CouponExchangeActivity.class, false);
    }

    @Override
    public void onItemClick(int position, Object item) {
        // Load-more is ended first, so the footer stops even when the delivered item is null.
        binding.bgaRefresh.endLoadingMore();

        if (item != null) {
            // The whole response is kept, because onBGARefreshLayoutBeginLoadingMore reads it to
            // decide on the next request.
            coupon = JsonUtils.convert(item, Coupon.class);
            // New items are appended to the running list, and the adapter gets the whole list each
            // time. A page without coupons adds none.
            if (coupon.coupons.data != null) {
                couponItems.addAll(coupon.coupons.data);
            }
            adapter.replaceData(couponItems);

            // Cleared after the first delivered page, which also stops showLoadingDialog from reaching
            // the base class.
            hasMore = false;
            needRefresh = false;
        }
    }

    // The base loading handling only runs until the first page has arrived
    @Override
    public synchronized void showLoadingDialog() {
        if (hasMore) {
            super.showLoadingDialog();
        }
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // Ends the load-more footer after a failed request, as onItemClick does after a success.
        binding.bgaRefresh.endLoadingMore();
        // The next load-more asks for the failed page again.
        if (page > 1) page--;
    }

    @Override
    public void onItemLongClick(int position, Object item) {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The check reads the previous response held in coupon: the next page is asked for only
        // while the last one brought coupons.
        boolean hasMore = coupon != null && coupon.coupons.data != null && !coupon.coupons.data.isEmpty();
        // Example: page 1 returned five coupons, so load-more asks for page 2; if page 2 comes
        // back empty, the next pull shows the toast and page stays 2.
        if (!hasMore) {
            ToastUtils.showShort("没有更多了!!!");
        } else {
            presenter.loadCoupons(++page);
        }
        // The return value tells BGARefreshLayout whether a load was started.
        return hasMore;
    }
}
