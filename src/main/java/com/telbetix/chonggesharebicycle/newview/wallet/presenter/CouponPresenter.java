/*
 * Fetches coupon pages and exchanges promotion codes over the Retrofit API service, reporting back
 * through the view's ItemActionCallback. Each call composes the response with a ResultTransformer
 * bound to the view. Successes go to view.onItemClick with a type constant in the position slot,
 * TYPE_COUPONS for pages and TYPE_EXCHANGE for exchanges. Errors go to view.showError.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.network.ResultTransformer;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.wallet.callbacks.CouponContract;
import com.dorrivex.baselibrary.base.BasePresenterImpl;

import io.reactivex.Observable;

public class CouponPresenter extends BasePresenterImpl<ItemActionCallback> implements CouponContract {
    @Override
    public void loadCoupons(int index) {
        // index is the page number, counted from 1, passed straight to getCoupons.
        Observable<?> observable = RetrofitClient.createApiService().getCoupons(index)
                .compose(new ResultTransformer<>(view));

        observable.subscribe(this::onPageLoaded, view::showError);
    }

    /**
     * The data is passed on unconverted; CouponListActivity turns it into Coupon itself.
     */
    final void onPageLoaded(Object data) throws Exception {
        view.onItemClick(TYPE_COUPONS, data);
    }

    @Override
    public void exchangeCoupon(String value) {
        // The code is sent as given; trimming and the empty check happen in
        // CouponExchangeActivity.
        Observable<?> observable = RetrofitClient.createApiService().exchangeCoupon(value)
                .compose(new ResultTransformer<>(view));

        observable.subscribe(this::onCodeExchanged, view::showError);
    }

    private void onCodeExchanged(Object result) throws Exception {
        view.onItemClick(TYPE_EXCHANGE, result);
    }
}
