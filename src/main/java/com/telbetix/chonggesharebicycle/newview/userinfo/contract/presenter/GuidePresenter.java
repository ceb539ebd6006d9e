/*
 * Runs the guide screen's two requests through the shared API service and hands their outcomes to
 * one ItemActionCallback view. Each request is composed with a ResultTransformer built on the
 * view, then subscribed with a success consumer that calls back into this presenter and an error
 * consumer that reports to the view. Both success paths end in onItemClick, told apart only by
 * TYPE_GUIDES or TYPE_BIKE.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.network.ResultTransformer;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.userinfo.contract.GuideContract;
import com.dorrivex.baselibrary.base.BasePresenterImpl;

import java.util.List;

public class GuidePresenter extends BasePresenterImpl<ItemActionCallback> implements GuideContract {

    @Override
    public void loadGuides() {
        // Results reach the view through onItemClick tagged TYPE_GUIDES; failures go to showError.
        RetrofitClient.createApiService()
                .getGuides()
                .compose(new ResultTransformer<>(view))
                .subscribe(
                        GuidesSuccessConsumer.create(this)
                        , GuidesErrorConsumer.create(view));
    }

    /**
     * Raw List: element types are not checked here, so the view must cast the entries.
     */
    final void onGuidesLoaded(List guides) throws Exception {
        // TYPE_GUIDES must stay distinct from TYPE_BIKE, since the view has no other way to tell
        // the two results apart.
        view.onItemClick(TYPE_GUIDES, guides);
    }

    @Override
    public void loadBike(String sn) {
        // sn is passed through unchanged; the result is tagged TYPE_BIKE via onBikeLoaded.
        RetrofitClient.createApiService()
                .getBike(sn)
                .compose(new ResultTransformer<>(view))
                .subscribe(
                        BikeSuccessConsumer.create(this)
                        , BikeErrorConsumer.create(view));

    }

    final void onBikeLoaded(Object bike) throws Exception {
        view.onItemClick(TYPE_BIKE, bike);
    }
}
