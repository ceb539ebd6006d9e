/*
 * Walks ResultActivity through each key_from value in turn, checking its title line, its message
 * and where its button leads. The page helper launches one result page and checks its text. The
 * press helper taps the button, checks that the page finishes, and checks which activity it
 * starts, if any. Setup first gives the account a paid deposit and a balance of 10 and then files
 * a real refund, so the refund and recharge pages have live data to show.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo;

import android.content.Intent;

import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.common.constants.UserSession;
import com.telbetix.chonggesharebicycle.common.network.ApiService;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.login.activities.Flow1Activity;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.ResultActivity;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.MyWalletActivity;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.RechargeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ResultActivityTest extends AppTestCase {

    @Test
    public void resultPagesShowEachOutcomeAndEachButtonGoesWhereItSays() throws Exception {
        ApiService api = RetrofitClient.createApiService();
        signIn("13800000007");
        pay("BOND", null);
        pay("CHARGE", "10");
        // Signs in again after paying so the session reads the new status, which the next line
        // confirms is deposit paid.
        signIn("13800000007");
        assertEquals(UserSession.STATUS_DEPOSIT_PAID, UserSession.getUserStatus());
        api.refundDeposit("不用了").blockingFirst();

        ResultActivity refunded = page("from_back_deposit", "退押金", "退押金申请已提交\n押金将在1至3个工作日内原路退回\n查看钱包");
        // Waits until the session's user status is 0, which comes from the refund page reading the
        // user again.
        await("the user re-read", () -> UserSession.getUserStatus() == 0);
        // From the refund page, the wallet button only closes the page and starts nothing.
        press(refunded, "查看钱包", null);
        ResultActivity recharged = page("from_recharge", "充值", "充值成功");
        await("the balance", () -> textOf(recharged).contains("充值成功\n当前余额：10.00元\n查看钱包"));
        // From the recharge page, the same button opens the wallet instead.
        press(recharged, "查看钱包", MyWalletActivity.class);
        press(page("from_unlocking", "客服中心", "开锁问题已提交，我们会尽快处理\n返回首页"), "返回首页", null);
        press(page("from_bike_bad", "客服中心", "故障已上报，感谢您的反馈\n返回首页"), "返回首页", null);
        press(page("from_pay_fail_bond", "支付失败", "支付失败\n重新支付"), "重新支付", Flow1Activity.class);
        press(page("from_pay_fail_recharge", "支付失败", "支付失败\n重新充值"), "重新充值", RechargeActivity.class);
    }

    /**
     * Launches a result page for one key_from value and checks its text before handing it back for
     * press.
     */
    private static ResultActivity page(String from, String title, String shown) {
        ResultActivity page = launch(ResultActivity.class, new Intent().putExtra("key_from", from));
        String text = textOf(page);
        // The title must be the first line, so a page that only mentions the title further down
        // still fails.
        assertTrue(text, text.startsWith(title + "\n") && text.contains(shown));
        return page;
    }

    /** Taps the button: the page closes, opening the screen given, if any. */
    private static void press(ResultActivity page, String button, Class<?> opens) {
        tap(page, button);
        assertTrue(page.isFinishing());
        Intent next = shadowOf(page).getNextStartedActivity();
        // Compares class names, with null standing for no start, so an unexpected launch and a
        // missing one both fail.
        assertEquals(opens == null ? null : opens.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
