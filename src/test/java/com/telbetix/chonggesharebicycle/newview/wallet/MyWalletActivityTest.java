/*
 * Drives the wallet through its states. A failed load offers a retry on the deposit field, and the
 * retry shows the deposit amount. The unpaid-deposit link leads to paying the deposit. After
 * paying and recharging, a resume shows the refund link and the balance. Finally, the balance
 * detail opens a dialog that splits the balance into recharged and bonus parts.
 */
package com.telbetix.chonggesharebicycle.newview.wallet;

import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.login.activities.Flow1Activity;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.BackDepositActivity;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.MyWalletActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

public class MyWalletActivityTest extends AppTestCase {

    @Test
    public void walletShowsBalanceAndDepositWithItsLinkAndExplainsTheBalance() throws Exception {
        signIn("13800000004");
        // Points the client at a local address that the test expects to fail, so the first load
        // ends in an error.
        RetrofitClient.baseUrl = "http://127.0.0.1:1/";
        MyWalletActivity wallet = launch(MyWalletActivity.class);
        TextView balance = wallet.findViewById(R.id.tv_balance);
        TextView deposit = wallet.findViewById(R.id.tv_deposit);
        TextView depositLink = wallet.findViewById(R.id.tv_back_deposit);
        await("the retry link", () -> "重新获取".equals(deposit.getText().toString()));
        RetrofitClient.baseUrl = backend.url();
        // After an error the deposit field doubles as the retry link, and clicking it loads again
        // from the restored address.
        deposit.performClick();
        await("the deposit amount", () -> "押金199元".equals(deposit.getText().toString()));
        // onResume is called directly to make the wallet reload, standing in for a return to it.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(wallet);
        await("the unpaid deposit", () -> "交纳押金".equals(depositLink.getText().toString()));
        depositLink.performClick();
        // Pays the deposit through the payment screen that the link opened.
        payDeposit(follow(wallet, Flow1Activity.class));
        pay("CHARGE", "12");
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(wallet);
        await("the paid deposit", () -> "退押金".equals(depositLink.getText().toString()));
        // A recharge of 12 is shown with two decimals.
        await("the balance", () -> "12.00".equals(balance.getText().toString()));
        depositLink.performClick();
        follow(wallet, BackDepositActivity.class);
        wallet.findViewById(R.id.tv_balance_detail).performClick();
        idle();
        // The dialog's text is read from its window's decor view, since the dialog is not part of
        // the activity's views.
        String explained = textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(explained, explained.contains("充值余额：12.00元\n赠送余额：0.00元"));
    }
}
