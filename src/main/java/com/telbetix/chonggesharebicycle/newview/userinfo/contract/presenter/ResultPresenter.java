/*
 * Runs the profile screen's two requests, a user reload and a wallet record fetch, and passes each
 * outcome to one ItemActionCallback view. Both chains compose a ResultTransformer on the view,
 * then subscribe a success consumer and an error consumer. UserSuccessConsumer brings the user
 * result back to onUserReloaded, and UserErrorConsumer sends failures to the view's showError.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.network.ResultTransformer;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.userinfo.contract.ProfileContract;
import com.dorrivex.baselibrary.base.BasePresenterImpl;

import java.io.File;

public class ResultPresenter extends BasePresenterImpl<ItemActionCallback> implements ProfileContract {

    @Override
    public void reloadUser() {
        // Every argument is null; the casts only give each null a static type and change nothing
        // at run time.
        RetrofitClient.createApiService()
                .updateProfile((File) null, (String) null, (String) null, (String) null, (String) null)
                .compose(new ResultTransformer<>(view))
                .subscribe(
                        UserSuccessConsumer.create(this)
                        , UserErrorConsumer.create(view));
    }

    /**
     * User results are tagged TYPE_USER and wallet results TYPE_WALLET, on the same view.
     */
    final void onUserReloaded(Object object) throws Exception{
        view.onItemClick(TYPE_USER, object);
    }


    @Override
    public void loadWallet() {
        // getRecords receives 1 and null as fixed arguments on every call.
        RetrofitClient.createApiService()
                .getRecords(1, null)
                .compose(new ResultTransformer<>(view))
                .subscribe(
                        ProfileSuccessConsumer.create(this)
                        , ProfileErrorConsumer.create(view));
    }

    /**
     * Not final, unlike onUserReloaded, so a subclass may override it.
     */
    void onWalletLoaded(Object wallet) throws Exception{
        view.onItemClick(TYPE_WALLET, wallet);
    }
}
