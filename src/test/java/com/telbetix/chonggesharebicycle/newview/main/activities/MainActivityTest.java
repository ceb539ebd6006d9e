/*
 * Every test begins with the bikes near the fix already loaded, because start() waits for the
 * first bike markers. Bikes are found by reading the map's screen markers: bikes() keeps the
 * titled ones, and marker() converts a bike's place in that list back to the full marker list.
 * Timers are checked after shown() has run their first tick, so later tick counts start from a
 * known second. started() consumes the queue of started intents, so each check sees only the
 * screens opened since the last check.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.constants.UserSession;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.aboutwe.activities.SettingActivity;
import com.telbetix.chonggesharebicycle.newview.bikefault.activities.BikeBadActivity;
import com.telbetix.chonggesharebicycle.newview.bikefault.activities.DisableUnlockingActivity;
import com.telbetix.chonggesharebicycle.newview.login.activities.LoginActivity;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.RecommendActivity;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.UserGuideActivity;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.UserInfoActivity;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.CouponListActivity;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.MyWalletActivity;
import com.telbetix.chonggesharebicycle.view.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The map screen, with the location permission granted and the last fix beside the stand-in's bikes
 * 10000001-10000004 (10000005 is 3 km away). Its timers run on a clock that the test moves.
 */
public class MainActivityTest extends RideTestCase {

    @Before
    public void setLocation() {
        // Runs before each test, so the screen's first location read finds this fix.
        fix(new LatLng(39.9087, 116.3975));
    }

