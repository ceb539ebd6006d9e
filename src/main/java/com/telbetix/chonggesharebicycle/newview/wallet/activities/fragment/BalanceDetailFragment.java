/*
 * Lists the user's balance records page by page, filtered to consumption or recharge by the
 * key_from argument. initView picks the filter, asks WalletRecordPresenter for page 1, and sets up
 * the list and a refresh layout that only loads more. Results arrive through onItemClick as an
 * object that is converted to Wallet and appended to coinList. Pulling up asks for the next page
 * only while the last reply carried records, and showError steps the page number back. pageNumber,
 * coinList and wallet are the state these callbacks share.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.activities.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.utils.CompatUtils;
import com.telbetix.chonggesharebicycle.common.utils.JsonUtils;
import com.telbetix.chonggesharebicycle.databinding.FragmentBalanceDetailBinding;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.adapter.CoinAdapter;
import com.telbetix.chonggesharebicycle.newview.wallet.model.Wallet;
import com.telbetix.chonggesharebicycle.newview.wallet.presenter.WalletRecordPresenter;
import com.telbetix.chonggesharebicycle.view.widget.recycleviewattr.HorizontalDivider;
import com.dorrivex.baselibrary.base.BaseFragment;
import com.dorrivex.baselibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BalanceDetailFragment extends BaseFragment<WalletRecordPresenter,FragmentBalanceDetailBinding> implements BGARefreshLayout.BGARefreshLayoutDelegate, ItemActionCallback {

    private int pageNumber = 1;
    /**
     * Stays empty unless key_from names one of the two known sources. A missing or other key sends
     * the empty string to the presenter.
     */
    private String filterType = "";

    private Wallet wallet;
    private List<Wallet.CoinsBean.CoinDataBean> coinList = new ArrayList<>();
    private CoinAdapter coinAdapter;

    public static BalanceDetailFragment newInstance(Bundle args) {
        BalanceDetailFragment fragment = new BalanceDetailFragment();
        // When args is null no arguments are set, and initView then calls getString on
        // getArguments(), so callers need to pass a Bundle.
        if (args != null)
            fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_balance_detail;
    }

    @Override
    protected void initView() {
        switch (getArguments().getString("key_from", "")) {
            case "from_balance_consume":
                filterType = "CONSUME";
                break;
            case "from_balance_recharge":
                filterType = "RECHARGE";
                break;
            default:
                break;
        }
        presenter.loadRecords(pageNumber, filterType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        Paint paint = new Paint();
        // The divider paint is transparent, so rows are separated without a visible line.
        paint.setStrokeWidth(20);
        paint.setColor(CompatUtils.getColorCompat(getContext(), android.R.color.transparent));
        binding.recyclerView.addItemDecoration(new HorizontalDivider.Builder(getContext()).setPaint(paint).build());
        // The adapter starts with its own empty list, kept apart from coinList as replaceData
        // requires.
        coinAdapter = new CoinAdapter(getContext(), R.layout.item_balance_detail, new ArrayList<>());
        binding.recyclerView.setAdapter(coinAdapter);
        // Pull-down refresh is turned off, which is why onBGARefreshLayoutBeginRefreshing is
        // empty; only pull-up loading runs.
        binding.bgaRefresh.setPullDownRefreshEnable(false);
        binding.bgaRefresh.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getContext(), true);
        binding.bgaRefresh.setRefreshViewHolder(refreshViewHolder);
    }

    @Override
    public void onItemClick(int type, Object object) {
        // The footer stops whatever came back, so the next pull can ask again.
        binding.bgaRefresh.endLoadingMore();
        if (object != null) {
            // wallet is overwritten by each reply and is read by
            // onBGARefreshLayoutBeginLoadingMore to decide whether to ask for more.
            wallet = JsonUtils.fromJson(object, Wallet.class);
            // coinList keeps every page received so far. replaceData then shows the whole
            // collected list, so new pages are added below the old ones instead of replacing them.
            // A page without records adds none.
            if (wallet.coins.data != null)
                coinList.addAll(wallet.coins.data);
            coinAdapter.replaceData(coinList);
        }
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        binding.bgaRefresh.endLoadingMore();
        // The next load-more asks for the failed page again.
        if (pageNumber > 1) pageNumber--;
    }

    @Override
    public void onItemLongClick(int type, Object object) {
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // 以上一次返回的数据判断是否还有更多: the next page is asked for only while the last one
        // brought records. Returning false ends this loading-more attempt.
        boolean hasMore = wallet != null && wallet.coins.data != null && !wallet.coins.data.isEmpty();
        // Example: page 1 returns 10 records, so a pull sends page 2. If page 2 returns none,
        // coinList is unchanged and wallet now holds the empty page, so the next pull shows the
        // toast and sends no request.
        if (! hasMore)
            ToastUtils.showShort("没有更多了!!!");
        else
            presenter.loadRecords(++ pageNumber, filterType);
        return hasMore;
    }
}
