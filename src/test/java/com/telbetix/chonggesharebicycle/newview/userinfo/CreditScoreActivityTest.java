/*
 * Checks the credit score screen. A deposit, a recharge and ten rides give a score of 110 and
 * eleven log rows. The first page of ten loads at once; the second fails while the network is down
 * and loads on a pull-up once it is back. Further pull-ups go on until an empty page brings the
 * no-more toast. The rules link opens ServiceContentActivity with the rules text.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo;

import android.support.v7.widget.RecyclerView;

import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.aboutwe.activities.ServiceContentActivity;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.CreditScoreActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CreditScoreActivityTest extends AppTestCase {

    @Test
    public void creditScoreShowsTheScoreAndPagesTheLogAsTheListScrollsAndOpensTheRules() throws Exception {
        signIn("13800000001");
        // Deposit and a recharge paid as the payment provider reports them, then ten rides, each
        // ended by the lock: 100 + 10 points in 11 log rows, two pages.
        pay("BOND", null);
        pay("CHARGE", "10");
        for (int i = 0; i < 10; i++) {
            ride("10000001");
        }

        CreditScoreActivity activity = launch(CreditScoreActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await("the first page", () -> list.getChildCount() > 0);
        assertTrue(textOf(activity), textOf(activity).contains("110\n评估于"));
        assertTrue(textOf(list), textOf(list).contains("完成骑行"));
        // Ten rows are one full page; the eleventh row waits for the next request.
        assertEquals(10, list.getAdapter().getItemCount());

        // The network drops while the second page is asked for, and comes back: the list asks again.
        RetrofitClient.baseUrl = "http://127.0.0.1:1/";
        list.scrollBy(0, 100000);
        // Exactly one toast means this failure is the first toast the test has shown.
        await("the failure", () -> ShadowToast.shownToastCount() == 1);
        RetrofitClient.baseUrl = backend.url();
        await("the second page", () -> {
            // Pulling up inside the condition retries the request until the restored backend
            // answers with the eleventh row.
            pullUp(activity.findViewById(R.id.bga_refresh));
            return list.getAdapter().getItemCount() == 11;
        });
        list.scrollBy(0, 100000);
        idle();
        // A holder at position 10 means the eleventh row was really bound after scrolling, not
        // only counted by the adapter.
        assertTrue(list.findViewHolderForAdapterPosition(10) != null);
        // Pulled up again and again, the list goes on asking until an empty page has come.
        await("the end of the log", () -> {
            pullUp(activity.findViewById(R.id.bga_refresh));
            return "没有更多了!!!".equals(ShadowToast.getTextOfLatestToast());
        });

        // The rules entry is found by its visible text.
        tap(activity, "积分规则");
        ServiceContentActivity rules = follow(activity, ServiceContentActivity.class);
        await("the rules page", () -> textOf(rules).contains("信用分规则"));
    }
}
