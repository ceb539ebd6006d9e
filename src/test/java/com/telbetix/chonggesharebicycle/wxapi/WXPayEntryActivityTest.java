/*
 * Tests the WeChat payment callback screen for a deposit and for a recharge. weChatPays waits for
 * the app's own WeChat attempt to fail, marks the last order paid on the backend, and then builds
 * a successful PayResp. It delivers that response the way the WeChat SDK sends messages and
 * launches WXPayEntryActivity from the resulting intent. Where the callback screen then goes
 * depends on what was paid: a deposit continues to Flow2Activity, and a recharge opens the result
 * page.
 */
package com.telbetix.chonggesharebicycle.wxapi;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.newview.login.activities.Flow1Activity;
import com.telbetix.chonggesharebicycle.newview.login.activities.Flow2Activity;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.ResultActivity;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.RechargeActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WXPayEntryActivityTest extends AppTestCase {

    /** Pays the last order in WeChat: the provider notifies the backend and WeChat answers the app. */
    private WXPayEntryActivity weChatPays(Activity payingScreen) throws Exception {
        // The paying screen's own WeChat call fails with this toast first; waiting for it ensures
        // the order exists before it is completed.
        await("WeChat's check", () -> "微信支付失败".equals(ShadowToast.getTextOfLatestToast()));
        backend.play("notify/pay", "out_trade_no", backend.lastOrder(), "trade_status", "SUCCESS");
        PayResp resp = new PayResp();
        resp.errCode = 0;
        // errCode 0 marks success, and prepayId carries the backend's last order id, tying the
        // response to the order just notified.
        resp.prepayId = backend.lastOrder();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // Clears the earlier failure toast, so later checks see only what the callback screen
        // shows.
        ShadowToast.reset();
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "pay";
        args.bundle = bundle;
        // send starts the target activity; the intent it started is taken from the application
        // shadow and launched.
        MMessageActV2.send(app, args);
        return launch(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void weChatPaymentOfTheDepositOpensIdentityAndOfARechargeTheResult() throws Exception {
        Flow1Activity flow1 = follow(logIn("13800000006"), Flow1Activity.class);
        await("the deposit amount", () -> textOf(flow1).contains("199元"));
        tap(flow1, "微信支付");
        flow1.findViewById(R.id.btn_pay_deposit).performClick();
        WXPayEntryActivity result = weChatPays(flow1);
        // After the deposit, the callback screen continues to the next step of the flow.
        follow(result, Flow2Activity.class);

        RechargeActivity recharge = launch(RechargeActivity.class);
        type(recharge, R.id.et_recharge, "20");
        tap(recharge, "微信支付");
        recharge.findViewById(R.id.btn_recharge).performClick();
        result = weChatPays(recharge);
        ResultActivity page = follow(result, ResultActivity.class);
        // The result page is told that it came from a recharge.
        assertEquals("from_recharge", page.getIntent().getStringExtra("key_from"));
    }
}
