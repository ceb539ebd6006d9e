package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.network.ResultTransformer;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.userinfo.contract.TripContract;
import com.dorrivex.baselibrary.base.BasePresenterImpl;

public class TripPresenter extends BasePresenterImpl<ItemActionCallback> implements TripContract{

    @Override
    public void loadTripsByType(String type) {
        // type is sent as given; the list result is tagged TYPE_TRIP.
        RetrofitClient.createApiService()
                .getRulePage(type)
                .compose(new ResultTransformer<>(view))
                .subscribe(
                        TripSuccessConsumer.create(this)
                        , TripErrorConsumer.create(view));
    }

    final void onTripsLoaded(Object trips) throws Exception{
        view.onItemClick(TYPE_TRIP, trips);
    }

    @Override
    public void loadTrip(int id) {
        // Fetches one trip by id; its result arrives tagged TYPE_TRIP_LIST, value 2.
        RetrofitClient.createApiService()
                .getMessage(id)
                .compose(new ResultTransformer<>(view))
                .subscribe(
                        TripDetailSuccessConsumer.create(this)
                        , TripDetailErrorConsumer.create(view));
    }

    /**
     * Not final, unlike onTripsLoaded, so a subclass can override it.
     */
    void onTripLoaded(Object trip) throws Exception{
        view.onItemClick(TYPE_TRIP_LIST, trip);
    }
}
