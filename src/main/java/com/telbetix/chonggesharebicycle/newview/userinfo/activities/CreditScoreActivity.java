/*
 * Shows the user's credit score and a paged list of credit records, with a toolbar link to the
 * rules page. The first page is requested in initViews. Each response comes back through
 * onItemClick with type 1, which parses a Credit object. That rewrites the score header and
 * appends the page's records to creditItems, which is handed to the adapter. Pulling up requests
 * the next page, and showError steps pageIndex back so that page can be asked for again.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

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
import com.telbetix.chonggesharebicycle.common.utils.ColorfulTextUtils;
import com.telbetix.chonggesharebicycle.common.utils.CompatUtils;
import com.telbetix.chonggesharebicycle.common.utils.JsonUtils;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityCreditScoreBinding;
import com.telbetix.chonggesharebicycle.newview.aboutwe.activities.ServiceContentActivity;
import com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter.PageLoaderPresenter;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.adapter.CreditAdapter;
import com.telbetix.chonggesharebicycle.newview.userinfo.model.Credit;
import com.telbetix.chonggesharebicycle.view.widget.recycleviewattr.HorizontalDivider;
import com.dorrivex.baselibrary.utils.ToastUtils;
import com.dorrivex.baselibrary.widget.CommonToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * description：信用积分
 */
public class CreditScoreActivity extends BaseActivity<PageLoaderPresenter, ActivityCreditScoreBinding>
        implements BGARefreshLayout.BGARefreshLayoutDelegate, ItemActionCallback {
    /**
     * Pages start at 1, and the index is raised before each load-more request, so the first
     * load-more asks for page 2, and lowered when it fails, so that page is asked for again.
     */
    private int pageIndex = 1;
    /**
     * Pages are not kept here; every page's records collect in creditItems, and the whole list is
     * given to the adapter each time.
     */
    private CreditAdapter creditAdapter;
    /**
     * Holds the most recently parsed response. The load-more check reads it to decide whether more
     * pages can follow.
     */
    private Credit credit;
    private List<Credit.CreditsBean.CreditDataBean> creditItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_score;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(ResourceUtils.getString(R.string.user_credit_score))
                .addRightText(R.string.user_rule_score, this::openCreditRule)
                .build(this);
    }

    /**
     * Opens ServiceContentActivity with key_from set to "from_credit_rule", passing false as the
     * last argument to navigate.
     */
    void openCreditRule(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("key_from", "from_credit_rule");
        ActivityNavigator.navigate(CreditScoreActivity.this, ServiceContentActivity.class, bundle, false);
    }

    @Override
    protected void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Paint paint = new Paint();
        paint.setStrokeWidth(20);
        // The divider paint is transparent, so no line is visible between rows; only the 20 stroke
        // width set above remains.
        paint.setColor(CompatUtils.getColorCompat(this, android.R.color.transparent));
        binding.recyclerView.addItemDecoration(new HorizontalDivider.Builder(this).setPaint(paint)
                .build());
        presenter.loadPage(pageIndex);
        creditAdapter = new CreditAdapter(this, R.layout.item_balance_detail, new ArrayList<>());
        binding.recyclerView.setAdapter(creditAdapter);
        // Pull-down refresh is turned off, so onBGARefreshLayoutBeginRefreshing is left empty and
        // only the load-more path runs.
        binding.bgaRefresh.setPullDownRefreshEnable(false);
        binding.bgaRefresh.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        binding.bgaRefresh.setRefreshViewHolder(refreshViewHolder);
    }

    @Override
    public void onItemClick(int type, Object object) {
        switch (type) {
            case 1:
                // Loading-more is ended before parsing, so the footer stops even if a later line
                // fails.
                binding.bgaRefresh.endLoadingMore();
                credit = JsonUtils.fromJson(object, Credit.class);
                // The total is drawn large in red with a line break, and the evaluation time
                // follows small in grey, both in one text view.
                ColorfulTextUtils.ColorfulSpan span1 = ColorfulTextUtils.span(credit.credit.total + "\n", R.color.ec1a1c, 34);
                ColorfulTextUtils.ColorfulSpan span2 = ColorfulTextUtils.span("评估于" + credit.credit.updated_at, R.color.g646464, 14);
                ColorfulTextUtils.setColorfulText(binding.tvCreditScore, span1, span2);
                // A page with null data adds nothing, but the adapter is still given the list
                // already collected.
                if (credit.credits.data != null) {
                    creditItems.addAll(credit.credits.data);
                }
                creditAdapter.setData(creditItems);
                break;
        }
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        binding.bgaRefresh.endLoadingMore();
        // The guard keeps pageIndex at 1 or above, so a failure on the first load leaves it at 1.
        if (pageIndex > 1) pageIndex--;
    }

    @Override
    public void onItemLongClick(int type, Object object) {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The index is raised and the page requested before the check. That check reads the
        // previous response, because the new one has not arrived yet. So after an empty page 3,
        // pulling up still requests page 4 and then returns false.
        presenter.loadPage(++pageIndex);
        // No page yet, or a null or empty last page, returns false and shows the toast, which stops
        // further load-more.
        boolean more = null != credit && null != credit.credits.data && !credit.credits.data.isEmpty();
        if (!more) {
            ToastUtils.showShort("没有更多了!!!");
        }
        return more;
    }
}
