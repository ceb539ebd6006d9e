/*
 * Goes from the scan screen to typing a bike number by hand. An empty number is refused. A typed
 * number opens the unlock-waiting screen with that number as bike_sn and closes the typing screen.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.content.Intent;

import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HandUnlockingActivityTest extends AppTestCase {

    @Test
    public void enteringTheNumberByHandOpensTheBluetoothUnlockForIt() throws Exception {
        QRScanActivity scan = launch(QRScanActivity.class);
        scan.findViewById(R.id.tv_hand_input_number).performClick();
        HandUnlockingActivity hand = follow(scan, HandUnlockingActivity.class);
        hand.findViewById(R.id.btn_unlocking).performClick();
        assertEquals("车牌号为空!!!", ShadowToast.getTextOfLatestToast());

        type(hand, R.id.et_number, "10000002");
        hand.findViewById(R.id.btn_unlocking).performClick();
        // The intent is only read, not run, so just the class and the handed-over number are
        // checked.
        Intent unlock = shadowOf(hand).getNextStartedActivity();
        assertEquals(WaitUnlockingActivityNew.class.getName(), unlock.getComponent().getClassName());
        assertEquals("10000002", unlock.getStringExtra("bike_sn"));
        assertTrue(hand.isFinishing());
    }
}
