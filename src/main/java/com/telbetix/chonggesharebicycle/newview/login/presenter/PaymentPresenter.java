/*
 * Each public method starts one API request and returns at once; the result arrives later through
 * a subscriber. Every chain has the same shape: call the RetrofitClient service, compose a
 * ResultTransformer built from the current view, then subscribe one success and one error handler.
 * The this:: success handlers read the view field when the result arrives. A view::showError
 * reference instead binds the view held at subscribe time, and throws NullPointerException right
 * there if that view is null.
 */
package com.telbetix.chonggesharebicycle.newview.login.presenter;

import com.dorrivex.baselibrary.base.BasePresenterImpl;
import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.network.ResultTransformer;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;

/**
 * The presenter of the deposit, recharge and refund screens. Results reach the view through
 * onItemClick: 1 WeChat order (PayParam), 2 Alipay order (the order string), 3 recharge amounts
 * (RechargeList), 4 deposit refunded, 5 user re-read (UserInfo), 11 settings (SystemSettings).
 * A failed settings load comes back through onItemLongClick(11); other failures go to showError.
 */
public class PaymentPresenter extends BasePresenterImpl<ItemActionCallback> {

    /**
     * Requests getSettings. Success and failure both carry code 11, told apart only by onItemClick
     * versus onItemLongClick.
     */
    public void loadDeposit() {
        RetrofitClient.createApiService().getSettings()
                .compose(new ResultTransformer<>(view))
                .subscribe(this::onDepositLoaded, this::onDepositFailed);
    }

    private void onDepositLoaded(Object data) {
        view.onItemClick(11, data);
    }

    private void onDepositFailed(Throwable e) {
        view.onItemLongClick(11, e);
    }

    /**
     * Re-reads the user after a payment, code 5.
     */
    public void reloadUser() {
        // Null for every field makes this a read of the current user. The reply arrives as code 5,
        // not the code 3 ProfilePresenter uses for the same service call.
        RetrofitClient.createApiService().updateProfile(null, null, null, null, null)
                .compose(new ResultTransformer<>(view))
                .subscribe(this::onUserLoaded, view::showError);
    }

    private void onUserLoaded(Object data) {
        view.onItemClick(5, data);
    }

    /**
     * A WeChat order for a deposit ("BOND") or a recharge ("CHARGE"), code 1.
     */
    public void createWeChatOrder(String type, String amount) {
        // Neither type nor amount is checked here; both go to the service exactly as given.
        RetrofitClient.createApiService().createWeChatOrder(type, amount)
                .compose(new ResultTransformer<>(view))
                .subscribe(this::onWeChatOrder, view::showError);
    }

    private void onWeChatOrder(Object data) {
        view.onItemClick(1, data);
    }

    /**
     * An Alipay order for a deposit ("BOND") or a recharge ("CHARGE"), code 2.
     */
    public void createAlipayOrder(String type, String amount) {
        RetrofitClient.createApiService().createAlipayOrder(type, amount)
                .compose(new ResultTransformer<>(view))
                .subscribe(this::onAlipayOrder, view::showError);
    }

    private void onAlipayOrder(Object data) {
        view.onItemClick(2, data);
    }

    /**
     * The recharge amounts on offer, code 3.
     */
    public void loadRechargeAmounts() {
        RetrofitClient.createApiService().getRechargeAmounts()
                .compose(new ResultTransformer<>(view))
                .subscribe(this::onAmountsLoaded, view::showError);
    }

    private void onAmountsLoaded(Object data) {
        view.onItemClick(3, data);
    }

    /**
     * Refunds the deposit with the reason given, code 4.
     */
    public void refundDeposit(String reason) {
        // The reason is passed through as is, with no null or empty check here.
        RetrofitClient.createApiService().refundDeposit(reason)
                .compose(new ResultTransformer<>(view))
                .subscribe(this::onDepositRefunded, view::showError);
    }

    private void onDepositRefunded(Object data) {
        view.onItemClick(4, data);
    }
}
