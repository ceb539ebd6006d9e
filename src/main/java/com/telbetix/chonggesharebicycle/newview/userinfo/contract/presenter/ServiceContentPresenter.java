/*
 * Runs the rule-page and single-message requests for one ItemActionCallback view. Each chain
 * composes a ResultTransformer on the view, then subscribes a success consumer bound to this
 * presenter and an error consumer bound to the view. onRulePageLoaded and onMessageLoaded tag a
 * result with TYPE_RULE_PAGE or TYPE_MESSAGE before handing it to the view's onItemClick.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.network.ResultTransformer;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.userinfo.contract.ServiceContentContract;
import com.dorrivex.baselibrary.base.BasePresenterImpl;

public class ServiceContentPresenter extends BasePresenterImpl<ItemActionCallback> implements ServiceContentContract{

    @Override
    public void loadRulePage(String type) {
        // type is sent as given; the page result is tagged TYPE_RULE_PAGE.
        RetrofitClient.createApiService()
                .getRulePage(type)
                .compose(new ResultTransformer<>(view))
                .subscribe(
                        TripSuccessConsumer.create(this)
                        , TripErrorConsumer.create(view));
    }

    /**
     * Package-private so consumers in this package can call it; the throws clause lets a
     * consumer's accept pass any exception on.
     */
    final void onRulePageLoaded(Object page) throws Exception{
        view.onItemClick(TYPE_RULE_PAGE, page);
    }

    @Override
    public void loadMessage(int id) {
        // Fetches one message by id; its result arrives tagged TYPE_MESSAGE, value 2.
        RetrofitClient.createApiService()
                .getMessage(id)
                .compose(new ResultTransformer<>(view))
                .subscribe(
                        TripDetailSuccessConsumer.create(this)
                        , TripDetailErrorConsumer.create(view));
    }

    /**
     * Not final, unlike onRulePageLoaded, so a subclass can override it.
     */
    void onMessageLoaded(Object message) throws Exception{
        view.onItemClick(TYPE_MESSAGE, message);
    }
}
