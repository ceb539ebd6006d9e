// Stands in for BGARefreshLayout's BGARefreshViewHolder (cn.bingoogolapple.refreshlayout), which
// the registry does not serve: makes the footer that BGARefreshLayout shows while it loads more.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public abstract class BGARefreshViewHolder {
    final boolean loadingMoreEnabled;
    private final TextView footer;

    public BGARefreshViewHolder(Context context, boolean loadingMoreEnabled) {
        this.loadingMoreEnabled = loadingMoreEnabled;
        // The footer is a bare centered TextView here, while the library's footer also shows a
        // spinning progress image beside the text.
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setBackgroundColor(Color.WHITE);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        footer.setPadding(0, padding, 0, padding);
        footer.setText("加载中...");
    }

    public void setLoadingMoreText(String loadingMoreText) {
        footer.setText(loadingMoreText);
    }

    TextView getLoadMoreFooterView() {
        return footer;
    }
}
