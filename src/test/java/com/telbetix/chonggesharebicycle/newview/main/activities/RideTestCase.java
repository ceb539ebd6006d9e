package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.alipay.sdk.app.PayTask;
import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.login.activities.Flow1Activity;

import org.junit.After;
import org.junit.Before;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.robolectric.Shadows.shadowOf;

/**
 * The ride tests' steps: a user past sign-up, rides, and the screens' timers on a clock the test moves.
 */
public abstract class RideTestCase extends AppTestCase {
    protected final TestScheduler clock = new TestScheduler();

    @Before
    public void useClock() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void resetClock() {
        RxJavaPlugins.reset();
    }

    protected void tick(int seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        idle();
    }

    /** Pays the deposit on its screen with Alipay: the provider notifies, the cashier answers paid. */
    protected void payDeposit(Flow1Activity flow1) throws Exception {
        await("the deposit", () -> textOf(flow1).contains("199"));
        ViewGroup ways = (ViewGroup) ((ViewGroup) flow1.findViewById(R.id.pay_way_view)).getChildAt(0);
        for (int i = 0; i < ways.getChildCount(); i++) {
            if (textOf(ways.getChildAt(i)).contains("支付宝")) {
                ways.getChildAt(i).performClick();
            }
        }
        PayTask.answerNext("9000");
        flow1.findViewById(R.id.btn_pay_deposit).performClick();
        while (backend.lastOrder() == null) {
            Thread.sleep(10);
        }
        backend.play("notify/pay", "out_trade_no", backend.lastOrder(), "trade_status", "TRADE_SUCCESS");
        await("the paid deposit", flow1::isFinishing);
    }

    /** Verifies the identity through the endpoint that the identity step calls, and signs in again. */
    protected void verifyIdentity(String mobile) {
        RetrofitClient.createApiService().submitIdentity("中国", "张三", "110101199001011234", null, null).blockingFirst();
        signIn(mobile);
    }

    /** A user past sign-up, with yuan (if any) recharged. */
    protected void rider(String mobile, String yuan) throws Exception {
        signIn(mobile);
        payDeposit(launch(Flow1Activity.class));
        verifyIdentity(mobile);
        if (yuan != null) {
            recharge(yuan);
        }
    }

    protected void recharge(String yuan) throws Exception {
        RetrofitClient.createApiService().createAlipayOrder("CHARGE", yuan).blockingFirst();
        backend.play("notify/pay", "out_trade_no", backend.lastOrder(), "trade_status", "TRADE_SUCCESS");
    }

    /** Unlocks the bike through the endpoint that the unlock screens call: a ride begins. */
    protected void startRide(String sn) {
        RetrofitClient.createApiService().getFaultsBySn(sn).blockingFirst();
    }

    protected void ride(String sn) throws Exception {
        startRide(sn);
        backend.play("lock/closed", "sn", sn);
    }

    /** The screen that the activity asked for last. */
    protected static String next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName().replaceAll(".*\\.", "");
    }
}
