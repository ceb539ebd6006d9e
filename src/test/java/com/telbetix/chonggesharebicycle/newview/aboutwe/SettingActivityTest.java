/*
 * Drives the settings screen through its two confirmed actions, clearing the image cache and
 * logging out. Both actions go through the same sure/cancel dialog, which confirm answers. The
 * logout test first builds a rider in the middle of a ride with the map open, so it can check how
 * the map reacts when the session ends underneath it.
 */
package com.telbetix.chonggesharebicycle.newview.aboutwe;

import android.app.Dialog;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.constants.UserSession;
import com.telbetix.chonggesharebicycle.newview.aboutwe.activities.AboutWeActivity;
import com.telbetix.chonggesharebicycle.newview.aboutwe.activities.SettingActivity;
import com.telbetix.chonggesharebicycle.newview.login.activities.Flow1Activity;
import com.telbetix.chonggesharebicycle.newview.login.activities.LoginActivity;
import com.telbetix.chonggesharebicycle.newview.main.activities.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class SettingActivityTest extends AppTestCase {

    /** Answers the sure/cancel dialog that the screen shows, after checking its question. */
    private static void confirm(String question) {
        // Takes the newest dialog, so this must run right after the click that opened it;
        // otherwise a dialog that is still open from earlier would be checked and answered.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_label)).getText().toString());
        dialog.findViewById(R.id.btn_sure).performClick();
        // Lets the work queued by the sure button run before the caller asserts on its effects.
        idle();
    }

    @Test
    public void settingsShowAndClearTheImageCacheAndOpenAbout() throws Exception {
        // Writes a 4096-byte file into Glide's photo cache directory, so the cache size shown when
        // the screen opens is above zero.
        File cache = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        try (FileOutputStream out = new FileOutputStream(new File(cache, "image.0"))) {
            out.write(new byte[4096]);
        }
        SettingActivity settings = launch(SettingActivity.class);
        TextView size = settings.findViewById(R.id.tv_cache);
        // The label for an empty cache is formatted the same way the screen formats it, so the
        // checks do not depend on units or locale.
        String empty = Formatter.formatFileSize(settings, 0);
        assertNotEquals(empty, size.getText().toString());
        settings.findViewById(R.id.rl_clear_cache).performClick();
        idle();
        confirm("确定清除缓存吗？");
        assertEquals(empty, size.getText().toString());
        settings.findViewById(R.id.tv_about_we).performClick();
        follow(settings, AboutWeActivity.class);
    }

    @Test
    public void logoutClearsTheSessionResetsTheRideOnTheMapAndOpensLogin() throws Exception {
        // Logs in, pays the deposit, tops up 20 and starts a ride on bike 10000001, so the map has
        // a ride to reset.
        payDeposit(follow(logIn("13800000005"), Flow1Activity.class));
        pay("CHARGE", "20");
        startRide("10000001");
        // The map's ride clock and status polling stand still, so no poll answers after the logout.
        useClock();
        MainActivity main = launch(MainActivity.class);
        View riding = main.findViewById(R.id.tv_use_bike_number);
        // The map must have picked up the ride from the backend before the logout, or the checks
        // below would prove nothing.
        await("the ride", () -> riding.getVisibility() == View.VISIBLE);

        // The map stays alive behind the settings screen, so the logout has to reach that other
        // screen.
        SettingActivity settings = launch(SettingActivity.class);
        settings.findViewById(R.id.btn_logout).performClick();
        idle();
        confirm("是否退出登录");
        assertFalse(UserSession.isLoggedIn());
        // After logout the map's ride bar is gone and its use button is back.
        assertEquals(View.GONE, riding.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_use).getVisibility());
        follow(settings, LoginActivity.class);
        // Settings finishes once it has opened the login screen.
        assertTrue(settings.isFinishing());
    }
}
