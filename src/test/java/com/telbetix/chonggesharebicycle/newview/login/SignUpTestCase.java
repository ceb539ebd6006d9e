package com.telbetix.chonggesharebicycle.newview.login;

import android.app.Activity;
import android.widget.EditText;

import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.newview.login.activities.LoginActivity;

/**
 * Signs a user up through the app's screens: the SMS login, and the deposit paid with Alipay.
 */
public abstract class SignUpTestCase extends AppTestCase {

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Logs in on a new login screen with the code that the backend sent to the mobile. */
    protected LoginActivity logIn(String mobile) throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, mobile);
        login.findViewById(R.id.tv_get_verify_code).performClick();
        await("the SMS code", () -> backend.smsCode(mobile) != null);
        type(login, R.id.et_code, backend.smsCode(mobile));
        login.findViewById(R.id.btn_login).performClick();
        await("the login", login::isFinishing);
        return login;
    }
}
