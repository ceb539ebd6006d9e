/*
 * Loads paged wallet records and reloads the user, reporting results through the view's
 * onItemClick with TYPE_WALLET and TYPE_USER and sending failures of both to view.showError.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.presenter;

import com.telbetix.chonggesharebicycle.common.network.ResultTransformer;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.wallet.callbacks.WalletRecordContract;

import io.reactivex.Observable;

import java.io.File;

/**
 * Adds record paging and an upload to WalletPresenter; loadSettings is inherited and still reports
 * under code 11.
 */
public class WalletRecordPresenter extends WalletPresenter implements WalletRecordContract {
    @Override
    public void loadRecords(int page, String type) {
        // page and type are forwarded unchanged to getRecords.
        Observable<?> observable = RetrofitClient.createApiService().getRecords(page, type)
                .compose(new ResultTransformer<>(view));

        observable.subscribe(this::onRecordsLoaded, view::showError);
    }

    final void onRecordsLoaded(Object data) throws Exception {
        view.onItemClick(TYPE_WALLET, data);
    }

    @Override
    public void reloadUser() {
        // updateProfile is called with every argument null, and the response is reported under
        // TYPE_USER.
        Observable<?> observable = RetrofitClient.createApiService().updateProfile((File) null,
                (String) null, (String) null, (String) null, (String) null)
                .compose(new ResultTransformer<>(view));

        observable.subscribe(this::onDataLoaded, view::showError);
    }

    /**
     * Being private, this does not override WalletPresenter's private onDataLoaded; the method
     * reference in reloadUser binds to this one, so settings and user results keep separate codes.
     */
    private void onDataLoaded(Object data) throws Exception {
        view.onItemClick(TYPE_USER, data);
    }
}
