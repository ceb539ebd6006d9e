/*
 * Checks a ride in progress. After startRide, the map shows a running clock that changes between
 * one-second ticks. Tapping the bike number opens UsingBikeActivity, which shows number, time,
 * cost and distance. Two lock positions are then played from the backend, and the details are
 * polled until they show the backend's values again with 1110 m of distance.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import com.telbetix.chonggesharebicycle.R;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class UsingBikeActivityTest extends RideTestCase {

    @Test
    public void ridingTicksOnTheMapAndTheDetailsShowTimeCostAndDistanceFromTheBackend() throws Exception {
        rider("13800000001", "10");
        startRide("10000001");
        MainActivity main = launch(MainActivity.class);
        await("the riding clock", () -> main.findViewById(R.id.tv_use_time).isShown());
        tick(1);
        String clock = text(main, R.id.tv_use_time);
        tick(1);
        // The two readings one tick apart must differ, which proves the map's clock is driven by
        // the test clock.
        assertTrue(clock + " then " + text(main, R.id.tv_use_time), !clock.equals(text(main, R.id.tv_use_time)));

        main.findViewById(R.id.tv_use_bike_number).performClick();
        UsingBikeActivity riding = follow(main, UsingBikeActivity.class);
        // tick(0) runs whatever timers are already due without moving the clock, so the new screen
        // can make its first request.
        tick(0);
        await("the ride", () -> "车辆编号：10000001".equals(text(riding, R.id.tv_bike_number)));
        tick(0);
        String info = text(riding, R.id.tv_using_info);
        assertTrue(info, info.matches("骑行时间\n00:00:0\\d\n骑行费用\n¥0.5元\n骑行距离\n0米"));

        // After 59 more seconds the shown time has passed into the second minute, 00:01:0x.
        tick(59);
        assertTrue(text(riding, R.id.tv_using_info).contains("00:01:0"));
        backend.play("lock/position", "sn", "10000001", "latitude", "39.9137", "longitude", "116.3975");
        backend.play("lock/position", "sn", "10000001", "latitude", "39.9137", "longitude", "116.404");
        tick(1);
        // The condition itself ticks, so each poll runs due timers and lets the screen ask the
        // backend again.
        await("the ride from the backend again, with the distance along the lock's positions", () -> {
            tick(0);
            return text(riding, R.id.tv_using_info).matches("(?s).*00:00:.*骑行距离\n1110米");
        });
    }
}
