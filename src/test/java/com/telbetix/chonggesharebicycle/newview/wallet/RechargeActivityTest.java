/*
 * Tests the recharge screen. It refuses to charge until an amount and then a payment method are
 * chosen. An Alipay answer queued with PayTask.answerNext leads to the failed page, whose retry
 * button opens recharge again. A WeChat attempt fails with a toast. A second Alipay answer,
 * followed by notifying the backend that the order is paid, opens the result page with the new
 * balance.
 */
package com.telbetix.chonggesharebicycle.newview.wallet;

import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.ResultActivity;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.RechargeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class RechargeActivityTest extends AppTestCase {

    @Test
    public void rechargeChargesTheAmountChosenOrOpensTheFailedPage() throws Exception {
        signIn("13800000005");
        RechargeActivity recharge = launch(RechargeActivity.class);
        await("the preset amounts", () -> textOf(recharge).contains("充10元\n充20元\n充50元\n充100元"));
        recharge.findViewById(R.id.btn_recharge).performClick();
        // With no amount chosen, the button only shows the pick-an-amount toast.
        assertEquals("请选择充值金额或者输入金额!!!", ShadowToast.getTextOfLatestToast());
        tap(recharge, "充50元");
        recharge.findViewById(R.id.btn_recharge).performClick();
        // An amount alone is not enough; without a payment method the button only shows another
        // toast.
        assertEquals("请选择支付方式!!!", ShadowToast.getTextOfLatestToast());
        tap(recharge, "支付宝支付");
        // Queues the answer that the next Alipay call returns; this one ends on the failed result
        // page.
        PayTask.answerNext("4000");
        recharge.findViewById(R.id.btn_recharge).performClick();
        await("the failed page", () -> shadowOf(recharge).peekNextStartedActivity() != null);
        ResultActivity failed = follow(recharge, ResultActivity.class);
        tap(failed, "重新充值");

        RechargeActivity again = follow(failed, RechargeActivity.class);
        await("the preset amounts", () -> textOf(again).contains("充20元"));
        EditText typed = again.findViewById(R.id.et_recharge);
        // Both a typed amount and a preset are set, and the preset tapped last wins, as the final
        // balance of 20.00 rather than 33 shows.
        typed.requestFocus();
        typed.setText("33");
        tap(again, "充20元");
        tap(again, "微信支付");
        again.findViewById(R.id.btn_recharge).performClick();
        // WeChat payment ends in a failure toast here and leaves the screen open for another try.
        await("the WeChat answer", () -> "微信支付失败".equals(ShadowToast.getTextOfLatestToast()));
        tap(again, "支付宝支付");
        PayTask.answerNext("9000");
        again.findViewById(R.id.btn_recharge).performClick();
        await("the result page", () -> shadowOf(again).peekNextStartedActivity() != null);
        // The result page starts before the payment is confirmed, and notifyPaid afterwards is
        // what lets its balance reach 20.00.
        notifyPaid();
        ResultActivity result = follow(again, ResultActivity.class);
        await("the new balance", () -> textOf(result).contains("充值成功\n当前余额：20.00元"));
    }
}
