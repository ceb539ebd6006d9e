// Stands in for BGARefreshLayout's BGANormalRefreshViewHolder (cn.bingoogolapple.refreshlayout),
// which the registry does not serve: the plain footer with a text line.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;

public class BGANormalRefreshViewHolder extends BGARefreshViewHolder {
    public BGANormalRefreshViewHolder(Context context, boolean loadingMoreEnabled) {
        super(context, loadingMoreEnabled);
    }
}
