/*
 * Follows a deposit refund that starts from the wallet. With a paid deposit, the wallet's link
 * reads as a refund link. The refund screen insists on a reason, and submitting opens a result
 * page whose wallet button closes it. The wallet is then resumed by hand, and its link must switch
 * back to the pay-deposit label once the refund shows.
 */
package com.telbetix.chonggesharebicycle.newview.wallet;

import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.ResultActivity;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.BackDepositActivity;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.MyWalletActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BackDepositActivityTest extends AppTestCase {

    @Test
    public void refundTheDepositWithAReasonAndTheWalletShowsItUnpaid() throws Exception {
        signIn("13800000006");
        pay("BOND", "");
        MyWalletActivity wallet = launch(MyWalletActivity.class);
        TextView depositLink = wallet.findViewById(R.id.tv_back_deposit);
        // Waits for the wallet's load to show that the deposit is paid, since only then does the
        // link lead to the refund screen.
        await("the paid deposit", () -> "退押金".equals(depositLink.getText().toString()));
        depositLink.performClick();
        BackDepositActivity refund = follow(wallet, BackDepositActivity.class);
        refund.findViewById(R.id.tv_back_deposit).performClick();
        // Submitting without a reason only shows a toast.
        assertEquals("请选择退款理由!!!", ShadowToast.getTextOfLatestToast());
        // Picks one of the offered reasons by its text.
        tap(refund, "押金太高");
        refund.findViewById(R.id.tv_back_deposit).performClick();
        // The refund is sent to the backend, so the result page starts only once it answers.
        await("the result page", () -> shadowOf(refund).peekNextStartedActivity() != null);
        ResultActivity result = follow(refund, ResultActivity.class);
        assertTrue(textOf(result), textOf(result).contains("退押金申请已提交"));
        tap(result, "查看钱包");
        assertTrue(result.isFinishing());
        // The wallet sits under the result page. Calling onResume directly stands in for returning
        // to it, which is when it reloads the deposit state.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(wallet);
        await("the unpaid deposit", () -> "交纳押金".equals(depositLink.getText().toString()));
    }
}
