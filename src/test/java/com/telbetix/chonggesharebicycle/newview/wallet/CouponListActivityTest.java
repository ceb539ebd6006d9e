/*
 * Covers coupons. The list shows usable and used coupons in different text colours and stops
 * paging when the backend has no more. Its help link opens the coupon notes. The exchange screen
 * rejects an empty code, shows the backend's message for an unknown one, and on success opens a
 * confirmation page. Returning from that page must reload the list, so that a newly exchanged
 * coupon appears once beside the one held before.
 */
package com.telbetix.chonggesharebicycle.newview.wallet;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.aboutwe.activities.ServiceContentActivity;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.CouponExchangeActivity;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.CouponListActivity;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.ExchangeSuccessActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CouponListActivityTest extends AppTestCase {

    @Test
    public void couponsShowUsableAndUsedApartUntilNoMoreComeAndOpenTheHelp() throws Exception {
        signIn("13800000002");
        pay("BOND", "");
        pay("CHARGE", "10");
        RetrofitClient.createApiService().exchangeCoupon("WELCOME2").blockingFirst();
        RetrofitClient.createApiService().exchangeCoupon("RIDE5").blockingFirst();
        // After the ride, the two coupons are expected to differ in state, which the two text
        // colours below check.
        ride("10000001");
        CouponListActivity list = launch(CouponListActivity.class);
        RecyclerView coupons = list.findViewById(R.id.recyclerView);
        await("the coupons", () -> coupons.getChildCount() == 2);
        // Rows are checked by position, so a change in order or styling fails here.
        assertEquals(0xff969696, ((TextView) coupons.getChildAt(0).findViewById(R.id.tv_promotion_name)).getCurrentTextColor());
        assertEquals(0xff323232, ((TextView) coupons.getChildAt(1).findViewById(R.id.tv_promotion_name)).getCurrentTextColor());
        // Pulls up until the no-more toast appears; the count staying at 2 shows that the extra
        // pulls added no duplicate rows.
        await("the end of the list", () -> {
            pullUp(list.findViewById(R.id.bga_refresh));
            return "没有更多了!!!".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals(2, coupons.getAdapter().getItemCount());
        tap(list, "使用说明");
        ServiceContentActivity help = follow(list, ServiceContentActivity.class);
        await("the help page", () -> textOf(help).contains("优惠券说明"));
    }

    @Test
    public void exchangeACodeShowsEachCouponOnceBackOnTheListAndABadCodeTheBackendsMessage() throws Exception {
        signIn("13800000001");
        // One coupon is held before the screen opens, so after a second exchange the list should
        // hold exactly two.
        RetrofitClient.createApiService().exchangeCoupon("RIDE5").blockingFirst();
        CouponListActivity list = launch(CouponListActivity.class);
        list.findViewById(R.id.btn_exchange).performClick();
        CouponExchangeActivity exchange = follow(list, CouponExchangeActivity.class);
        EditText code = exchange.findViewById(R.id.et_promotion_code);
        // An empty field is refused on the screen itself with a toast, before any request is made.
        exchange.findViewById(R.id.btn_exchange).performClick();
        assertEquals("优惠码为空!!!", ShadowToast.getTextOfLatestToast());
        code.setText("NOSUCH");
        exchange.findViewById(R.id.btn_exchange).performClick();
        await("the backend's message", () -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        // A padded, lower-case form of a valid code still succeeds.
        code.setText(" welcome2 ");
        exchange.findViewById(R.id.btn_exchange).performClick();
        await("the success screen", () -> shadowOf(exchange).peekNextStartedActivity() != null);
        ExchangeSuccessActivity success = follow(exchange, ExchangeSuccessActivity.class);
        assertTrue(textOf(success), textOf(success).contains("新人骑行券"));
        // The list is paused before the confirmation button is pressed and resumed after it, as if
        // it came back to the front.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
        success.findViewById(R.id.btn).performClick();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        // The wait ends when the list's needRefresh flag clears, taken as the sign that the reload
        // on resume has run.
        await("the list reloaded", () -> !list.needRefresh);
        // Two rows: the coupon held before and the new one, each shown once.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
