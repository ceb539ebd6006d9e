/*
 * Tests the SMS login screen: input checks and clear buttons, the code countdown, a wrong code
 * answered by the backend, and the agreement link. The code is read from the backend with smsCode,
 * so no real message is needed. A successful login must both store the session and move on to the
 * deposit step.
 */
package com.telbetix.chonggesharebicycle.newview.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.constants.UserSession;
import com.telbetix.chonggesharebicycle.newview.aboutwe.activities.ServiceContentActivity;
import com.telbetix.chonggesharebicycle.newview.login.activities.Flow1Activity;
import com.telbetix.chonggesharebicycle.newview.login.activities.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void loginWithSmsCodeStoresTheSessionAndGoesToDeposit() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        TextView getCode = login.findViewById(R.id.tv_get_verify_code);
        View clearPhone = login.findViewById(R.id.iv_cancel_phone);
        getCode.performClick();
        // Asking for a code with no phone number is refused.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13800000001");
        // The clear button for the phone field shows only while the field has text, and hides
        // again once the field is cleared.
        assertEquals(View.VISIBLE, clearPhone.getVisibility());
        clearPhone.performClick();
        assertEquals("", textOf(login.findViewById(R.id.et_phone)).trim());
        assertEquals(View.GONE, clearPhone.getVisibility());

        type(login, R.id.et_phone, "13800000001");
        getCode.performClick();
        // The countdown starts at 59 right after the request, and the button stays disabled while
        // it runs.
        await("the countdown", () -> getCode.getText().toString().equals("59秒后重新获取"));
        assertFalse(getCode.isEnabled());
        String code = backend.smsCode("13800000001");
        // A code missing its first character keeps the login button disabled; the full code
        // enables it.
        type(login, R.id.et_code, code.substring(1));
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.et_code, code);
        assertEquals(View.VISIBLE, login.findViewById(R.id.iv_cancel_verify_code).getVisibility());
        login.findViewById(R.id.btn_login).performClick();
        // The screen finishes as it opens the deposit step, so finishing is what the test waits
        // for.
        await("the deposit step", login::isFinishing);
        follow(login, Flow1Activity.class);
        assertTrue(login.isFinishing());
        assertTrue(UserSession.isLoggedIn());
    }

    @Test
    public void wrongCodeShowsTheBackendsMessageAndCloseLeaves() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, "13800000002");
        type(login, R.id.et_code, "000000");
        login.findViewById(R.id.btn_login).performClick();
        // The toast carries the backend's own message, and no session is stored.
        await("the message", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserSession.isLoggedIn());
        login.findViewById(R.id.iv_close).performClick();
        // The close button leaves without logging in.
        assertTrue(login.isFinishing());
    }

    @Test
    public void userAgreementLinkOpensTheTermPage() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.tv_user_protocol).performClick();
        ServiceContentActivity page = follow(login, ServiceContentActivity.class);
        await("the agreement", () -> textOf(page).contains("用户协议"));
        // The page goes to the WebView as plain HTML, so the '#' of its colour style cuts nothing.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("遵守用车规则"));
        // Login stays open under the agreement page, so going back returns to it.
        assertFalse(login.isFinishing());
    }
}
