/*
 * Checks the Bluetooth unlock screen twice. The first time Bluetooth is off, so a dialog asks to
 * turn it on. Confirming requests the two Bluetooth permissions, the grant is fed back by hand and
 * the adapter ends up enabled; the unlock then goes through the backend and the map shows the
 * ride. After the lock reports closed, a second unlock finds Bluetooth already on, shows no dialog
 * and starts a ride on the new bike.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.DialogFragment;

import com.telbetix.chonggesharebicycle.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WaitUnlockingActivityNewTest extends RideTestCase {
    /**
     * Doubles as the dialog fragment's tag and its question, so a lookup by this string tells
     * whether the dialog is shown.
     */
    private static final String ASK = "打开蓝牙可以加快开锁速度";

    @Test
    public void bluetoothUnlockTurnsBluetoothOnWithLeaveAndUnlocksThroughTheBackend() throws Exception {
        rider("13800000001", "10");
        MainActivity main = launch(MainActivity.class);
        WaitUnlockingActivityNew wait = unlock("10000002");
        DialogFragment dialog = (DialogFragment) wait.getSupportFragmentManager().findFragmentByTag(ASK);
        dialog.getDialog().findViewById(R.id.btn_sure).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(wait).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN},
                asked.requestedPermissions);
        // The permission result is delivered by calling the activity directly, since the recorded
        // request gets no answer by itself.
        wait.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());

        await("the ride", () -> main.findViewById(R.id.tv_use_bike_number).isShown());
        // Five seconds after the unlock, the waiting screen sends the user back to the map.
        tick(5);
        assertEquals("MainActivity", next(wait));
        tick(5);
        tick(1);
        await("the riding clock", () -> main.findViewById(R.id.tv_use_time).isShown());

        // The closed lock ends the first ride, so a second unlock is not refused as a ride in
        // progress.
        backend.play("lock/closed", "sn", "10000002");
        WaitUnlockingActivityNew again = unlock("10000003");
        // Bluetooth was left on by the first unlock, so no question is asked this time.
        assertNull(again.getSupportFragmentManager().findFragmentByTag(ASK));
        await("the second ride", () -> textOf(main).contains("10000003"));
        tick(5);
        assertEquals("MainActivity", next(again));
    }

    private static WaitUnlockingActivityNew unlock(String sn) {
        return launch(WaitUnlockingActivityNew.class, new Intent().putExtra("bike_sn", sn));
    }
}
