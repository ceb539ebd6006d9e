/*
 * Every public method sends one RetrofitClient request, composes it with a ResultTransformer built
 * from the current view, and subscribes two handlers. Success goes to a private this:: method or
 * to a package-level final method called by a small Consumer made with of(this); both read the
 * view when the result arrives. Error handlers made with of(view) or view::showError keep the view
 * held at subscribe time. The package-level callbacks must stay non-private because those Consumer
 * classes call them.
 */
package com.telbetix.chonggesharebicycle.newview.login.presenter;

import com.dorrivex.baselibrary.base.BasePresenterImpl;
import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.network.ResultTransformer;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;

import java.io.File;

/**
 * The presenter of the log-in, profile and map screens. Each result reaches the view through
 * onItemClick with its code: 0 avatar uploaded, 1 logged in (Login), 2 SMS code sent (VerifyCode),
 * 3 profile (UserInfo), 4 code checked (Crypt), 5 messages (Message), 11 nearby bikes (Bike),
 * 12 reserved bike rung, 13 bike reserved (Reserve), 14 reservation cancelled, 17 riding status
 * (Riding). A failed SMS request comes back through onItemLongClick(2), a failed nearby query
 * through onItemLongClick(11); other failures go to showError.
 */
public class ProfilePresenter extends BasePresenterImpl<ItemActionCallback> {

    /**
     * crypt is sent alongside mobile unchanged. CodeFailedConsumer routes a failure to
     * onCodeFailed, so the screen hears back under code 2 either way.
     */
    public void sendCode(String mobile, String crypt) {
        RetrofitClient.createApiService().sendCode(mobile, crypt)
                .compose(new ResultTransformer<>(view))
                .subscribe(this::onCodeSent, CodeFailedConsumer.of(this));
    }

    private void onCodeSent(Object data) {
        view.onItemClick(2, data);
    }

    final void onCodeFailed(Throwable e) {
        view.onItemLongClick(2, e);
    }

    /**
     * A failed login goes through LoginErrorConsumer to showError, not to onItemLongClick.
     */
    public void loginWithDeviceToken(String mobile, String code, String deviceToken) {
        RetrofitClient.createApiService().login(mobile, code, deviceToken)
                .compose(new ResultTransformer<>(view))
                .subscribe(this::onLoggedIn, LoginErrorConsumer.of(view));
    }

    private void onLoggedIn(Object data) {
        view.onItemClick(1, data);
    }

    /**
     * scene is passed through untouched. A failure goes to VerifyCodeErrorConsumer, built around
     * the view.
     */
    public void verifyCode(String code, String scene) {
        RetrofitClient.createApiService().verifyCode(code, scene)
                .compose(new ResultTransformer<>(view))
                .subscribe(this::onCodeVerified, VerifyCodeErrorConsumer.of(view));
    }

    private void onCodeVerified(Object data) {
        view.onItemClick(4, data);
    }

    /**
     * Changes the fields that are not null; with all null it re-reads the user.
     */
    public void updateProfile(File avatar, String nickname, String mobile, String code, String crypt) {
        // Shares ProfileLoadedConsumer with submitIdentityCard, so both report code 3, and the
        // view cannot tell from the code which call finished.
        RetrofitClient.createApiService().updateProfile(avatar, nickname, mobile, code, crypt)
                .compose(new ResultTransformer<>(view))
                .subscribe(ProfileLoadedConsumer.of(this), ProfileUpdateErrorConsumer.of(view));
    }

    final void onProfileLoaded(Object data) {
        view.onItemClick(3, data);
    }

    /**
     * Unlike updateProfile, the reply comes back as code 0 and never passes through
     * onProfileLoaded.
     */
    public void uploadAvatar(File avatar) {
        RetrofitClient.createApiService().uploadAvatar(avatar)
                .compose(new ResultTransformer<>(view))
                .subscribe(this::onAvatarUploaded, AvatarUploadErrorConsumer.of(view));
    }

    private void onAvatarUploaded(Object data) {
        view.onItemClick(0, data);
    }

    public void submitIdentityCard(String country, String realname, String number, File front, File back) {
        RetrofitClient.createApiService().submitIdentity(country, realname, number, front, back)
                .compose(new ResultTransformer<>(view))
                .subscribe(ProfileLoadedConsumer.of(this), IdentitySubmitErrorConsumer.of(view));
    }

    /**
     * longitude comes before latitude. Success and failure both use code 11, split between
     * onItemClick and onItemLongClick.
     */
    public void queryNearby(double longitude, double latitude, int distance) {
        RetrofitClient.createApiService().getNearby(longitude, latitude, distance)
                .compose(new ResultTransformer<>(view))
                .subscribe(NearbyLoadedConsumer.of(this), NearbyFailedConsumer.of(this));
    }

    final void onNearbyLoaded(Object data) {
        view.onItemClick(11, data);
    }

    final void onNearbyFailed(Throwable e) {
        view.onItemLongClick(11, e);
    }

    /**
     * The user's riding status, code 17 (1 idle, 2 riding, 3 reserved).
     */
    public void loadStatus() {
        // Success reaches onStatusLoaded through StatusLoadedConsumer. An error skips the
        // presenter and goes to the view bound at subscribe time.
        RetrofitClient.createApiService().getRiding()
                .compose(new ResultTransformer<>(view))
                .subscribe(StatusLoadedConsumer.of(this), view::showError);
    }

    final void onStatusLoaded(Object data) {
        view.onItemClick(17, data);
    }

    /**
     * One page of the message centre, code 5.
     */
    public void loadMessages(int page) {
        // page goes to getMessages as is. Code 5 here means messages, while PaymentPresenter uses
        // 5 for a reloaded user.
        RetrofitClient.createApiService().getMessages(page)
                .compose(new ResultTransformer<>(view))
                .subscribe(this::onMessagesLoaded, view::showError);
    }

    private void onMessagesLoaded(Object data) {
        view.onItemClick(5, data);
    }

    /**
     * Reserves the bike, code 13.
     */
    public void reserveBike(String sn) {
        // sn is passed as given and is not checked here.
        RetrofitClient.createApiService().reserveBike(sn)
                .compose(new ResultTransformer<>(view))
                .subscribe(BikeReservedConsumer.of(this), view::showError);
    }

    final void onBikeReserved(Object data) {
        view.onItemClick(13, data);
    }

    /**
     * Cancels the reservation, code 14.
     */
    public void cancelReserve() {
        // The request takes no argument, so it names no bike or reservation.
        RetrofitClient.createApiService().cancelReservation()
                .compose(new ResultTransformer<>(view))
                .subscribe(ReserveCancelledConsumer.of(this), view::showError);
    }

    final void onReserveCancelled(Object data) {
        view.onItemClick(14, data);
    }

    /**
     * Rings the reserved bike, code 12.
     */
    public void ringBike() {
        // Like cancelReserve, it names no bike. BikeRungConsumer hands the reply to onBikeRung.
        RetrofitClient.createApiService().ringBike()
                .compose(new ResultTransformer<>(view))
                .subscribe(BikeRungConsumer.of(this), view::showError);
    }

    final void onBikeRung(Object data) {
        view.onItemClick(12, data);
    }
}
