package com.telbetix.chonggesharebicycle.newview.main.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.network.ResultTransformer;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.main.contract.BikeView;
import com.dorrivex.baselibrary.base.BasePresenterImpl;

/**
 * Both loads call onItemClick with type 0, so the type alone cannot tell a bike list from a bike
 * detail. Errors go to showError.
 */
public class BikePresenter extends BasePresenterImpl<ItemActionCallback> implements BikeView {
    public BikePresenter() {
    }

    @Override
    public void loadBikes(int id) {
        // ResultTransformer is given the view. A result reaches the view only through onItemClick.
        RetrofitClient.createApiService()
                .getBikes(id)
                .compose(new ResultTransformer<>(view))
                .subscribe(this::onBikesLoaded, view::showError);
    }

    private void onBikesLoaded(Object bike) throws Exception {
        view.onItemClick(0, bike);
    }

    @Override
    public void loadBikeDetail(int id) {
        RetrofitClient.createApiService()
                .getBikeDetail(id)
                .compose(new ResultTransformer<>(view))
                .subscribe(this::onBikeLoaded, view::showError);
    }

    private void onBikeLoaded(Object bike) throws Exception {
        view.onItemClick(0, bike);
    }

}
