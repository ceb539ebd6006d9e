package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.network.ResultTransformer;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.bikefault.contract.RideContract;
import com.dorrivex.baselibrary.base.BasePresenterImpl;

/**
 * Describe:  自行车故障模块的presenter层
 */
public class BikeFaultPresenter extends BasePresenterImpl<ItemActionCallback> implements RideContract{

    /**
     * Each success reaches the view as onItemClick(code, data), and the RideContract code tells which
     * request answered. Nearby and riding failures go to onItemLongClick(code, error). All other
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

    final void onBikeUnlocked(Object data) {
        view.onItemClick(UNLOCK_CODE, data);
    }
    @Override
    public void unlockBike(String bikeSn) {
        RetrofitClient.getApi().unlockBike(bikeSn)
                .compose(new ResultTransformer<>(view))
                .subscribe(BikeUnlockedConsumer.create(this),
                        UnlockViewErrorConsumer.create(view));
    }

    final void onBikeReserved(Object data) {
        view.onItemClick(RESERVE_CODE, data);
    }
    @Override
    public void reserveBike(String bikeSn) {
        RetrofitClient.getApi().reserveBike(bikeSn)
                .compose(new ResultTransformer<>(view))
                .subscribe(BikeReservedConsumer.create(this),
                        ReserveViewErrorConsumer.create(view));
    }

    final void onReservationCancelled(Object data) {
        view.onItemClick(CANCEL_RESERVATION_CODE, data);
    }
    @Override
    public void cancelReservation() {
        RetrofitClient.getApi().cancelReservation()
                .compose(new ResultTransformer<>(view))
                .subscribe(ReservationCancelledConsumer.create(this),
                        CancelReservationViewErrorConsumer.create(view));
    }

    final void onStatusLoaded(Object data) {
        view.onItemClick(STATUS_CODE, data);
    }
    @Override
    public void loadStatus() {
        // Status errors go to StatusViewErrorConsumer. It only calls view.onError, so the view
        // cannot tell that the status request failed.
        RetrofitClient.getApi().getLockStatus()
                .compose(new ResultTransformer<>(view))
                .subscribe(StatusLoadedConsumer.create(this),
                        StatusViewErrorConsumer.create(view));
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

    final void onRidingLoaded(Object data) {
        view.onItemClick(RIDING_CODE, data);
    }

    /**
     * Carries RIDING_CODE, so the view can react to a failed riding-status load on its own.
     */
    final void onRidingError(Throwable e) {
        view.onItemLongClick(RIDING_CODE, e);
    }
    @Override
    public void loadRiding() {
        RetrofitClient.getApi().getRiding()
                .compose(new ResultTransformer<>(view))
                .subscribe(RidingLoadedConsumer.create(this),
                        RidingErrorConsumer.create(this));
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
