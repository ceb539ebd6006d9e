/*
 * Shows the cost, distance, time, carbon saving and calories of a finished ride, with its route on
 * the map and a share button in the toolbar. initView picks its sources from the intent: a
 * "trip_id" extra loads a trip detail, a serialized "riding" summary is shown at once, and
 * "key_from" equal to "main" loads the last ride. Results come back through onItemClick by action
 * type. A last-ride summary goes through showSchedule, which then asks for the detail of that same
 * ride. That detail overwrites the stats, clears and redraws the map, and becomes the tripDetail
 * the share button reads. The share helper reports its progress through onLoadingStart and
 * onLoadingEnd.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.utils.ColorfulTextUtils;
import com.telbetix.chonggesharebicycle.common.utils.JsonUtils;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.common.utils.ShareHelper;
import com.telbetix.chonggesharebicycle.databinding.ActivityCycleOverBinding;
import com.telbetix.chonggesharebicycle.newview.main.presenter.TripPresenter;
import com.telbetix.chonggesharebicycle.newview.main.contract.TripView;
import com.telbetix.chonggesharebicycle.newview.main.model.ScheduleLast;
import com.telbetix.chonggesharebicycle.newview.main.model.TripDetail;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

public class CycleOverActivity extends BaseActivity<TripPresenter, ActivityCycleOverBinding> implements ItemActionCallback,
        ShareHelper.ShareLoadingListener {

    /**
     * Set when action 2 arrives in onItemClick: for the "trip_id" extra, or for the ride that a
     * summary shows. The share button reads share_link from it.
     */
    private TripDetail tripDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cycle_over;
    }

    @Override
    protected CommonToolbar createToolbar() {
        // Puts the share icon on the right of the toolbar; tapping it runs onShareClick, which
        // does nothing until a trip detail has arrived.
        return new CommonToolbar.Builder()
                .setTitleRes(R.string.cycle_over)
                .setRightIcon(R.mipmap.icon_share, this::onShareClick)
                .build(this);
    }

    void onShareClick(View v) {
        // The link shared comes from the TripDetail loaded for the "trip_id" extra or the summary;
        // until it has arrived there is nothing to share.
        if (tripDetail == null) return;
        // Passes this activity both as the host and as the loading listener, so the helper's
        // progress drives onLoadingStart and onLoadingEnd below; the second text argument is
        // empty.
        ShareHelper.share(this, this, "我在示例出行消耗卡里路，上班减肥两不误喔，快来看看吧", "", tripDetail.share_link);
    }

    @Override
    protected void initMapView(Bundle savedInstanceState) {
        // The map view is handed the saved state through its own onCreate here, before drawTrack
        // or drawScheduleTrack use its map.
        mBinding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // -1 is the default when the extra is absent, so a trip id of -1 is never requested.
        if(getIntent().getIntExtra("trip_id",-1)!=-1)
            mPresenter.loadTripDetail( getIntent().getIntExtra("trip_id",-1));

        // A summary passed in by the caller is shown at once without a request, but showSchedule
        // still asks for the detail of the same ride.
        ScheduleLast scheduleLast = (ScheduleLast) getIntent().getSerializableExtra("riding");
        if (scheduleLast != null) {
            showSchedule(scheduleLast.schedule);
        }
        // The last ride is loaded only when the caller set "key_from" to "main".
        if(TextUtils.equals("main",getIntent().getStringExtra("key_from"))) {
            mPresenter.loadLastTrip();
        }
    }


    /**
     * Left empty, so calls that go through this override do nothing. onLoadingStart reaches
     * the base version through super.
     */
    @Override
    public synchronized void showLoadingDialog() {

    }

    /**
     * Turns the gap between two times into a whole number of minutes as text, dividing by 60 and
     * rounding on the remainder. Example: start 100 and end 250 give a gap of 150, so 2 minutes
     * with 30 left over, rounded up to "3". A gap of 20 gives 0 minutes with 20 left, so 0, which
     * is shown as "1".
     */
    private String formatMinutes(int starTime, int endTime) {

        int second = (endTime - starTime) % 60;
        int minutes = (endTime - starTime) / 60;
        // Minutes rounded on half a minute, at least 1.
        int time = minutes + (second >= 30 ? 1 : 0);
        return time == 0 ? "1" : time + "";
    }

    /**
     * Fills the five stat views from a last-ride summary, each as a grey 14-size label on its own
     * line, a red 19-size value and a red 11-size unit, then sets the bike number and draws the
     * route. A null cost is shown as 0; the other numbers are appended to an empty string, so they
     * appear in their plain Java text form.
     */
    private void showSchedule(ScheduleLast.ScheduleBean scheduleLast) {
        ColorfulTextUtils.ColorfulSpan colorfulSpanOne = ColorfulTextUtils.createSpan("骑行费用\n", R.color.g323232,14);
        ColorfulTextUtils.ColorfulSpan colorfulSpanTwo = ColorfulTextUtils.createSpan(scheduleLast.cost == null ? "0" : scheduleLast.cost, R.color.ec1a1c,19);
        ColorfulTextUtils.ColorfulSpan colorfulSpanThree = ColorfulTextUtils.createSpan(" 元", R.color.ec1a1c,11);
        ColorfulTextUtils.setColorfulText(mBinding.tvFree, colorfulSpanOne, colorfulSpanTwo, colorfulSpanThree);

        ColorfulTextUtils.ColorfulSpan colorfulSpanOne2 = ColorfulTextUtils.createSpan("骑行距离\n", R.color.g323232,14);
        ColorfulTextUtils.ColorfulSpan colorfulSpanTwo2 = ColorfulTextUtils.createSpan(scheduleLast.distance + "", R.color.ec1a1c,19);
        ColorfulTextUtils.ColorfulSpan colorfulSpanThree2 = ColorfulTextUtils.createSpan(" 米", R.color.ec1a1c,11);
        ColorfulTextUtils.setColorfulText(mBinding.tvRange, colorfulSpanOne2, colorfulSpanTwo2, colorfulSpanThree2);

        ColorfulTextUtils.ColorfulSpan colorfulSpanOne3 = ColorfulTextUtils.createSpan("骑行时间\n", R.color.g323232,14);
        ColorfulTextUtils.ColorfulSpan colorfulSpanTwo3 = ColorfulTextUtils.createSpan(formatMinutes(scheduleLast.start_time, scheduleLast.end_time), R.color.ec1a1c,19);
        ColorfulTextUtils.ColorfulSpan colorfulSpanThree3 = ColorfulTextUtils.createSpan(" 分钟", R.color.ec1a1c,11);
        ColorfulTextUtils.setColorfulText(mBinding.tvTime, colorfulSpanOne3, colorfulSpanTwo3, colorfulSpanThree3);

        ColorfulTextUtils.ColorfulSpan colorfulSpanOne4 = ColorfulTextUtils.createSpan("节能减排量\n", R.color.g323232,14);
        ColorfulTextUtils.ColorfulSpan colorfulSpanTwo4 = ColorfulTextUtils.createSpan(scheduleLast.carbon + "", R.color.ec1a1c,19);
        ColorfulTextUtils.ColorfulSpan colorfulSpanThree4 = ColorfulTextUtils.createSpan(" g", R.color.ec1a1c,11);
        ColorfulTextUtils.setColorfulText(mBinding.tvEnergySavingEmissionReduction, colorfulSpanOne4, colorfulSpanTwo4, colorfulSpanThree4);

        ColorfulTextUtils.ColorfulSpan colorfulSpanOne6 = ColorfulTextUtils.createSpan("运动成就\n", R.color.g323232,14);
        ColorfulTextUtils.ColorfulSpan colorfulSpanTwo6 = ColorfulTextUtils.createSpan(scheduleLast.calorie + "", R.color.ec1a1c,19);
        ColorfulTextUtils.ColorfulSpan colorfulSpanThree6 = ColorfulTextUtils.createSpan(" 卡路里", R.color.ec1a1c,11);
        ColorfulTextUtils.setColorfulText(mBinding.tvSports, colorfulSpanOne6, colorfulSpanTwo6, colorfulSpanThree6);

        mBinding.tvBikeNumber.setText(ResourceUtils.getFormattedString(R.string.bike_number, scheduleLast.bike_sn));
        // Draws on top of whatever is already on the map, because drawScheduleTrack does not clear
        // it.
        drawScheduleTrack(scheduleLast);
        // The ride's detail carries the link that the share button sends.
        mPresenter.loadTripDetail(scheduleLast.id);
    }

    /**
     * Fills the same five views in the same style as showSchedule, read from a TripDetail; the
     * bike number and the map are left to the caller.
     */
    private void showTripStats(TripDetail tripDetail) {
        ColorfulTextUtils.ColorfulSpan colorfulSpanOne = ColorfulTextUtils.createSpan("骑行费用\n", R.color.g323232,14);
        ColorfulTextUtils.ColorfulSpan colorfulSpanTwo = ColorfulTextUtils.createSpan(tripDetail.cost == null ? "0" : tripDetail.cost, R.color.ec1a1c,19);
        ColorfulTextUtils.ColorfulSpan colorfulSpanThree = ColorfulTextUtils.createSpan(" 元", R.color.ec1a1c,11);
        ColorfulTextUtils.setColorfulText(mBinding.tvFree, colorfulSpanOne, colorfulSpanTwo, colorfulSpanThree);

        ColorfulTextUtils.ColorfulSpan colorfulSpanOne2 = ColorfulTextUtils.createSpan("骑行距离\n", R.color.g323232,14);
        ColorfulTextUtils.ColorfulSpan colorfulSpanTwo2 = ColorfulTextUtils.createSpan(tripDetail.distance + "", R.color.ec1a1c,19);
        ColorfulTextUtils.ColorfulSpan colorfulSpanThree2 = ColorfulTextUtils.createSpan(" 米", R.color.ec1a1c,11);
        ColorfulTextUtils.setColorfulText(mBinding.tvRange, colorfulSpanOne2, colorfulSpanTwo2, colorfulSpanThree2);

        ColorfulTextUtils.ColorfulSpan colorfulSpanOne3 = ColorfulTextUtils.createSpan("骑行时间\n", R.color.g323232,14);
        ColorfulTextUtils.ColorfulSpan colorfulSpanTwo3 = ColorfulTextUtils.createSpan(formatMinutes(tripDetail.start_time, tripDetail.end_time), R.color.ec1a1c,19);
        ColorfulTextUtils.ColorfulSpan colorfulSpanThree3 = ColorfulTextUtils.createSpan(" 分钟", R.color.ec1a1c,11);
        ColorfulTextUtils.setColorfulText(mBinding.tvTime, colorfulSpanOne3, colorfulSpanTwo3, colorfulSpanThree3);

        ColorfulTextUtils.ColorfulSpan colorfulSpanOne4 = ColorfulTextUtils.createSpan("节能减排量\n", R.color.g323232,14);
        ColorfulTextUtils.ColorfulSpan colorfulSpanTwo4 = ColorfulTextUtils.createSpan(tripDetail.carbon + "", R.color.ec1a1c,19);
        ColorfulTextUtils.ColorfulSpan colorfulSpanThree4 = ColorfulTextUtils.createSpan(" g", R.color.ec1a1c,11);
        ColorfulTextUtils.setColorfulText(mBinding.tvEnergySavingEmissionReduction, colorfulSpanOne4, colorfulSpanTwo4, colorfulSpanThree4);

        ColorfulTextUtils.ColorfulSpan colorfulSpanOne6 = ColorfulTextUtils.createSpan("运动成就\n", R.color.g323232,14);
        ColorfulTextUtils.ColorfulSpan colorfulSpanTwo6 = ColorfulTextUtils.createSpan(tripDetail.calorie + "", R.color.ec1a1c,19);
        ColorfulTextUtils.ColorfulSpan colorfulSpanThree6 = ColorfulTextUtils.createSpan(" 卡路里", R.color.ec1a1c,11);
        ColorfulTextUtils.setColorfulText(mBinding.tvSports, colorfulSpanOne6, colorfulSpanTwo6, colorfulSpanThree6);
    }

    /**
     * Draws the route as one textured line, 18 wide, through every point in list order, then puts
     * a start marker on the first point and an end marker on the last.
     */
    private void drawTrack(TripDetail tripDetail) {
        // Replaces a track drawn from the last ride's summary.
        mBinding.mapView.getMap().clear();
        PolylineOptions mPolylineOptions = new PolylineOptions();

        mPolylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_go))
                .width(18);
        // Any failure is caught and printed, and whatever was drawn so far stays. With a null
        // point list nothing is drawn after the clear. With an empty list the empty line is added,
        // but points.get(0) throws before any marker is placed.
        try {
            for (int i = 0; i < tripDetail.points.size(); i++) {
                mPolylineOptions.add(new LatLng(tripDetail.points.get(i).latitude, tripDetail.points.get(i).longitude));
            }
            mBinding.mapView.getMap().addPolyline(mPolylineOptions);

            MarkerOptions startMarkerOptions = new MarkerOptions();
            startMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.trip_start_icon));
            startMarkerOptions.position(new LatLng(tripDetail.points.get(0).latitude, tripDetail.points.get(0).longitude));
            MarkerOptions endMarkerOptions = new MarkerOptions();
            endMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.trip_end_icon));
            endMarkerOptions.position(new LatLng(tripDetail.points.get(tripDetail.points.size()-1).latitude, tripDetail.points.get(tripDetail.points.size()-1).longitude));
            ArrayList<MarkerOptions> markerOptionsList = new ArrayList<>();
            markerOptionsList.add(startMarkerOptions);
            markerOptionsList.add(endMarkerOptions);
            mBinding.mapView.getMap().addMarkers(markerOptionsList, true);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    /**
     * Draws a summary's points the same way drawTrack draws a detail's, but does not clear the map
     * first, so each call adds its line and markers to what is already there; failures are caught
     * the same way.
     */
    private void drawScheduleTrack(ScheduleLast.ScheduleBean tripDetail) {
        PolylineOptions mPolylineOptions = new PolylineOptions();

        mPolylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_go))
                .width(18);
        try {
            for (int i = 0; i < tripDetail.points.size(); i++) {
                mPolylineOptions.add(new LatLng(tripDetail.points.get(i).latitude, tripDetail.points.get(i).longitude));
            }
            mBinding.mapView.getMap().addPolyline(mPolylineOptions);

            MarkerOptions startMarkerOptions = new MarkerOptions();
            startMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.trip_start_icon));
            startMarkerOptions.position(new LatLng(tripDetail.points.get(0).latitude, tripDetail.points.get(0).longitude));
            MarkerOptions endMarkerOptions = new MarkerOptions();
            endMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.trip_end_icon));
            endMarkerOptions.position(new LatLng(tripDetail.points.get(tripDetail.points.size()-1).latitude, tripDetail.points.get(tripDetail.points.size()-1).longitude));
            ArrayList<MarkerOptions> markerOptionsList = new ArrayList<>();
            markerOptionsList.add(startMarkerOptions);
            markerOptionsList.add(endMarkerOptions);
            mBinding.mapView.getMap().addMarkers(markerOptionsList, true);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onItemClick(int action, Object data) {
        // Trip detail: kept for sharing, then shown in full. This path clears and redraws the map,
        // and it also sets the bike number, which showTripStats leaves out.
        if(TripView.TYPE_TRIP_DETAIL==action) {
            tripDetail = JsonUtils.fromObject(data, TripDetail.class);
            showTripStats(tripDetail);
            drawTrack(tripDetail);
            mBinding.tvBikeNumber.setText(ResourceUtils.getFormattedString(R.string.bike_number, tripDetail.bike_sn));
        }
        // Last ride: only the inner schedule is used. showSchedule then asks for that ride's
        // detail, which arrives later through the branch above.
        if(action==TripView.TYPE_LAST_TRIP){
            ScheduleLast scheduleLast = JsonUtils.fromObject(data, ScheduleLast.class);
            showSchedule(scheduleLast.schedule);
        }
    }

    @Override
    public void onItemLongClick(int action, Object data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI instance got for this activity, after the base class has run its
        // own teardown.
        UMShareAPI.get(this).release();
    }



    @Override
    public void onLoadingStart() {
        // Calls the base showLoadingDialog directly, because this class's own override is empty.
        super.showLoadingDialog();
    }

    @Override
    public void onLoadingEnd() {
        dismissLoadingDialog();
    }
}
