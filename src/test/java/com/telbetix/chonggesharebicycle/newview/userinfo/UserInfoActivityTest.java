/*
 * Tests the user-info screen against the test backend. The screen shows the profile once it loads
 * and loads it again each time it returns to the foreground. It ignores the bind-phone row until
 * the profile has arrived. A picked avatar shows at once, and a compressed copy is uploaded. The
 * lifecycle is driven by hand through ActivityController or Robolectric shadows, and network
 * results are always waited for rather than assumed.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ImageView;

import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.network.ApiService;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.ModifyBindPhoneActivity;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.UserInfoActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.schedulers.TestScheduler;

import java.net.URL;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserInfoActivityTest extends AppTestCase {

    @Test
    public void userInfoShowsTheProfileAndReloadsItOnEachReturn() throws Exception {
        signIn("13800000003");
        // Sets a known nickname through the API, so the first load has something to wait for.
        RetrofitClient.createApiService().updateProfile(null, "小骑", null, null, null).blockingFirst();
        ActivityController<UserInfoActivity> screen = launchController(UserInfoActivity.class, new Intent());
        await("the profile", () -> textOf(screen.get()).contains("小骑"));
        String text = textOf(screen.get());
        // The first load shows the phone number, the value 100 and the unverified label.
        assertTrue(text, text.contains("13800000003") && text.contains("100") && text.contains("未认证"));

        // Meanwhile the deposit is paid and the real name checked; back on the screen it shows them.
        pay("BOND", null);
        verifyIdentity("13800000003");
        // A full stop and restart cycle is what makes the screen ask for the profile again.
        screen.pause().stop().restart().start().resume();
        await("the profile again", () -> textOf(screen.get()).contains("张三"));
        assertTrue(textOf(screen.get()), textOf(screen.get()).contains("已认证"));
    }

    @Test
    public void theBindPhoneRowWaitsForTheProfile() throws Exception {
        signIn("13800000005");
        // Requests are held on a TestScheduler, so the profile stays unloaded until triggerActions
        // releases them.
        TestScheduler network = holdRequests();
        UserInfoActivity activity = launch(UserInfoActivity.class);
        activity.findViewById(R.id.rl_bind_phone).performClick();
        // Before the profile arrives the row has no number to pass on, so the click starts
        // nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        network.triggerActions();
        await("the profile", () -> textOf(activity).contains("13800000005"));
        activity.findViewById(R.id.rl_bind_phone).performClick();
        // Once the profile has loaded, the click passes the bound number in the mobile extra.
        assertEquals("13800000005", follow(activity, ModifyBindPhoneActivity.class).getIntent().getStringExtra("mobile"));
    }

    /**
     * Native graphics mode gives real bitmaps, so the picked picture can be drawn and compressed
     * into actual image bytes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void changingTheAvatarShowsThePickAtOnceAndUploadsItCompressed() throws Exception {
        signIn("13800000004");
        putPicture("me.png");
        UserInfoActivity activity = launch(UserInfoActivity.class);
        ImageView avatar = activity.findViewById(R.id.iv_default_avatar);
        await("the profile", () -> textOf(activity).contains("13800000004"));
        // No avatar is set yet, so the image view stays empty until a pick is made.
        assertNull(avatar.getDrawable());

        activity.findViewById(R.id.rl_avatar).performClick();
        // The row first asks for permissions. The test grants whatever was asked and answers with
        // an all-zero array, since 0 is PERMISSION_GRANTED.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        // Takes the first item of the chooser dialog; the pick must show on the avatar without
        // waiting for the upload.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        await("the pick", () -> avatar.getDrawable() != null);

        ApiService api = RetrofitClient.createApiService();
        // The one-element array lets the lambda keep the last URL read. Calling updateProfile with
        // every field null returns the profile data, and the wait ends once its avatar field is no
        // longer empty.
        String[] url = {""};
        await("the upload", () -> !(url[0] = (String) ((Map<?, ?>) api.updateProfile(null, null, null, null, null)
                .blockingFirst().data).get("avatar")).isEmpty());
        // Only the first two bytes are read. 0xFF 0xD8 is the JPEG start marker, so the picked PNG
        // was re-encoded as JPEG before upload.
        byte[] uploaded = new byte[2];
        new URL(url[0]).openStream().read(uploaded);
        assertTrue("a JPEG", uploaded[0] == (byte) 0xFF && uploaded[1] == (byte) 0xD8);

        // A fresh screen shows the stored avatar, so the avatar is now part of the loaded profile.
        UserInfoActivity again = launch(UserInfoActivity.class);
        ImageView shown = again.findViewById(R.id.iv_default_avatar);
        await("the new avatar", () -> shown.getDrawable() != null);
    }
}
