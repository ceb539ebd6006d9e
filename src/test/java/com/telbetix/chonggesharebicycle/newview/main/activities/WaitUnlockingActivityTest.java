/*
 * Walks the unlock waiting screen through its outcomes in order. With an empty wallet it finishes
 * and opens MyWalletActivity. With requests held it fills its progress bar, then times out after
 * thirty seconds with a toast. After a recharge it unlocks and returns to the map with CLEAR_TOP.
 * A second unlock while riding shows the server's error and finishes.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.content.Intent;
import android.widget.ProgressBar;

import com.telbetix.chonggesharebicycle.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WaitUnlockingActivityTest extends RideTestCase {

    @Test
    public void unlockStartsTheRideOrOpensTheWalletOrShowsTheErrorOrTimesOut() throws Exception {
        // No recharge is made, so the first unlock is turned away to the wallet.
        rider("13800000001", null);
        MainActivity main = launch(MainActivity.class);
        WaitUnlockingActivity wait = unlock("10000001");
        await("the empty wallet", wait::isFinishing);
        assertEquals("MyWalletActivity", next(wait));

        // Held requests get no answer, so the screen can only end by its own timer; runRequests()
        // lets them go once the timeout is checked.
        holdRequests();
        wait = unlock("10000001");
        ProgressBar bar = wait.findViewById(R.id.pb_wait);
        tick(15);
        // Fifteen ticks into the wait the bar reads 51.
        assertEquals(51, bar.getProgress());
        tick(15);
        assertEquals("开锁超时!!!", ShadowToast.getTextOfLatestToast());
        assertTrue(wait.isFinishing());
        runRequests();

        pay("CHARGE", "10");
        wait = unlock("10000001");
        await("the unlock", () -> "开锁成功!!!".equals(ShadowToast.getTextOfLatestToast()));
        Intent back = shadowOf(wait).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP brings back the map already on the stack instead of stacking a new one.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(main.findViewById(R.id.tv_use_bike_number).isShown());
        tick(3);
        await("the riding clock", () -> main.findViewById(R.id.tv_use_time).isShown());

        // The ride on 10000001 is still open, so the server refuses a second bike.
        wait = unlock("10000002");
        await("the server's error", () -> "您有正在进行的骑行".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(wait.isFinishing());
    }

    private static WaitUnlockingActivity unlock(String sn) {
        return launch(WaitUnlockingActivity.class, new Intent().putExtra("bike_sn", sn));
    }
}