    @Test
    public void nearbyBikesShowAroundTheFirstFixAndLoadWhereTheCameraMoves() throws Exception {
        MainActivity main = start();
        // The first fix centres the camera at exactly zoom 17.
        assertEquals(17, map(main).getCameraPosition().zoom, 0);
        assertEquals("[10000001, 10000002, 10000003, 10000004]", bikes(main).toString());
        // Moving the camera 3 km away must load the bike there and drop the ones near the fix.
        map(main).animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.93, 116.42), 17));
        await("the bikes 3 km away", () -> bikes(main).contains("10000005"));
        assertEquals("[10000005]", bikes(main).toString());
    }

    @Test
    public void locateMeRecentresWithTheSpinnerAndShowsTheBikesAgain() throws Exception {
        MainActivity main = start();
        // A new fix followed by the locate button: while the spinner turns, the old bike markers
        // are cleared, and they come back once the new location is read.
        fix(new LatLng(39.9095, 116.399));
        main.findViewById(R.id.iv_location).performClick();
        assertTrue(main.findViewById(R.id.rl_content).isShown());
        assertTrue(main.findViewById(R.id.iv_location_state).getAnimation() != null && bikes(main).isEmpty());
        await("the bikes again", () -> bikes(main).size() == 4);
        assertFalse(main.findViewById(R.id.rl_content).isShown());
        // The first screen marker is the location marker, now at the new fix.
        assertEquals("lat/lng: (39.9095,116.399)", map(main).getMapScreenMarkers().get(0).getPosition().toString());
    }

    @Test
    public void aBikesPanelShowsTheFixsAddressItsPriceDistanceAndWalkWithTheRouteUntilTheMapIsTapped() throws Exception {
        MainActivity main = start();
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("北京市");
        address.setLocality("北京市");
        address.setSubLocality("东城区");
        address.setThoroughfare("东长安街");
        address.setSubThoroughfare("1号");
        // Reaches the screen's location client and its Geocoder by reflection through their field
        // names, so renaming either field breaks this test. The shadow then answers any reverse
        // lookup with this one address.
        Geocoder geocoder = ReflectionHelpers.getField(ReflectionHelpers.getField(main, "locationClient"), "geocoder");
        shadowOf(geocoder).setFromLocation(Collections.singletonList(address));
        main.findViewById(R.id.iv_location).performClick();
        await("the bikes again", () -> bikes(main).size() == 4);
        Marker bike = marker(main, "10000004");
        assertTrue(map(main).performMarkerClick(bike));
        idle();
        // The expected distance is worked out the same way, from the camera target to the bike and
        // rounded to whole metres. The walk time is that distance over 80 metres a minute,
        // rounded; for example, 240 m gives 3 minutes.
        int metres = Math.round(AMapUtils.calculateLineDistance(map(main).getCameraPosition().target, bike.getPosition()));
        // The address parts are joined with no separator: admin area, locality, sub-locality,
        // thoroughfare, sub-thoroughfare.
        assertEquals("北京市北京市东城区东长安街1号", text(main, R.id.tv_address));
        assertTrue(textOf(main).contains("1.0 元\n30分钟\n" + metres + " 米\n距离起始位置\n"
                + Math.round(metres / 80f) + " 分钟\n步行可到达"));
        await("the walking route", () -> map(main).getPolylines().size() == 1);
        List<LatLng> route = map(main).getPolylines().get(0).getPoints();
        // The walking route ends at the bike.
        assertEquals(bike.getPosition(), route.get(route.size() - 1));
        // Tapping the map hides the panel and removes the route.
        map(main).performMapClick(bike.getPosition());
        assertFalse(main.findViewById(R.id.layout_content).isShown());
        assertTrue(map(main).getPolylines().isEmpty());
    }

    @Test
    public void reserveCountsDownFromFifteenMinutesAndHidesAtZero() throws Exception {
        signIn("13800000001");
        MainActivity main = reserveOn(start());
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        // It reads 14:59 because shown() already ran the first tick. After 898 more seconds it
        // reads 00:01, and one more second hides the bar, 900 seconds in all.
        assertEquals("保留时间: 14:59车辆的编号: 10000004", text(main, R.id.tv_time_number));
        tick(898);
        assertEquals("保留时间: 00:01车辆的编号: 10000004", text(main, R.id.tv_time_number));
        tick(1);
        assertFalse(main.findViewById(R.id.ll_reserve).isShown());
    }

    @Test
    public void unReserveCancelsRingRingsAndANewReservationCountsFromFullTime() throws Exception {
        signIn("13800000001");
        MainActivity main = reserveOn(start());
        tick(60);
        main.findViewById(R.id.btn_unReserve).performClick();
        await("the cancellation", () -> "取消预约成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(main.findViewById(R.id.ll_reserve).isShown());
        // A new reservation counts from the full 15:00 again, not from where the cancelled one
        // stopped. The first tick makes 14:59, and one more second makes 14:58.
        reserveOn(main);
        tick(1);
        assertEquals("保留时间: 14:58车辆的编号: 10000004", text(main, R.id.tv_time_number));

        // The ring is detected by the line "ring bike 10000004" on standard output. System.out is
        // swapped for a buffer and is always put back in finally, so later output is not lost.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            main.findViewById(R.id.btn_ring).performClick();
            await("the ring", () -> log.toString().contains("ring bike 10000004"));
        } finally {
            System.setOut(out);
        }
        // Ringing the bike leaves the reservation in place.
        assertTrue(main.findViewById(R.id.ll_reserve).isShown());
    }

    @Test
    public void aReservationIsRestoredAfterLogin() throws Exception {
        rider("13800000001", null);
        // The reservation is made straight through the API and the session is then cleared, so
        // only the backend knows of it when the map opens logged out.
        RetrofitClient.createApiService().reserveBike("10000002").blockingFirst();
        UserSession.clearSession();
        MainActivity main = start();
        logIn(follow(main, LoginActivity.class), "13800000001");
        shown(main, R.id.ll_reserve);
        // Some time has passed since the reservation was made, so the remaining time is only
        // bounded between 10:00 and 14:59.
        assertTrue(text(main, R.id.tv_time_number).matches("保留时间: 1[0-4]:[0-5]\\d车辆的编号: 10000002"));
    }

    @Test
    public void aRideShowsItsClockAtStartAndPollsUntilItEndsAndASecondRideRestartsIt() throws Exception {
        rider("13800000001", "10");
        startRide("10000001");
        MainActivity main = start();
        shown(main, R.id.tv_use_time);
        // Right after the first tick the clock reads 00:00:0x, and the use button is invisible
        // while riding.
        assertTrue(text(main, R.id.tv_use_time).startsWith("正在用车中\n00:00:0"));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.iv_use).getVisibility());
        backend.play("lock/closed", "sn", "10000001");
        // Ten seconds let the status poll see the closed lock.
        tick(10);
        await("the ride-over screen", () -> started(main, CycleOverActivity.class));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_use).getVisibility());

        startRide("10000002");
        // Makes the open map look up the second ride without being relaunched.
        main.refreshRideStatus();
        shown(main, R.id.tv_use_time);
        String first = text(main, R.id.tv_use_time);
        // Two seconds must change the clock text, which shows the clock restarted for the new
        // ride.
        tick(2);
        assertFalse(first.equals(text(main, R.id.tv_use_time)));
        backend.play("lock/closed", "sn", "10000002");
        // These 8 seconds plus the 2 above make the same 10 seconds that ended the first ride.
        tick(8);
        await("the second ride-over screen", () -> started(main, CycleOverActivity.class));
    }

    @Test
    public void closingTheMapStopsTheRidesClockAndTheLocationFix() throws Exception {
        rider("13800000001", "10");
        startRide("10000001");
        // The controller is kept so the screen can be taken down through pause, stop and destroy.
        ActivityController<MainActivity> controller = launchController(MainActivity.class, new Intent());
        MainActivity main = controller.get();
        shown(main, R.id.tv_use_time);
        String time = text(main, R.id.tv_use_time);
        await("the nearby bikes", () -> !bikes(main).isEmpty());
        // A locate is started before the screen is destroyed, so the checks below also cover a
        // location request still in progress.
        main.findViewById(R.id.iv_location).performClick();
        controller.pause().stop().destroy();
        tick(2);
        // After destroy, two seconds leave the clock text unchanged, and no markers are left on
        // the map.
        assertEquals(time, text(main, R.id.tv_use_time));
        assertTrue(map(main).getMapScreenMarkers().isEmpty());
    }

    @Test
    public void promotionBannerShowsTheFirstMessageAndOpensIt() throws Exception {
        MainActivity main = start();
        await("the banner", () -> "新用户首骑优惠".equals(text(main, R.id.tv_promotion)));
        main.findViewById(R.id.tv_promotion).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The banner opens the web page for message id 1.
        assertEquals(1, page.getIntExtra("id", 0));
    }

    @Test
    public void userMenuLogsInOrShowsTheProfileAndOpensItsEightScreens() throws Exception {
        MainActivity main = start();
        View icon = find(main, CommonToolbar.class).getLeftImgageView();
        icon.performClick();
        // While logged out, the toolbar's left icon goes straight to login; once signed in, it
        // opens the user menu instead.
        assertTrue(started(main, LoginActivity.class));
        signIn("13800000001");
        int[] entries = {R.id.layout_content, R.id.tv_user_wallet, R.id.tv_user_promotion, R.id.tv_user_trip,
                R.id.tv_user_message, R.id.tv_user_guide, R.id.tv_user_recommend, R.id.tv_user_setting};
        Class<?>[] screens = {UserInfoActivity.class, MyWalletActivity.class, CouponListActivity.class,
                TripActivity.class, MessageCenterActivity.class, UserGuideActivity.class, RecommendActivity.class,
                SettingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // The menu is awaited as a dialog newer than the one seen before the tap; otherwise
            // the previous round's dialog would be taken.
            Dialog before = ShadowDialog.getLatestDialog();
            icon.performClick();
            await("the user menu", () -> ShadowDialog.getLatestDialog() != before);
            Dialog menu = ShadowDialog.getLatestDialog();
            // The menu shows the phone number with its middle four digits masked.
            assertEquals("138****0001", ((TextView) menu.findViewById(R.id.tv_user_name)).getText().toString());
            assertTrue(((TextView) menu.findViewById(R.id.tv_mark)).getText().toString().contains("100"));
            menu.findViewById(entries[i]).performClick();
            idle();
            assertTrue(screens[i].getSimpleName(), started(main, screens[i]));
        }
    }

    @Test
    public void serviceMenuOpensItsScreensAndTheOnlineServiceChat() throws Exception {
        signIn("13800000001");
        MainActivity main = start();
        // There are four entries but only three screens. The fourth, online service, starts the
        // chat intent, which is read after the loop.
        int[] entries = {R.id.tv_unlocking, R.id.bike_bad, R.id.user_guide, R.id.bike_service_online};
        Class<?>[] screens = {DisableUnlockingActivity.class, BikeBadActivity.class, UserGuideActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(R.id.iv_custom_service).performClick();
            idle();
            ShadowDialog.getLatestDialog().findViewById(entries[i]).performClick();
            // i == 3 is tested first, so started() does not run on the last round and does not
            // consume the chat intent read below.
            assertTrue(i == 3 || started(main, screens[i]));
        }
        // Only the chat intent is left in the queue; earlier rounds consumed everything before it.
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(IntentBuilder.ACTION_CHAT, chat.getAction());
        assertEquals("customer-service", chat.getStringExtra(IntentBuilder.EXTRA_SERVICE_IM_NUMBER));
    }

    @Test
    public void backClosesThePanelElseASecondBackWithinTwoSecondsLeaves() throws Exception {
        MainActivity main = start();
        map(main).performMarkerClick(marker(main, "10000001"));
        // The first back closes the bike panel, the second only toasts, and the third finishes the
        // screen.
        main.onBackPressed();
        assertFalse(main.findViewById(R.id.layout_content).isShown());
        main.onBackPressed();
        assertEquals("再按一次退出程序!", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static void fix(LatLng at) {
        // Sets the GPS last-known location, with the current time as its fix time.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(at.latitude);
        location.setLongitude(at.longitude);
        location.setTime(System.currentTimeMillis());
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private MainActivity start() throws Exception {
        MainActivity main = launch(MainActivity.class);
        // Returns only once at least one bike marker is on the map.
        await("the nearby bikes", () -> !bikes(main).isEmpty());
        return main;
    }

    private MainActivity reserveOn(MainActivity main) throws Exception {
        // Opens bike 10000004's panel and reserves it, then waits for the reservation bar with its
        // first tick run.
        map(main).performMarkerClick(marker(main, "10000004"));
        main.findViewById(R.id.btn_subscribe).performClick();
        shown(main, R.id.ll_reserve);
        return main;
    }

    /** Waits until the view shows, then runs the first tick of its timer. */
    private void shown(Activity main, int id) throws Exception {
        await("the view " + id, () -> main.findViewById(id).isShown());
        tick(0);
    }

    private static AMap map(Activity main) {
        return ((MapView) main.findViewById(R.id.map_view)).getMap();
    }

    private static List<String> bikes(Activity main) {
        List<String> bikes = new ArrayList<>();
        for (Marker marker : map(main).getMapScreenMarkers()) {
            // Markers with no title are left out, so only bikes are listed, in map order.
            if (marker.getTitle() != null) {
                bikes.add(marker.getTitle());
            }
        }
        return bikes;
    }

    private static Marker marker(Activity main, String sn) {
        // indexOf gives the bike's place among the titled markers. Adding 2 maps it onto the full
        // list, which is right only if exactly two untitled markers come before all the bikes. An
        // unknown number gives -1 + 2 = 1, not an error.
        return map(main).getMapScreenMarkers().get(bikes(main).indexOf(sn) + 2);
    }

    /** Whether the screen asked for the activity, among the ones it asked for since last read. */
    private static boolean started(Activity from, Class<?> screen) {
        // Each read removes an intent from the queue. Intents before a match are lost, while
        // intents after it stay queued. Intents with no component are passed over.
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return true;
            }
        }
        return false;
    }
}
