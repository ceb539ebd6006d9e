/*
 * Drives the whole change-of-phone flow against the test backend. The user-info screen opens the
 * bind-phone screen, which leads to a check of the old number by SMS code, then to binding a new
 * number, then to a result page whose button returns to user info. Each step clicks a view and
 * then follows the started intent into the next activity. The user-info controller is paused and
 * stopped while the flow runs and is brought back at the end, so the last assertion sees the
 * profile reloaded with the new number.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.BindNewPhoneActivity;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.CheckPhoneActivity;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.ModifyBindPhoneActivity;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.ResultActivity;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.UserInfoActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ModifyBindPhoneActivityTest extends AppTestCase {
    @Test
    public void changingTheBoundPhoneChecksTheOldOneBindsTheNewOneAndShowsItOnTheUserInfo() throws Exception {
        // Takes over the clock so that tick can move the resend countdown below instead of waiting
        // it out in real time.
        useClock();
        signIn("13800000006");
        ActivityController<UserInfoActivity> info = launchController(UserInfoActivity.class, new Intent());
        await("the profile", () -> textOf(info.get()).contains("13800000006"));
        info.get().findViewById(R.id.rl_bind_phone).performClick();
        // Paused and stopped as if covered by the next screen, so the restart at the end is what
        // triggers the reload that shows the new number.
        info.pause().stop();
        ModifyBindPhoneActivity bound = follow(info.get(), ModifyBindPhoneActivity.class);
        assertTrue(textOf(bound), textOf(bound).contains("当前绑定的手机号\n13800000006"));

        bound.findViewById(R.id.btn).performClick();
        CheckPhoneActivity check = follow(bound, CheckPhoneActivity.class);
        assertTrue(textOf(check), textOf(check).contains("原手机号：13800000006"));
        TextView getCode = check.findViewById(R.id.tv_get_verify_code);
        getCode.performClick();
        // Ticks without advancing time until the countdown's first update shows 59 seconds left;
        // the button must stay disabled while it counts.
        await("the countdown", () -> {
            tick(0);
            return getCode.getText().toString().equals("59秒后重新获取");
        });
        assertFalse(getCode.isEnabled());
        // Sixty seconds on, the countdown has run out, so the button is enabled again and shows
        // its original label.
        tick(60);
        assertTrue(getCode.isEnabled() && getCode.getText().toString().equals("获取验证码"));
        // Pressing next with no code entered only shows the empty-code toast and stays on the
        // screen.
        tap(check, "下一步");
        assertEquals("验证码为空!!!!", ShadowToast.getTextOfLatestToast());
        type(check, R.id.et_code, backend.smsCode("13800000006"));
        tap(check, "下一步");
        // Checking the code needs the backend's answer, so the next screen starts only after that
        // answer arrives, and the check screen finishes as it opens it.
        await("the new phone screen", () -> shadowOf(check).peekNextStartedActivity() != null);
        BindNewPhoneActivity bind = follow(check, BindNewPhoneActivity.class);
        assertTrue(check.isFinishing());

        EditText phone = bind.findViewById(R.id.et_phone);
        EditText code = bind.findViewById(R.id.et_code);
        phone.setText("13900000006");
        bind.findViewById(R.id.tv_get_verify_code).performClick();
        await("the code", () -> backend.smsCode("13900000006") != null);
        // A code one character short, the real code without its first character, keeps the confirm
        // button disabled; only the full code enables it.
        code.setText(backend.smsCode("13900000006").substring(1));
        assertFalse(bind.findViewById(R.id.btn_sure).isEnabled());
        code.setText(backend.smsCode("13900000006"));
        bind.findViewById(R.id.btn_sure).performClick();
        await("the result page", () -> shadowOf(bind).peekNextStartedActivity() != null);
        ResultActivity result = follow(bind, ResultActivity.class);
        // (?s) lets .* cross line breaks, so the title may sit anywhere before the success
        // message, and the back button's label must end the text.
        assertTrue(textOf(result), textOf(result).matches("(?s).*更换手机号.*手机号绑定成功\n返回个人信息\n"));

        tap(result, "返回个人信息");
        // The return intent targets UserInfoActivity with FLAG_ACTIVITY_CLEAR_TOP, so the existing
        // screen is reused; the controller is restarted by hand to play that return.
        Intent back = shadowOf(result).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        info.restart().start().resume();
        await("the new phone", () -> textOf(info.get()).contains("13900000006"));
    }
}
