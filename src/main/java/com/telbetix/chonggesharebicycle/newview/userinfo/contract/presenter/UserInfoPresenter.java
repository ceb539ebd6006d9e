package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.network.ResultTransformer;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.userinfo.contract.UserInfoContract;
import com.dorrivex.baselibrary.base.BasePresenterImpl;

import java.util.List;

public class UserInfoPresenter extends BasePresenterImpl<ItemActionCallback> implements UserInfoContract {

    @Override
    public void loadBikes() {
        // Results reach the view through onItemClick tagged TYPE_BIKES; failures go to showError.
        RetrofitClient.createApiService()
                .getGuides()
                .compose(new ResultTransformer<>(view))
                .subscribe(
                        BikesSuccessConsumer.create(this)
                        , BikesErrorConsumer.create(view));
    }

    /**
     * Raw List: element types are not checked here, so the view must cast the entries.
     */
    final void onBikesLoaded(List bikes) throws Exception {
        view.onItemClick(TYPE_BIKES, bikes);
    }

    @Override
    public void loadBike(String sn) {
        // sn is passed through unchanged; the result is tagged TYPE_BIKE via onOtherLoaded.
        RetrofitClient.createApiService()
                .getBike(sn)
                .compose(new ResultTransformer<>(view))
                .subscribe(
                        OtherSuccessConsumer.create(this)
                        , BikeErrorConsumer.create(view));

    }

    final void onOtherLoaded(Object other) throws Exception {
        view.onItemClick(TYPE_BIKE, other);
    }
}
