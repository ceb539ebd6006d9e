/*
 * Fetches trip history, one trip's detail, the account balance and the last ride from the API
 * service, and passes each result to the attached view. Every load follows one pattern: get the
 * service from RetrofitClient, pass the call through a ResultTransformer bound to the view, then
 * subscribe with a success handler and view::showError. Beyond the inherited view, the presenter
 * keeps no state, so the view must be set before any load runs, because view::showError is
 * evaluated at subscribe time.
 */
package com.telbetix.chonggesharebicycle.newview.main.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.network.ResultTransformer;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.main.contract.TripView;
import com.telbetix.chonggesharebicycle.newview.main.model.HistoryTrip;
import com.dorrivex.baselibrary.base.BasePresenterImpl;

/**
 * Each load reports through onItemClick with its own TripView type code. Any failure goes to
 * showError.
 */
public class TripPresenter extends BasePresenterImpl<ItemActionCallback> implements TripView {
    public TripPresenter() {
    }

    @Override
    public void loadTrips(int page) {
        // The page is passed on unchanged; this presenter keeps no paging state between calls.
        RetrofitClient.createApiService()
                .getHistoryTrips(page)
                .compose(new ResultTransformer<>(view))
                .subscribe(this::onTripsLoaded, view::showError);
    }

    /**
     * Runs on each successful emission and forwards the whole HistoryTrip page, so merging pages
     * falls to the receiver.
     */
    private void onTripsLoaded(HistoryTrip trip) throws Exception {
        view.onItemClick(TripView.TYPE_TRIPS, trip);
    }

    @Override
    public void loadTripDetail(int tripId) {
        // createApiService is called on every load rather than being stored in a field.
        RetrofitClient.createApiService()
                .getTripDetail(tripId)
                .compose(new ResultTransformer<>(view))
                .subscribe(this::onTripDetailLoaded, view::showError);
    }

    /**
     * Unlike the other handlers, this one is package-visible and final rather than private.
     */
    final void onTripDetailLoaded(Object tripDetail) throws Exception {
        view.onItemClick(TripView.TYPE_TRIP_DETAIL, tripDetail);
    }

    @Override
    public void loadBalance() {
        RetrofitClient.createApiService()
                .getBalance()
                .compose(new ResultTransformer<>(view))
                .subscribe(this::onBalanceLoaded, view::showError);
    }

    private void onBalanceLoaded(Object balance) throws Exception {
        view.onItemClick(TripView.TYPE_BALANCE, balance);
    }

    @Override
    public void loadLastTrip() {
        RetrofitClient.createApiService()
                .getLastRide()
                .compose(new ResultTransformer<>(view))
                .subscribe(this::onLastTripLoaded, view::showError);
    }

    private void onLastTripLoaded(Object lastTrip) throws Exception {
        view.onItemClick(TripView.TYPE_LAST_TRIP, lastTrip);
    }
}
