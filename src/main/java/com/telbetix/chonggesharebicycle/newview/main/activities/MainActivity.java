/*
 * Drives the main map screen of a bike-sharing client. It locates the user with the AMap location
 * client, centres the map, asks the presenter for nearby bikes and draws them as markers. Tapping
 * a bike opens a bottom panel and starts a walking-route search, whose result the route overlay
 * draws. Presenter results come back through onItemClick by type code and switch the screen
 * between idle, reserved and riding states, each with its own RxJava interval: a reservation
 * countdown, a per-second ride clock and a 10-second status poll. The map listeners and the back
 * button share the flags followCamera, panelHidden and pendingInitialLocate, which decide whether
 * camera moves refetch bikes and whether back closes the panel or exits.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.constants.Permissions;
import com.telbetix.chonggesharebicycle.common.constants.UserSession;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.ColorfulTextUtils;
import com.telbetix.chonggesharebicycle.common.utils.JsonUtils;
import com.telbetix.chonggesharebicycle.common.utils.NetworkUtils;
import com.telbetix.chonggesharebicycle.common.utils.PolylineUtils;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.common.utils.TimeFormatter;
import com.telbetix.chonggesharebicycle.databinding.ActivityMainBinding;
import com.telbetix.chonggesharebicycle.newview.login.activities.Flow1Activity;
import com.telbetix.chonggesharebicycle.newview.login.activities.Flow2Activity;
import com.telbetix.chonggesharebicycle.newview.login.activities.LoginActivity;
import com.telbetix.chonggesharebicycle.newview.login.model.UserInfo;
import com.telbetix.chonggesharebicycle.newview.login.presenter.ProfilePresenter;
import com.telbetix.chonggesharebicycle.newview.main.activities.helper.MainActivityHelper;
import com.telbetix.chonggesharebicycle.newview.main.activities.helper.RouteOverlay;
import com.telbetix.chonggesharebicycle.newview.main.model.Bike;
import com.telbetix.chonggesharebicycle.newview.main.model.Message;
import com.telbetix.chonggesharebicycle.newview.main.model.Reserve;
import com.telbetix.chonggesharebicycle.newview.main.model.Riding;
import com.telbetix.chonggesharebicycle.newview.main.model.ScheduleLast;
import com.telbetix.chonggesharebicycle.view.WebViewActivity;
import com.telbetix.chonggesharebicycle.view.permission.PermissionHelper;
import com.dorrivex.baselibrary.utils.ToastUtils;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseActivity<ProfilePresenter, ActivityMainBinding> implements AMapLocationListener,
        AMap.OnCameraChangeListener, AMap.OnMapClickListener, AMap.OnMapTouchListener, AMap.OnMarkerClickListener,
        ItemActionCallback, PermissionHelper.PermissionListener {

    /**
     * Time of the last back press that showed the exit toast; onBackPressed finishes only if the
     * next press comes within 2000 ms of it.
     */
    private long lastBackPressTime = 0;
    /**
     * Request code passed to the QR scanner and matched in onActivityResult to tell a scan result
     * from other results.
     */
    private int qrScanRequestCode = 100;

    /**
     * Created by startLocation in one-shot mode, so each new fix needs another startLocation call;
     * released in onDestroy.
     */
    private AMapLocationClient locationClient;
    private AMap aMap;
    private RouteSearch routeSearch;
    /**
     * Bike marker last tapped; its title holds the bike SN that onReserveClick sends, and its
     * position is the route target.
     */
    private Marker selectedMarker;
    /**
     * Marker for the user's position, set on each fix and, while followCamera is on, moved to the
     * camera centre after each pan; it is the start point of every walking route.
     */
    private Marker myLocationMarker;
    /**
     * Map centre last accepted by onCameraChangeFinish; it measures how far a pan moved before
     * bikes are refetched, and the camera returns to it on a marker tap.
     */
    private LatLng centerLatLng;
    /**
     * Province, city, district, street and number of the last fix, joined without separators and
     * shown in the bike panel.
     */
    private String address = "";
    /**
     * True from a locate request until the next camera move finishes; it makes onLocationChanged
     * fetch nearby bikes and makes onCameraChangeFinish skip the camera move that the fix itself
     * starts.
     */
    private boolean pendingInitialLocate = true;
    /**
     * While true, finished camera moves drag the location marker to the centre and may refetch
     * bikes; a marker tap turns it off, and closing the panel turns it back on.
     */
    private boolean followCamera = true;
    /**
     * False while the bike panel is open; the back button then closes the panel instead of
     * counting toward exit.
     */
    private boolean panelHidden = true;
    private RouteOverlay mapHelper;
    private ArrayList<Marker> bikeMarkers;
    /**
     * Seconds left on a reservation; 900 is 15 minutes. It is set from the reserve result or the
     * status reply before each countdown starts.
     */
    private int reserveSecondsLeft = 900;
    private UserInfo userInfo;
    /**
     * Stays true until the first profile result arrives as type 3; until then an avatar tap asks
     * the presenter for the profile instead of opening the dialog from the cached copy.
     */
    public boolean userInfoLoading = true;
    /**
     * Marks that this activity started the status poll, so a later idle status can be taken as the
     * end of a tracked ride.
     */
    private boolean ridingPollActive = false;

    /**
     * Three independent interval subscriptions: the ride clock, the 10-second status poll and the
     * reservation countdown. Each is disposed when its state ends and again in onDestroy.
     */
    private Disposable ridingTimer, ridingPollTimer, reserveTimer;
    private MainActivityHelper helper;
    /**
     * Elapsed ride time in seconds, seeded from the status reply and raised by one on each
     * ride-clock tick.
     */
    private int ridingSeconds;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected CommonToolbar createToolbar() {
        // The helper is created here, and every later dialog and panel call goes through it.
        helper = new MainActivityHelper(this);
        CommonToolbar toolbar = helper.createToolbar();
        toolbar.getLeftImgageView().setOnClickListener(this::onUserInfoClick);
        return toolbar;
    }

    /**
     * Checks run in order: login, network, then either a fresh profile request or the dialog built
     * from the cached profile.
     */
    final void onUserInfoClick(View v) {
        if (!UserSession.isLoggedIn()) {
            ActivityNavigator.start(this, LoginActivity.class, false);
        } else if (!NetworkUtils.isConnected(this)) {
            ToastUtils.showShort("网络错误，请检查您的网络!!!");
        } else {
            if (userInfoLoading) {
                // Asks the presenter for the profile; the type 3 result in onItemClick caches it,
                // opens the dialog and clears userInfoLoading.
                presenter.updateProfile(null, null, null, null, null);
            } else {
                helper.showUserInfoDialog(userInfo);
            }
        }
    }

    /**
     * Shows the bike SN in the using-bike label through a formatted string resource.
     */
    public void showUsingBike(String snCode) {
        mBinding.tvUseBikeNumber.setVisibility(View.VISIBLE);
        mBinding.tvUseBikeNumber.setText(ResourceUtils.formatString(R.string.using_bike_number, snCode));
    }

    @Override
    public void onDataEmpty() {

    }

    /**
     * Asks the presenter for the ride status; the reply is handled as type 17 and routed to
     * handleRidingState.
     */
    public void refreshRideStatus() {
        presenter.loadStatus();
    }

    @Override
    protected void initListeners() {

        // Being offline only shows a warning; the status and message requests below still run.
        if (!NetworkUtils.isConnected(this)) {
            ToastUtils.show("网络错误，请检查您的网络!!!", 1);
        }

        // Opening the login screen does not stop setup; the listeners below are still bound and
        // the status request is still sent.
        if (!UserSession.isLoggedIn()) {
            ActivityNavigator.start(this, LoginActivity.class, false);
        }

        refreshRideStatus();
        // Requests messages; the reply, handled as type 5, fills the promotion banner.
        presenter.loadMessages(1);
        mBinding.ivUse.setOnClickListener(this::onQrScanClick);
        mBinding.ivCustomService.setOnClickListener(this::onServiceClick);
        mBinding.tvUseBikeNumber.setOnClickListener(this::onUsingBikeClick);
        mBinding.btnSubscribe.setOnClickListener(this::onReserveClick);
        mBinding.btnRing.setOnClickListener(this::onRingClick);
        mBinding.btnUnReserve.setOnClickListener(this::onCancelReserveClick);
    }

    /**
     * Checks run in order: login, deposit, real-name verification, then camera and storage
     * permission. Granting the permission opens the scanner through onAllGranted.
     */
    final void onQrScanClick(View v) {
        if (!UserSession.isLoggedIn()) {
            ActivityNavigator.start(this, LoginActivity.class, false);
        } else if (!UserSession.hasPaidDeposit()) {
            ToastUtils.showShort("您还没有交押金!!!");
            ActivityNavigator.start(this, Flow1Activity.class, false);
        } else if (UserSession.isRealNameVerified()) {
            // The QR permission prompt reports to this activity's onAllGranted and
            // onPermissionGranted, and each of them opens the scanner.
            permissionHelper(this).requestPermissions(
                    ResourceUtils.getString(R.string.PERMISSION_QR), Permissions.CAMERA_STORAGE_PERMISSIONS);
        } else {
            ToastUtils.showShort("您还没有实名认证!!!");
            ActivityNavigator.start(this, Flow2Activity.class, false);
        }
    }

    /**
     * The customer service menu needs a login; without one the login screen opens instead.
     */
    final void onServiceClick(View v) {
        if (!UserSession.isLoggedIn()) {
            ActivityNavigator.start(this, LoginActivity.class, false);
        } else {
            helper.showMenuDialog();
        }
    }

    private void onUsingBikeClick(View v) {
        ActivityNavigator.start(this, UsingBikeActivity.class, false);
    }

    /**
     * Precondition: a bike marker has been tapped, because selectedMarker is set only in
     * onMarkerClick. The marker title is the bike SN set in showBikes, and success arrives as type
     * 13.
     */
    void onReserveClick(View v) {
        presenter.reserveBike(selectedMarker.getTitle());
    }

    /**
     * Success arrives as type 14 and runs onReserveCancelled.
     */
    void onCancelReserveClick(View v) {
        presenter.cancelReserve();
    }

    void onRingClick(View v) {
        presenter.ringBike();
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // The AMap MapView must receive onCreate before its map is used, so this comes first;
        // getMap below and in initMap depend on it.
        mBinding.mapView.onCreate(savedInstanceState);

        mapHelper = new RouteOverlay(mBinding.mapView.getMap());

        // Either callback starts locating, so one granted coarse-location permission is enough for
        // the first fix.
        permissionHelper(new PermissionHelper.PermissionListener() {
            @Override
            public void onAllGranted() {
                startLocation();
            }

            @Override
            public void onPermissionGranted(Permission permission) {
                startLocation();
            }
        }).requestEachPermission(
                ResourceUtils.getString(R.string.PERMISSION_LOCATION),
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // initMap runs right after the request is sent, without waiting for the permission, so the
        // map listeners are ready before any fix arrives.
        initMap();
        mBinding.ivLocation.setOnClickListener(this::onLocateClick);
    }

    /**
     * Resets the screen to a fresh locate: the panel is hidden, the camera follows again, and a
     * spinner shows until onLocationChanged stops it.
     */
    void onLocateClick(View v) {
        mBinding.layoutContent.setVisibility(View.GONE);
        followCamera = true;
        panelHidden = true;
        // Removes every marker, bike markers included, and the drawn route; the fix loads the
        // bikes again, as the first fix does.
        aMap.clear();
        pendingInitialLocate = true;
        mBinding.rlContent.setVisibility(View.VISIBLE);
        mBinding.ivLocationState.startAnimation(mapHelper.rotateAnimation);
        // Reuses the one-shot client when it exists; otherwise it is created.
        if (locationClient != null) {
            locationClient.startLocation();
        } else {
            startLocation();
        }
    }

    /**
     * Builds a new high-accuracy, one-shot client on each call; the single fix arrives in
     * onLocationChanged.
     */
    private void startLocation() {
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationListener(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }

    private void initMap() {
        aMap = mBinding.mapView.getMap();
        // The scale bar is on and the zoom buttons and rotation are off; scrolling is toggled
        // later by onTouch.
        aMap.getUiSettings().setScaleControlsEnabled(true);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.setOnMapTouchListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);

        // Walking routes are searched asynchronously; the listener draws the first returned path
        // from the location marker to the selected bike.
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(new PolylineUtils.SimpleRouteSearchListener() {
            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
                // Status 1000 is taken as success; any other status shows the no-route toast.
                if (i == 1000) {
                    if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                        if (walkRouteResult.getPaths().size() > 0) {
                            mapHelper.drawRoute(
                                    walkRouteResult.getPaths().get(0),
                                    myLocationMarker.getPosition(),
                                    selectedMarker.getPosition());
                        } else if (walkRouteResult.getPaths() == null) {
                            ToastUtils.showShort("没有搜索到相关路线!!!!");
                        }
                    } else {
                        ToastUtils.showShort("没有搜索到相关路线!!!!");
                    }
                } else {
                    ToastUtils.showShort("没有搜索到相关路线!!!");
                }
            }
        });
    }

    @Override
    public void onItemClick(int type, Object result) {
        switch (type) {
            case 3:
                // Caches the profile and clears userInfoLoading, so later avatar taps open the
                // dialog without a request.
                userInfo = JsonUtils.parse(result, UserInfo.class);
                helper.showUserInfoDialog(userInfo);
                userInfoLoading = false;
                break;
            case 5:
                Message message = JsonUtils.parse(result, Message.class);
                // Only the first message is shown; with none the banner stays empty.
                if (message.messages.data.isEmpty()) break;
                Message.MessagesBean.DataBean data = message.messages.data.get(0);
                mBinding.tvPromotion.setText(data.title);
                mBinding.tvPromotion.setVisibility(View.VISIBLE);
                // The click listener captures data, so the banner opens the message shown at the
                // time of this reply.
                mBinding.tvPromotion.setOnClickListener(v -> openMessage(data, v));
                break;
            case 11://获取车辆列表
                showBikes(JsonUtils.parse(result, Bike.class).bikes);
                break;
            case 13://预约开锁
                ToastUtils.showShort("预约成功");
                Reserve reserve = JsonUtils.parse(result, Reserve.class);
                // A new reservation always starts the countdown at the full 900 seconds, unlike
                // status 3, which resumes from the server's value.
                reserveSecondsLeft = 900;
                startReserveCountdown(reserve.bike.SN);
                break;
            case 14://取消预约开锁
                onReserveCancelled();
                break;
            case 17://获取用户车辆状态
                // The status reply decides among idle, riding and reserved in handleRidingState.
                Riding riding = JsonUtils.parse(result, Riding.class);
                handleRidingState(riding);
                break;
            case 18://用户车辆骑行状态->骑行结束
                // Ride over: the ride views are reset, and the ride-over screen opens with the
                // parsed ScheduleLast summary under the key "riding".
                mBinding.ivUse.setVisibility(View.VISIBLE);
                mBinding.tvUseTime.setVisibility(View.GONE);
                mBinding.tvUseBikeNumber.setVisibility(View.GONE);
                Bundle lastBundle = new Bundle();
                lastBundle.putSerializable("riding", JsonUtils.parse(result, ScheduleLast.class));
                ActivityNavigator.startWithBundle(this, CycleOverActivity.class, lastBundle, false);
                break;
        }
    }

    /**
     * Opens the message in the web view screen, passing the whole entry, its id and the source
     * key.
     */
    void openMessage(Message.MessagesBean.DataBean data, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("key_from", "from_message_center");
        bundle.putSerializable("message_center", data);
        bundle.putInt("id", data.id);
        ActivityNavigator.startWithBundle(this, WebViewActivity.class, bundle, false);
    }

    /**
     * Status 1 clears the ride state, 2 shows and tracks an ongoing ride, and 3 resumes a
     * reservation; other values change nothing.
     */
    private void handleRidingState(Riding riding) {
        switch (riding.status) {
            case 1:
                resetRidingViews();
                // Both ride timers are disposed and nulled so that a later status 2 can start them
                // again; the null checks in case 2 rely on this.
                if (ridingTimer != null) {
                    ridingTimer.dispose();
                    ridingTimer = null;
                }
                if (ridingPollTimer != null) {
                    ridingPollTimer.dispose();
                    ridingPollTimer = null;
                }
                // ridingPollActive is set only by startRidingPolling and cleared here. So the
                // ride-over screen opens once, only when a ride was being tracked in this
                // activity; a status 1 reply on launch just resets the views.
                if (ridingPollActive) {
                    ridingPollActive = false;
                    Bundle bundle = new Bundle();
                    bundle.putString("key_from", "main");
                    ActivityNavigator.startWithBundle(this, CycleOverActivity.class, bundle, false);
                }
                break;
            case 2:
                showUsingBike(riding.bike_sn);
                mBinding.ivUse.setVisibility(View.INVISIBLE);
                mBinding.tvUseTime.setVisibility(View.VISIBLE);
                // Reseeded from the server on each poll reply, so the local clock is corrected
                // every 10 seconds.
                ridingSeconds = riding.riding_time;
                // The null check keeps a single clock running across repeated status 2 replies
                // from the poll. The interval's first tick fires at once and increments first, so
                // a reply of 120 seconds immediately shows 121.
                if (ridingTimer == null) {
                    ridingTimer = io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::updateRidingTime);
                }
                // Started here as well, so a ride found on launch is polled until it ends.
                if (ridingPollTimer == null) {
                    startRidingPolling();
                }
                break;
            case 3:
                // Resumes with the server's remaining seconds; the countdown subtracts one on its
                // first tick, which fires at once.
                reserveSecondsLeft = riding.reserve_time;
                startReserveCountdown(riding.bike_sn);
                resetRidingViews();
                break;
        }
    }

    /**
     * Ticks once per second: increments first, then renders a two-colour label made of the status
     * text and the TimeFormatter output.
     */
    void updateRidingTime(Long aLong) throws Exception {
        ridingSeconds++;
        ColorfulTextUtils.ColorfulSpan span1 = ColorfulTextUtils.create("正在用车中\n", R.color.g969696, 14);
        String time = TimeFormatter.format(ridingSeconds);
        ColorfulTextUtils.ColorfulSpan span2 = ColorfulTextUtils.create(time, R.color.ec1a1c, 15);
        ColorfulTextUtils.setText(mBinding.tvUseTime, new ColorfulTextUtils.ColorfulSpan[]{span1, span2});
    }

    /**
     * Back to idle: the scan button is visible, and the ride clock and bike number are hidden.
     */
    public void resetRidingViews() {
        mBinding.tvUseTime.setVisibility(View.GONE);
        mBinding.ivUse.setVisibility(View.VISIBLE);
        mBinding.tvUseBikeNumber.setVisibility(View.GONE);
    }

    /**
     * Hides the bike panel and the reservation bar and stops the countdown; reserveSecondsLeft is
     * left as it is and is reset by the next reserve or status 3.
     */
    private void onReserveCancelled() {
        ToastUtils.showShort("取消预约成功");
        mBinding.layoutContent.setVisibility(View.GONE);
        mBinding.llReserve.setVisibility(View.GONE);

        if (reserveTimer != null) reserveTimer.dispose();
    }

    /**
     * Shows the reservation bar and replaces any running countdown, so only one countdown ticks at
     * a time.
     */
    private void startReserveCountdown(String snCode) {
        mBinding.llReserve.setVisibility(View.VISIBLE);
        mBinding.layoutContent.setVisibility(View.GONE);
        if (reserveTimer != null) reserveTimer.dispose();
        reserveTimer = io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> updateReserveCountdown(snCode, aLong));
    }

    /**
     * Decrements before drawing, so with 900 left the first tick, which fires at once, shows
     * 14:59, and the tick that reaches 0 shows 00:00 before the reset below.
     */
    void updateReserveCountdown(String snCode, Long aLong) throws Exception {
        reserveSecondsLeft--;
        ColorfulTextUtils.ColorfulSpan span1 = ColorfulTextUtils.create("保留时间: ", R.color.g323232, 14);
        ColorfulTextUtils.ColorfulSpan span2 = ColorfulTextUtils.create(formatTime(reserveSecondsLeft), R.color.ec1a1c, 14);
        ColorfulTextUtils.ColorfulSpan span3 = ColorfulTextUtils.create("车辆的编号: ", R.color.g323232, 14);
        ColorfulTextUtils.ColorfulSpan span4 = ColorfulTextUtils.create(snCode, R.color.ec1a1c, 14);

        ColorfulTextUtils.setText(mBinding.tvTimeNumber, new ColorfulTextUtils.ColorfulSpan[]{span1, span2, span3, span4});

        // Reservation expired: reset the countdown and hide the panel
        if (reserveSecondsLeft < 1) {
            // Restored to 900 seconds, shown as 15:00, and the countdown stops.
            reserveSecondsLeft = 900;
            reserveTimer.dispose();
            mBinding.llReserve.setVisibility(View.GONE);
        }
    }

    /**
     * Pads minutes and seconds to two digits: 125 gives "2" and "5", padded to "02:05", and 900
     * gives "15:00". Minutes of 100 or more keep all their digits.
     */
    private String formatTime(int seconds) {
        String minute = (seconds / 60) + "";
        String second = (seconds % 60) + "";
        if (minute.length() == 1) minute = "0" + minute;
        if (second.length() == 1) second = "0" + second;
        return minute.concat(":").concat(second);
    }

    /**
     * Replaces all bike markers: the old ones are removed one by one, then the new list is added
     * in one call.
     */
    private void showBikes(List<Bike.BikesBean> bikes) {
        if (bikeMarkers != null && !bikeMarkers.isEmpty()) {
            for (Marker marker : bikeMarkers) marker.remove();
            bikeMarkers.clear();
        }

        ArrayList<MarkerOptions> options = new ArrayList<>();
        for (Bike.BikesBean bike : bikes) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(mapHelper.bikeIcon);
            markerOptions.title(bike.SN);
            markerOptions.position(new LatLng(bike.latitude, bike.longitude));
            options.add(markerOptions);
        }
        bikeMarkers = aMap.addMarkers(options, true);
        // Each marker is paired with the bike at the same index, so a tapped marker carries its
        // bike data for the panel.
        for (int i = 0; i < bikes.size(); i++) {
            Marker marker = bikeMarkers.get(i);
            marker.setObject(bikes.get(i));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Only scanner results are parsed; result_type 1 carries the decoded text and 2 marks a
        // failed decode.
        if (requestCode == qrScanRequestCode) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.getInt("result_type") == 1) {
                        String qrUrl = bundle.getString("result_string");
                        if (qrUrl != null && qrUrl.contains("sharedbikeapp://")) {
                            String bikeSn = qrUrl.substring(qrUrl.indexOf("sharedbikeapp://") + "sharedbikeapp://".length());
                            bundle.putString("bike_sn", bikeSn);
                            ActivityNavigator.startWithBundle(this, WaitUnlockingActivity.class, bundle, false);
                        } else {
                            ToastUtils.show("解析二维码失败", 1);
                        }
                    } else if (bundle.getInt("result_type") == 2) {
                        ToastUtils.show("解析二维码失败", 1);
                    }
                }
            }
        } else if (resultCode == 10000) {
            mBinding.tvUseBikeNumber.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAllGranted() {
        ActivityNavigator.startForResult(this, QRScanActivity.class, qrScanRequestCode, false);
    }

    @Override
    public void onPermissionGranted(Permission permission) {
        ActivityNavigator.startForResult(this, QRScanActivity.class, qrScanRequestCode, false);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        mapHelper.rotateAnimation.cancel();
        mBinding.rlContent.setVisibility(View.GONE);
        if (aMapLocation != null) {
            address = aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict() +
                    aMapLocation.getStreet() + aMapLocation.getStreetNum();
            // Fetches nearby bikes only for the locate that set pendingInitialLocate; later
            // fetches come from onCameraChangeFinish.
            if (pendingInitialLocate) {
                presenter.queryNearby(aMapLocation.getLongitude(), aMapLocation.getLatitude(), 1000);
            }

            MarkerOptions options = new MarkerOptions();
            options.icon(mapHelper.gpsIcon);
            options.belowMaskLayer(true);
            options.position(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
            Marker userLocation = aMap.addMarker(options);
            userLocation.setClickable(false);


            MarkerOptions currentOptions = new MarkerOptions();
            currentOptions.icon(mapHelper.moveIcon);
            currentOptions.position(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
            currentOptions.belowMaskLayer(true);
            myLocationMarker = aMap.addMarker(currentOptions);
            myLocationMarker.setClickable(false);

            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(),
                    aMapLocation.getLongitude()), 17);
            aMap.animateCamera(cameraUpdate);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        selectedMarker = marker;
        followCamera = false;
        showBottomPanel();
        PolylineUtils.highlightBike(marker);
        if (centerLatLng != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(centerLatLng, 17));
        }

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(myLocationMarker.getPosition().latitude, myLocationMarker.getPosition().longitude),
                new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude));
        RouteSearch.WalkRouteQuery walkRouteQuery = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
        routeSearch.calculateWalkRouteAsyn(walkRouteQuery);
        return true;
    }

    /**
     * Marks the panel as open and has the helper fill the panel's text views from the map centre,
     * the selected marker and the last address.
     */
    private void showBottomPanel() {
        panelHidden = false;
        mBinding.layoutContent.setVisibility(View.VISIBLE);
        helper.showBikeInfo(centerLatLng, selectedMarker, address, mBinding.tvAddress, mBinding.tvFree, mBinding.tvRange, mBinding.tvTime);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (mapHelper.routeLine != null) {
            mapHelper.routeLine.remove();
        }
        mBinding.layoutContent.setVisibility(View.GONE);
        panelHidden = true;
        followCamera = true;
    }

    @Override
    public void onBackPressed() {
        if (panelHidden) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, "再按一次退出程序!", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
        } else {
            mBinding.layoutContent.setVisibility(View.GONE);
            if (mapHelper.routeLine != null) {
                mapHelper.routeLine.remove();
            }
            panelHidden = true;
            followCamera = true;
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (pendingInitialLocate) {
            pendingInitialLocate = false;
        } else {
            if (followCamera) {
                myLocationMarker.setPosition(cameraPosition.target);
                if (Math.abs(AMapUtils.calculateLineDistance(cameraPosition.target, centerLatLng)) >= 1000) {
                    presenter.queryNearby(cameraPosition.target.longitude, cameraPosition.target.latitude, 1000);
                }
                centerLatLng = cameraPosition.target;
            }
        }
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Disable panning while more than one finger is on the map
        if (motionEvent.getPointerCount() >= 2) {
            aMap.getUiSettings().setScrollGesturesEnabled(false);
        } else aMap.getUiSettings().setScrollGesturesEnabled(true);
    }

    @Override
    public void onItemLongClick(int type, Object result) {

    }

    @Override
    public synchronized void showLoadingDialog() {

    }

    @Override
    protected void onPause() {
        // The MapView needs the activity lifecycle forwarded; pause, resume, state saving and
        // destroy are each passed on.
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map, the location client and the timers are released before the activity's own
        // teardown runs.
        mBinding.mapView.onDestroy();
        if (locationClient != null) locationClient.onDestroy();
        if (ridingTimer != null) ridingTimer.dispose();
        if (ridingPollTimer != null) ridingPollTimer.dispose();
        if (reserveTimer != null) reserveTimer.dispose();
        super.onDestroy();
    }

    /**
     * Marks the ride as tracked and replaces any running poll; the first status request fires at
     * once, then one follows every 10 seconds until a status 1 reply disposes it.
     */
    public void startRidingPolling() {
        ridingPollActive = true;
        if (ridingPollTimer != null) ridingPollTimer.dispose();
        ridingPollTimer = io.reactivex.Observable.interval(0, 10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPollTick);
    }

    /**
     * Each tick only requests the status; the reply goes through handleRidingState.
     */
    void onPollTick(Long aLong) throws Exception {
        presenter.loadStatus();
    }
}
