package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.constants.UserSession;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.common.utils.JsonUtils;
import com.telbetix.chonggesharebicycle.newview.login.activities.Flow1Activity;
import com.telbetix.chonggesharebicycle.newview.login.model.Login;

import org.junit.After;
import org.junit.Before;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.robolectric.Shadows.shadowOf;

/**
 * The ride tests' steps: a user past sign-up, and the screens' timers on a clock the test moves.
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

    /** Signs in with the SMS code that the stand-in sent, keeping the session as LoginActivity does. */
    protected void signIn(String mobile) throws Exception {
        backend.play("sms/code", "mobile", mobile, "crypt", "-");
        String answer = backend.play("login", "mobile", mobile, "code", backend.smsCode(mobile));
        Login login = JsonUtils.convert(new Gson().fromJson(answer, Map.class).get("data"), Login.class);
        UserSession.setAccessToken(login.accessToken);
        UserSession.setPublicId(login.publicId);
        UserSession.setUserStep(login.userStep);
        UserSession.setUserStatus(login.userStatus);
    }

    /** Pays the deposit on the deposit screen with Alipay: the cashier answers paid, the provider notifies. */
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
        // The provider notifies while the cashier is open, before the app hears "paid".
        while (backend.lastOrder() == null) {
            Thread.sleep(10);
        }
        backend.play("notify/pay", "out_trade_no", backend.lastOrder(), "trade_status", "TRADE_SUCCESS");
        await("the paid deposit", flow1::isFinishing);
    }

    /** Verifies the identity through the endpoint that the identity step calls, and signs in again. */
    protected void verifyIdentity(String mobile) throws Exception {
        RetrofitClient.createApiService().submitIdentity("中国", "张三", "110101199001011234", null, null).blockingFirst();
        signIn(mobile);
    }

    /** A user past sign-up with yuan in the wallet (an Alipay order paid by the provider's notification). */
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

    /** A ride from unlock to the lock closing. */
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
