package com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.network.ResultTransformer;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.userinfo.contract.ProfileContract;
import com.dorrivex.baselibrary.base.BasePresenterImpl;

import java.io.File;

public class AvatarPresenter extends BasePresenterImpl<ItemActionCallback> implements ProfileContract {

    @Override
    public void uploadAvatar() {
        RetrofitClient.createApiService()
                .updateProfile((File) null, (String) null, (String) null, (String) null, (String) null)
                .compose(new ResultTransformer<>(view))
                .subscribe(
                        AvatarSuccessConsumer.create(this)
                        , AvatarErrorConsumer.create(view));
    }

    /**
     * Upload results are tagged TYPE_AVATAR and profile results TYPE_PROFILE, on the same view.
     */
    final void onAvatarUploaded(Object object) throws Exception{
        view.onItemClick(TYPE_AVATAR, object);
    }


    @Override
    public void loadProfile() {
        // getRecords receives 1 and null as fixed arguments on every call.
        RetrofitClient.createApiService()
                .getRecords(1, null)
                .compose(new ResultTransformer<>(view))
                .subscribe(
                        ProfileSuccessConsumer.create(this)
                        , ProfileErrorConsumer.create(view));
    }

    /**
     * Not final, unlike onAvatarUploaded, so a subclass may override it.
     */
    void onProfileLoaded(Object bikes) throws Exception{
        view.onItemClick(TYPE_PROFILE, bikes);
    }
}
