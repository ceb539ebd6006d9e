/*
 * Checks the two-tab records screen. The first tab lists ride charges, and the second lists
 * recharges in pages, loading more on each pull-up until the backend has none left. Eleven
 * recharges and one ride are made first, so the recharge tab needs exactly two pages. A dropped
 * connection during the second page must show one failure toast and leave later pulls able to
 * fetch that page.
 */
package com.telbetix.chonggesharebicycle.newview.wallet;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.BalanceDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BalanceDetailActivityTest extends AppTestCase {

    @Test
    public void recordsShowTheRidesAndPageTheRechargesUntilNoMoreCome() throws Exception {
        signIn("13800000003");
        pay("BOND", "");
        // Eleven recharges is one more than the first page of 10 holds, so a second page of one
        // row has to be fetched.
        for (int i = 0; i < 11; i++) {
            pay("CHARGE", "1");
        }
        ride("10000001");
        BalanceDetailActivity records = launch(BalanceDetailActivity.class);
        assertTrue(textOf(records).contains("消费明细\n充值明细"));
        List<Fragment> tabs = records.getSupportFragmentManager().getFragments();
        // Tabs are found by position in the fragment manager: index 0 is the consumption tab and 1
        // the recharge tab, matching the tab order in the text.
        RecyclerView consume = tabs.get(0).getView().findViewById(R.id.recyclerView);
        RecyclerView recharge = tabs.get(1).getView().findViewById(R.id.recyclerView);
        await("the first pages", () -> consume.getAdapter().getItemCount() == 1 && recharge.getAdapter().getItemCount() == 10);
        assertTrue(textOf(consume), textOf(consume).contains("骑行消费 10000001"));
        // The network drops while the second page is asked for, and comes back.
        RetrofitClient.baseUrl = "http://127.0.0.1:1/";
        pullUp(tabs.get(1).getView().findViewById(R.id.bga_refresh));
        // The failed request shows exactly one toast, the first in this test.
        await("the failure", () -> ShadowToast.shownToastCount() == 1);
        RetrofitClient.baseUrl = backend.url();
        // Pulls up repeatedly because a pull may land while a load is still running; 11 rows means
        // the page that failed was asked for again.
        await("the second page", () -> {
            pullUp(tabs.get(1).getView().findViewById(R.id.bga_refresh));
            return recharge.getAdapter().getItemCount() == 11;
        });
        await("the end of the records", () -> {
            pullUp(tabs.get(1).getView().findViewById(R.id.bga_refresh));
            return "没有更多了!!!".equals(ShadowToast.getTextOfLatestToast());
        });
        // The pulls after the end added no rows.
        assertEquals(11, recharge.getAdapter().getItemCount());
    }
}
