/*
 * Walks the map's scan button through every gate in order: not signed in, no deposit, no identity
 * check, then the camera. Each tap is read through scan(), which clears the map's earlier intents
 * first, so the answer is only what this tap opened. scanned() drives the real capture fragment's
 * callback and feeds the scanner's result back to the map by hand. Toasts confirm which gate
 * stopped the user. A separate test flips the torch button twice.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.newview.login.activities.Flow1Activity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Scanning a bike's code from the map: the sign-up steps first, then the camera.
 */
public class QRScanActivityTest extends RideTestCase {

    @Test
    public void scanChecksLoginDepositAndIdentityThenOpensTheUnlockForTheScannedNumber() throws Exception {
        MainActivity main = launch(MainActivity.class);
        // With no one signed in, the first gate is the login screen.
        assertEquals("LoginActivity", scan(main));

        signIn("13800000001");
        assertEquals("Flow1Activity", scan(main));
        assertEquals("您还没有交押金!!!", ShadowToast.getTextOfLatestToast());
        // Follows the Flow1Activity intent the tap started and pays the deposit from that screen,
        // so the next tap moves on to the identity step.
        payDeposit(follow(main, Flow1Activity.class));
        assertEquals("Flow2Activity", scan(main));
        assertEquals("您还没有实名认证!!!", ShadowToast.getTextOfLatestToast());

        verifyIdentity("13800000001");
        // Without these runtime permissions the map would not start the scanner, so the next
        // scan() would not name QRScanActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals("QRScanActivity", scan(main));
        // The scanned text carries the bike number after the scheme, and the map passes only
        // "10000001" on as bike_sn.
        Intent unlock = scanned(main, "sharedbikeapp://10000001");
        assertEquals(WaitUnlockingActivity.class.getName(), unlock.getComponent().getClassName());
        assertEquals("10000001", unlock.getStringExtra("bike_sn"));

        // A fresh scan() is needed because the earlier scanned() consumed the scanner intent.
        scan(main);
        assertEquals(null, scanned(main, null));
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void torchButtonSwitchesItsIconAndLabel() {
        QRScanActivity scan = launch(QRScanActivity.class);
        TextView torch = scan.findViewById(R.id.tv_open_light);
        torch.performClick();
        assertEquals("关闭手电筒", torch.getText().toString());
        // Index 1 of getCompoundDrawables() is the top drawable, where the icon sits above the
        // label.
        assertEquals(R.mipmap.close_light, shadowOf(torch.getCompoundDrawables()[1]).getCreatedFromResId());
        torch.performClick();
        assertEquals("打开手电筒", torch.getText().toString());
        assertEquals(R.mipmap.open_light, shadowOf(torch.getCompoundDrawables()[1]).getCreatedFromResId());
    }

    /** Taps the map's scan button and names the screen it opened. */
    private static String scan(MainActivity main) {
        // Pops every queued intent until none is left; without this, peek below could return a
        // screen an earlier tap opened.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the map opened before
        }
        main.findViewById(R.id.iv_use).performClick();
        idle();
        // Only peeked, not taken, so scanned() can still follow the same intent into the scanner.
        Intent next = shadowOf(main).peekNextStartedActivity();
        // The regex keeps only the simple class name, for example "com.telbetix.x.LoginActivity"
        // becomes "LoginActivity".
        return next == null ? null : next.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /** Opens the scanner, lets the camera read the code (null: nothing readable) and hands its result to the map. */
    private static Intent scanned(MainActivity main, String code) throws Exception {
        // The request intent is kept because receiveResult must be given the intent the map
        // started.
        Intent request = shadowOf(main).peekNextStartedActivity();
        QRScanActivity scan = follow(main, QRScanActivity.class);
        CaptureFragment camera = (CaptureFragment) scan.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (code == null) {
            camera.getAnalyzeCallback().onAnalyzeFailed();
        } else {
            camera.getAnalyzeCallback().onAnalyzeSuccess(null, code);
        }
        // The scanner has to finish itself after the callback, on success and on failure alike, or
        // no result would reach the map.
        assertEquals(true, scan.isFinishing());
        // Plays the scanner's result code and data back into the map, as if the scanner had
        // returned.
        shadowOf(main).receiveResult(request, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        // Returns what the map started in answer: the unlock screen, or null when the scan failed.
        return shadowOf(main).getNextStartedActivity();
    }
}
