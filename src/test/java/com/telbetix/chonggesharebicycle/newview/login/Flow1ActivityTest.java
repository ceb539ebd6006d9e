/*
 * Covers the deposit step: the amount fails to load and is retried, then each payment choice is
 * tried in turn until Alipay goes through. The load failure comes from pointing RetrofitClient at
 * an address that cannot answer. The base URL must be restored before the retry tap, or the retry
 * fails as well.
 */
package com.telbetix.chonggesharebicycle.newview.login;

import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.login.activities.Flow1Activity;
import com.telbetix.chonggesharebicycle.newview.login.activities.LoginActivity;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.ResultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class Flow1ActivityTest extends AppTestCase {

    @Test
    public void depositIsPaidWithAlipayAndTheIdentityStepOpens() throws Exception {
        LoginActivity login = logIn("13800000003");
        String url = RetrofitClient.baseUrl;
        // Port 1 on the loopback address gives no answer, so the first amount request fails and
        // the label turns into a retry link.
        RetrofitClient.baseUrl = "http://127.0.0.1:1/";
        Flow1Activity flow1 = follow(login, Flow1Activity.class);
        TextView amount = flow1.findViewById(R.id.tv_deposit);
        await("the retry link", () -> amount.getText().toString().equals("重新获取"));
        RetrofitClient.baseUrl = url;
        amount.performClick();
        await("the amount", () -> amount.getText().toString().equals("199元"));

        flow1.findViewById(R.id.btn_pay_deposit).performClick();
        // Paying with no method chosen is refused.
        assertEquals("请选择支付方式!!!", ShadowToast.getTextOfLatestToast());
        tap(flow1, "微信支付");
        flow1.findViewById(R.id.btn_pay_deposit).performClick();
        await("WeChat's answer", () -> "微信支付失败".equals(ShadowToast.getTextOfLatestToast()));
        tap(flow1, "支付宝支付");
        flow1.findViewById(R.id.btn_pay_deposit).performClick();
        // With no answer queued, the first Alipay press ends as a cancel.
        await("the cancel", () -> "已取消支付".equals(ShadowToast.getTextOfLatestToast()));
        // Queues result status 4000 for the next Alipay call. The screen treats it as a failure:
        // it finishes and opens the result page marked from_pay_fail_bond.
        PayTask.answerNext("4000");
        flow1.findViewById(R.id.btn_pay_deposit).performClick();
        await("the failure page", flow1::isFinishing);
        ResultActivity failed = follow(flow1, ResultActivity.class);
        assertEquals("from_pay_fail_bond", failed.getIntent().getStringExtra("key_from"));
        failed.findViewById(R.id.btn).performClick();
        // The failure page's button leads back to the deposit step, where payDeposit completes the
        // payment.
        payDeposit(follow(failed, Flow1Activity.class));
    }
}
