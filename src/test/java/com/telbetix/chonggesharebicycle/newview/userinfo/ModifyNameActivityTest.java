/*
 * Covers the nickname editor. Opened from user info, it is prefilled with the current name and
 * refuses a blank entry with a toast while staying open. After a successful save it closes, and
 * the resumed user info shows the new name. The second test checks that a server error, caused by
 * saving without signing in, reaches the screen as a toast after exactly one loading dialog that
 * is already dismissed.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.dorrivex.baselibrary.widget.LoadingDialog;

import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.ModifyNameActivity;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.UserInfoActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ModifyNameActivityTest extends AppTestCase {

    @Test
    public void changingTheNicknameIsPrefilledRefusesAnEmptyOneAndShowsTheSavedOne() throws Exception {
        signIn("13800000005");
        // Sets the starting nickname straight through the API, so the editor has a known value to
        // prefill.
        RetrofitClient.createApiService().updateProfile(null, "小骑", null, null, null).blockingFirst();
        ActivityController<UserInfoActivity> info = launchController(UserInfoActivity.class, new Intent());
        await("the profile", () -> textOf(info.get()).contains("小骑"));

        info.get().findViewById(R.id.rl_nickname).performClick();
        info.pause().stop();
        ModifyNameActivity modify = follow(info.get(), ModifyNameActivity.class);
        EditText field = modify.findViewById(R.id.et_new_nickname);
        assertEquals("小骑", field.getText().toString());
        // The cursor is placed after the two characters of the prefilled name.
        assertEquals(2, field.getSelectionStart());

        // Whitespace alone counts as empty, so the save is refused and the screen stays open.
        field.setText("  ");
        tap(modify, "保存");
        assertEquals("您输入的昵称为空!!!", ShadowToast.getTextOfLatestToast());
        assertFalse(modify.isFinishing());

        field.setText("大骑");
        tap(modify, "保存");
        // The save goes over the network, so the screen finishes only once the answer arrives.
        await("the saved name", modify::isFinishing);
        info.restart().start().resume();
        await("the new name", () -> textOf(info.get()).contains("大骑"));
    }

    @Test
    public void aServersErrorReachesTheScreenAfterOneLoadingDialog() throws Exception {
        // Launched without signing in, so the backend refuses the save and its message becomes the
        // toast.
        ModifyNameActivity modify = launch(ModifyNameActivity.class, new Intent().putExtra("nick_name", "old"));
        tap(modify, "保存");
        await("the server's error", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(modify.isFinishing());
        List<Dialog> loading = new ArrayList<>();
        // Collects every LoadingDialog shown so far. Exactly one means the save opened no second
        // dialog, and that one must already be hidden once the error is shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof LoadingDialog) {
                loading.add(dialog);
            }
        }
        assertEquals(1, loading.size());
        assertFalse(loading.get(0).isShowing());
    }
}
