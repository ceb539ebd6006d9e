/*
 * Tests the ride summary screen, reached three ways: from the map when the lock reports closed,
 * from the map's item for the last ride, and from a trip id. Lock events are played into the
 * backend. The summary text and the drawn track must match the same ride whichever way the screen
 * is opened. The sharing test holds network requests on a TestScheduler, so it can check the
 * screen both before and after its data arrives.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.content.Intent;
import android.os.Parcel;
import android.support.v4.app.DialogFragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;

import org.junit.Test;

import java.util.Arrays;

import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CycleOverActivityTest extends RideTestCase {
    /**
     * Set by holdRequests in the sharing test; share releases the held requests through it.
     */
    private TestScheduler network;
    /**
     * Expected summary text, one label or value per line. The 1666 metres are the three legs of
     * the track checked in assertSummary, each about 555 metres long.
     */
    private static final String SUMMARY = "车辆编号：10000001\n骑行费用\n0.50 元\n骑行距离\n1666 米\n"
            + "骑行时间\n1 分钟\n节能减排量\n449 g\n运动成就\n66 卡路里\n";

    @Test
    public void lockClosingEndsTheRideAndShowsItsCostDistanceMinutesCarbonCaloriesAndTrack() throws Exception {
        rider("13800000001", "10");
        startRide("10000001");
        MainActivity main = launch(MainActivity.class);
        await("the riding clock", () -> main.findViewById(R.id.tv_use_time).isShown());
        // Two moves and a close; their positions become the last three points of the track.
        backend.play("lock/position", "sn", "10000001", "latitude", "39.9137", "longitude", "116.3975");
        backend.play("lock/position", "sn", "10000001", "latitude", "39.9137", "longitude", "116.404");
        backend.play("lock/closed", "sn", "10000001", "latitude", "39.9187", "longitude", "116.404");
        // Ten seconds on the clock let the map's status poll see the closed lock and open the
        // summary.
        tick(10);
        await("the ride's end", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertSummary(follow(main, CycleOverActivity.class));

        // A second rider takes the same bike and ends the ride elsewhere. When the first rider
        // signs in again, the last-ride lookup must still give that rider's own ride.
        rider("13800000002", "10");
        startRide("10000001");
        backend.play("lock/closed", "sn", "10000001", "latitude", "39.93", "longitude", "116.42");
        signIn("13800000001");

        // Calls the map's item handler directly with the ride the API returns; 18 is passed as it
        // stands.
        main.onItemClick(18, RetrofitClient.createApiService().getLastRide().blockingFirst().data);
        // The started intent is written to a Parcel and read back, so its extras must survive
        // parcelling as in a real launch. The summary is then launched from that copy.
        Parcel parcel = Parcel.obtain();
        shadowOf(main).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertSummary(launch(CycleOverActivity.class, Intent.CREATOR.createFromParcel(parcel)));
    }

    @Test
    public void shareARideAfterItEndsAndFromItsTrip() throws Exception {
        rider("13800000001", "10");
        ride("10000001");
        installWeChat();

        network = holdRequests();
        String link = backend.url() + "share/rides/1";
        // Opened from the map with key_from main, the share text must end with the ride's share
        // link.
        assertTrue(share(launch(CycleOverActivity.class, new Intent().putExtra("key_from", "main"))).endsWith(link));
        CycleOverActivity trip = launch(CycleOverActivity.class, new Intent().putExtra("trip_id", 1));
        // While requests are held, tapping the share icon opens no share fragment.
        trip.getToolbar().getRightImageView().performClick();
        idle();
        assertNull("nothing to share before the trip's detail", trip.getSupportFragmentManager().findFragmentByTag("share"));
        assertTrue(share(trip).endsWith(link));
    }

    /**
     * Waits for the summary text, then checks that the first polyline holds the whole track in
     * order and that two markers are drawn.
     */
    private void assertSummary(CycleOverActivity over) throws Exception {
        await("the last ride", () -> textOf(over).contains(SUMMARY));
        AMap map = ((MapView) over.findViewById(R.id.map_view)).getMap();
        assertEquals(Arrays.asList(new LatLng(39.9087, 116.3975), new LatLng(39.9137, 116.3975),
                new LatLng(39.9137, 116.404), new LatLng(39.9187, 116.404)).toString(),
                map.getPolylines().get(0).getPoints().toString());
        assertEquals(2, map.getMapScreenMarkers().size());
    }

    /** Lets the screen's requests run, then taps the share icon and WeChat; the text that WeChat gets. */
    private String share(CycleOverActivity over) {
        // Three rounds of releasing held requests and running the main looper, so requests started
        // by earlier answers also run.
        for (int i = 0; i < 3; i++) {
            network.triggerActions();
            idle();
        }
        // The share dialog lives in the fragment tagged share; its WeChat entry starts the send.
        over.getToolbar().getRightImageView().performClick();
        idle();
        ((DialogFragment) over.getSupportFragmentManager().findFragmentByTag("share")).getDialog()
                .findViewById(R.id.tv_wx).performClick();
        Intent sent = shadowOf(over).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The send intent must be aimed at WeChat's package, and its text is what gets returned.
        assertEquals("com.tencent.mm", sent.getPackage());
        return sent.getStringExtra(Intent.EXTRA_TEXT);
    }
}
