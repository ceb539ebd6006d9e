/*
 * Tests the trip list's paging and its detail screen. Eleven rides give one page of ten and one
 * more row. The backend URL is pointed at a dead port to make the second page fail with a toast.
 * It is then restored and the list pulled up again to load the eleventh row. Tapping that row
 * opens CycleOverActivity with its trip id, cost and a two-point route.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.support.v7.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TripActivityTest extends RideTestCase {

    @Test
    public void tripsLoadPageByPageAndARowOpensTheTripWithItsRoute() throws Exception {
        rider("13800000001", "10");
        for (int i = 0; i < 11; i++) {
            // The first ride uses a different bike, so it is the oldest trip; with the newest
            // first it lands alone on the second page.
            ride(i == 0 ? "10000002" : "10000001");
        }
        TripActivity trips = launch(TripActivity.class);
        RecyclerView list = trips.findViewById(R.id.recyclerView);
        await("the first page", () -> list.getAdapter().getItemCount() == 10);
        String row = textOf(list.getChildAt(0));
        assertTrue(row, row.endsWith("\n自行车编号: 10000001\n骑行费用: 0.50元\t\t骑行时间: 0分钟\n"));
        String url = RetrofitClient.baseUrl;
        // Port 1 on localhost refuses the connection, so the scroll-triggered request for page two
        // fails and shows a toast.
        RetrofitClient.baseUrl = "http://127.0.0.1:1/";
        int toasts = ShadowToast.shownToastCount();
        list.scrollBy(0, 100000);
        await("the second page's failure", () -> ShadowToast.shownToastCount() > toasts);
        // The base URL goes back before the pull-up, or the retry would fail as well.
        RetrofitClient.baseUrl = url;
        pullUp(trips.findViewById(R.id.bga_refresh));
        await("the second page", () -> list.getAdapter().getItemCount() == 11);
        list.scrollBy(0, 100000);
        idle();
        assertTrue(textOf(list.getChildAt(list.getChildCount() - 1)).contains("10000002"));

        list.getChildAt(list.getChildCount() - 1).performClick();
        // The oldest trip has id 1, and the row passes it as trip_id.
        assertEquals(1, shadowOf(trips).peekNextStartedActivity().getIntExtra("trip_id", 0));
        CycleOverActivity trip = follow(trips, CycleOverActivity.class);
        await("the trip", () -> textOf(trip).contains("车辆编号：10000002\n骑行费用\n0.50 元\n"));
        assertEquals(2, ((MapView) trip.findViewById(R.id.map_view)).getMap().getPolylines().get(0).getPoints().size());
    }
}
