/*
 * Checks the referral screen. After sign-in it shows the invite text, and the share button opens a
 * sheet fragment tagged share. Choosing WeChat there starts an ACTION_SEND aimed at the WeChat
 * package, with a text holding the invite line and the user's share link, and then a success toast
 * is shown.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo;

import android.content.Intent;
import android.support.v4.app.DialogFragment;

import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.RecommendActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecommendActivityTest extends AppTestCase {

    @Test
    public void referralShowsItsTextAndSharesTheUsersLinkToWeChat() throws Exception {
        signIn("13800000002");
        // Makes WeChat appear installed, so that choosing it leads to a send intent.
        installWeChat();

        RecommendActivity activity = launch(RecommendActivity.class);
        assertTrue(textOf(activity), textOf(activity).contains("邀请好友一起骑行"));
        tap(activity, "立即分享");
        // The sheet is found by the tag it was added under; its WeChat row lives in the fragment's
        // dialog, not in the activity's views.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("share");
        sheet.getDialog().findViewById(R.id.tv_wx).performClick();
        // Lets the queued work run, so the send intent and the toast exist before they are
        // checked.
        idle();

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT)
                .contains("我在使用冲哥单车，一起来体验吧\nhttp://share.example/share/u1"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
