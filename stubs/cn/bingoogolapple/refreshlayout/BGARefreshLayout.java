// Stands in for BGARefreshLayout (cn.bingoogolapple.refreshlayout), which the registry does not
// serve. It wraps a RecyclerView: when the list has reached its end (scrolled there, or pulled up
// while there) it asks its delegate to load more and shows the footer over the list's bottom edge
// until endLoadingMore(). Every screen turns the pull-down refresh off, so it is not rebuilt.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BGARefreshLayout extends FrameLayout {

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** @return false when there is nothing more to load */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    private BGARefreshLayoutDelegate delegate;
    private BGARefreshViewHolder refreshViewHolder;
    private RecyclerView recyclerView;
    private boolean loadingMore;
    private float downY;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored in this stub, which has no pull-down refresh at all and never calls
     * onBGARefreshLayoutBeginRefreshing; in BGARefreshLayout this turns the pull-down refresh
     * header on or off.
     */
    public void setPullDownRefreshEnable(boolean enable) {
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setRefreshViewHolder(BGARefreshViewHolder holder) {
        refreshViewHolder = holder;
        View footer = holder.getLoadMoreFooterView();
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
    }

    public void endLoadingMore() {
        loadingMore = false;
        if (refreshViewHolder != null) {
            refreshViewHolder.getLoadMoreFooterView().setVisibility(GONE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only a RecyclerView child is picked up here; BGARefreshLayout also loads more under
        // other content views such as ListView or ScrollView, which get no loading more in this
        // stub.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                recyclerView = (RecyclerView) getChildAt(i);
            }
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView view, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        beginLoadingMoreAtEnd();
                    }
                }

                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    if (dy > 0) {
                        beginLoadingMoreAtEnd();
                    }
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && downY - event.getY() > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            beginLoadingMoreAtEnd();
        }
        return super.dispatchTouchEvent(event);
    }

    private void beginLoadingMoreAtEnd() {
        if (loadingMore || delegate == null || refreshViewHolder == null || !refreshViewHolder.loadingMoreEnabled
                || recyclerView == null || recyclerView.getAdapter() == null
                || recyclerView.getAdapter().getItemCount() == 0 || recyclerView.canScrollVertically(1)) {
            return;
        }
        loadingMore = true;
        refreshViewHolder.getLoadMoreFooterView().setVisibility(VISIBLE);
        if (!delegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            endLoadingMore();
        }
    }
}
