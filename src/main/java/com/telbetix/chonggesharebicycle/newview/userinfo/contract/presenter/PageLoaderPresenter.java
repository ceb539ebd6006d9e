package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.network.ResultTransformer;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.userinfo.contract.PageLoader;
import com.dorrivex.baselibrary.base.BasePresenterImpl;

public class PageLoaderPresenter extends BasePresenterImpl<ItemActionCallback> implements PageLoader {

    @Override
    public void loadPage(int page) {
        // page goes to getCredits as given with no range check, so callers must supply a valid page
        // number.
        RetrofitClient.createApiService()
                .getCredits(page)
                .compose(new ResultTransformer<>(view))
                .subscribe(
                        PageSuccessConsumer.create(this)
                        , PageErrorConsumer.create(view));
    }

    /**
     * The view receives the result tagged TYPE_CREDITS, whatever its shape.
     */
    final void onPageLoaded(Object credits) throws Exception{
        view.onItemClick(TYPE_CREDITS, credits);
    }
}
