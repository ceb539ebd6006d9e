package com.telbetix.chonggesharebicycle.newview.login;

import android.app.Activity;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.newview.login.activities.Flow1Activity;
import com.telbetix.chonggesharebicycle.newview.login.activities.Flow2Activity;
import com.telbetix.chonggesharebicycle.newview.login.activities.LoginActivity;

import java.util.Objects;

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

    /** Pays the deposit with Alipay; the cashier answers paid and the provider notifies the backend. */
    protected Flow2Activity payDeposit(Flow1Activity flow1) throws Exception {
        await("the deposit amount", () -> textOf(flow1).contains("199元"));
        tap(flow1, "支付宝支付");
        PayTask.answerNext("9000");
        String before = backend.lastOrder();
        flow1.findViewById(R.id.btn_pay_deposit).performClick();
        await("the order", () -> !Objects.equals(before, backend.lastOrder()));
        backend.play("notify/pay", "out_trade_no", backend.lastOrder(), "trade_status", "TRADE_SUCCESS");
        await("the identity step", flow1::isFinishing);
        return follow(flow1, Flow2Activity.class);
    }
}
