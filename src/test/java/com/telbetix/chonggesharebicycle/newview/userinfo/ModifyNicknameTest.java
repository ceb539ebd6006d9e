package com.telbetix.chonggesharebicycle.newview.userinfo;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrivex.baselibrary.widget.LoadingDialog;
import com.google.gson.JsonParser;
import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.constants.UserSession;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.ModifyNameActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Changing the nickname: ModifyNameActivity and ProfilePresenter against the backend stand-in.
 */
public class ModifyNicknameTest extends AppTestCase {

    @Test
    public void savingANicknameClosesTheScreenAfterOneLoadingDialog() throws Exception {
        backend.play("sms/code", "mobile", "13800000001", "crypt", "c");
        String login = backend.play("login", "mobile", "13800000001", "code", backend.smsCode("13800000001"));
        UserSession.setAccessToken(new JsonParser().parse(login).getAsJsonObject()
                .getAsJsonObject("data").get("accessToken").getAsString());
        ModifyNameActivity activity = save("新昵称");

        await("the saved profile", activity::isFinishing);
        List<Dialog> loading = loadingDialogs();
        assertEquals(1, loading.size());
        assertFalse(loading.get(0).isShowing());
    }

    @Test
    public void signedOutSaveShowsTheServersErrorAndStays() throws Exception {
        UserSession.setAccessToken("");
        ModifyNameActivity activity = save("新昵称");

        await("the server's error", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(loadingDialogs().get(0).isShowing());
    }

    private ModifyNameActivity save(String nickname) {
        ModifyNameActivity activity = launch(ModifyNameActivity.class, new Intent().putExtra("nick_name", "old"));
        ((EditText) activity.findViewById(R.id.et_new_nickname)).setText(nickname);
        findText(activity.getWindow().getDecorView(), activity.getString(R.string.save)).performClick();
        return activity;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<Dialog> loadingDialogs() {
        List<Dialog> loading = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof LoadingDialog) {
                loading.add(dialog);
            }
        }
        return loading;
    }
}
