/*
 * Loads wallet settings and hands the outcome to the view through ItemActionCallback, tagging both
 * success and failure with TYPE_SETTINGS. Failures are not sent to showError: they arrive at
 * onItemLongClick with the Throwable as the item, so a view must handle that method to see errors.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.network.ResultTransformer;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.wallet.callbacks.SettingsContract;
import com.dorrivex.baselibrary.base.BasePresenterImpl;

public class WalletPresenter extends BasePresenterImpl<ItemActionCallback> implements SettingsContract {
    @Override
    public void loadSettings() {
        RetrofitClient.createApiService().getSettings()
                .compose(new ResultTransformer<>(view))
                .subscribe(this::onDataLoaded, this::onDataError);
    }

    private void onDataLoaded(Object data) throws Exception {
        view.onItemClick(TYPE_SETTINGS, data);
    }

    /**
     * The long-click slot carries errors here, and the TYPE_SETTINGS code tells the view which
     * request failed.
     */
    private void onDataError(Throwable throwable) throws Exception {
        view.onItemLongClick(TYPE_SETTINGS, throwable);
    }
}
