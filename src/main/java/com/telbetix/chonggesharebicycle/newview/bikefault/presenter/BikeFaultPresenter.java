package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.network.ResultTransformer;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.bikefault.contract.FaultView;
import com.dorrivex.baselibrary.base.BasePresenterImpl;

/**
 * Describe:  自行车故障模块的presenter层
 */
public class BikeFaultPresenter extends BasePresenterImpl<ItemActionCallback> implements FaultView{

    /**
     * Each success reaches the view as onItemClick(code, data), and the FaultView code tells which
     * request answered. Nearby and category failures go to onItemLongClick(code, error). All other
     * failures go to view.onError without a code. The on* methods are package-private so the
     * consumer classes in this package can call them.
     */
    final void onNearbyLoaded(Object data) {
        view.onItemClick(NEARBY_CODE, data);
    }
    @Override
    public void queryNearby(double longitude, double latitude, int distance) {
        RetrofitClient.getApi().getNearby(longitude, latitude, distance)
                .compose(new ResultTransformer<>(view))
                .subscribe(NearbyLoadedConsumer.create(this) ,NearbyErrorConsumer.create(this)
                );
    }

    /**
     * Carries NEARBY_CODE, so the view can react to a failed nearby query on its own.
     */
    final void onNearbyError(Throwable e) {
        view.onItemLongClick(NEARBY_CODE, e);
    }

    final void onSnLoaded(Object data) {
        view.onItemClick(SN_FAULTS_CODE, data);
    }
    @Override
    public void loadFaultsBySn(String bikeSn) {
        RetrofitClient.getApi().unlockBike(bikeSn)
                .compose(new ResultTransformer<>(view))
                .subscribe(SnLoadedConsumer.create(this),
                        SnViewErrorConsumer.create(view));
    }

    final void onSnDetailLoaded(Object data) {
        view.onItemClick(SN_DETAIL_CODE, data);
    }
    @Override
    public void loadSnDetail(String bikeSn) {
        RetrofitClient.getApi().reserveBike(bikeSn)
                .compose(new ResultTransformer<>(view))
                .subscribe(SnDetailLoadedConsumer.create(this),
                        SnDetailViewErrorConsumer.create(view));
    }

    final void onFaultTypesLoaded(Object data) {
        view.onItemClick(FAULT_TYPES_CODE, data);
    }
    @Override
    public void loadFaultTypes() {
        RetrofitClient.getApi().cancelReservation()
                .compose(new ResultTransformer<>(view))
                .subscribe(FaultTypesLoadedConsumer.create(this),
                        FaultTypesViewErrorConsumer.create(view));
    }

    final void onStatusLoaded(Object data) {
        view.onItemClick(STATUS_CODE, data);
    }
    @Override
    public void loadStatus() {
        // Status errors share NearbyViewErrorConsumer. It only calls view.onError, so the view
        // cannot tell that the status request failed.
        RetrofitClient.getApi().getLockStatus()
                .compose(new ResultTransformer<>(view))
                .subscribe(StatusLoadedConsumer.create(this),
                        NearbyViewErrorConsumer.create(view));
    }

    final void onHistoryLoaded(Object data) {
        view.onItemClick(HISTORY_CODE, data);
    }

    @Override
    public void loadHistory(String bikeSn) {
        RetrofitClient.getApi().getBikeFaults(bikeSn)
                .compose(new ResultTransformer<>(view))
                .subscribe(HistoryLoadedConsumer.create(this),
                        HistoryViewErrorConsumer.create(view));
    }

    final void onCategoriesLoaded(Object data) {
        view.onItemClick(CATEGORIES_CODE, data);
    }

    /**
     * Carries CATEGORIES_CODE, so the view can react to a failed category load on its own.
     */
    final void onCategoriesError(Throwable e) {
        view.onItemLongClick(CATEGORIES_CODE, e);
    }
    @Override
    public void loadCategories() {
        RetrofitClient.getApi().getRiding()
                .compose(new ResultTransformer<>(view))
                .subscribe(CategoriesLoadedConsumer.create(this),
                        CategoriesErrorConsumer.create(this));
    }

    void onSummaryLoaded(Object data) {
        view.onItemClick(SUMMARY_CODE, data);
    }
    @Override
    public void loadSummary() {
        RetrofitClient.getApi().getLastRide()
                .compose(new ResultTransformer<>(view))
                .subscribe(SummaryLoadedConsumer.create(this),
                        SummaryViewErrorConsumer.create(view));
    }
}
