/*
 * Base for Robolectric tests that drive the app's screens against a test backend. Each test gets a
 * fresh backend, RxJava schedulers pointed at two single-thread executors, and a static list of
 * every launched screen, torn down afterwards. Helpers sign in, pay and ride through the API
 * directly, or go through the screens with launch, follow, type, tap and await. holdRequests,
 * useClock and tick hand the timing of requests and timers to the test.
 */
package com.telbetix.chonggesharebicycle;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.constants.UserSession;
import com.telbetix.chonggesharebicycle.common.network.ApiService;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.login.activities.Flow1Activity;
import com.telbetix.chonggesharebicycle.newview.login.activities.Flow2Activity;
import com.telbetix.chonggesharebicycle.newview.login.activities.LoginActivity;
import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.Backend;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh backend stand-in on a free localhost port, and plays Android's
 * part: it starts the activity that a screen asks for, lets the main thread run until the answers
 * of the stand-in have arrived, and closes the screens when the test ends, as the app's process
 * would end, with the timers they left running.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Static because the launch helpers are static; stopBackend empties it after every test.
     */
    private static final List<ActivityController<?>> screens = new ArrayList<>();
    private ScheduledExecutorService timers;
    private ExecutorService requests;
    /**
     * Kept so runRequests can put the request executor back after holdRequests has swapped it out.
     */
    private Scheduler io;
    /** A clock that the test moves, for the screens' timers, once useClock() has run. */
    protected final TestScheduler clock = new TestScheduler();
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        RetrofitClient.baseUrl = backend.url();
        timers = Executors.newSingleThreadScheduledExecutor();
        Scheduler computation = Schedulers.from(timers);
        // The handler ignores the default it is given, and the plugin stays set until
        // RxJavaPlugins.reset in stopBackend.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> computation);
        // One request at a time, so that answers arrive in the order the screens asked.
        requests = Executors.newSingleThreadExecutor();
        io = Schedulers.from(requests);
        // Installs io as the request scheduler, the state every test starts in.
        runRequests();
    }

    @After
    public void stopBackend() {
        for (ActivityController<?> screen : screens) {
            if (!screen.get().isDestroyed()) {
                // Closed in lifecycle order; screens that already finished and were destroyed are
                // skipped.
                screen.pause().stop().destroy();
            }
        }
        screens.clear();
        // shutdownNow interrupts any running timer or request, so nothing from this test runs into
        // the next.
        timers.shutdownNow();
        requests.shutdownNow();
        RxJavaPlugins.reset();
        backend.stop();
    }

    /**
     * Signs the user in through the stand-in's own endpoints (SMS code, then log-in) and keeps the
     * session as LoginActivity keeps it.
     */
    protected void signIn(String mobile) {
        ApiService api = RetrofitClient.createApiService();
        // blockingFirst makes each call wait for its answer, so the code has been sent before
        // login asks for it.
        api.sendCode(mobile, "code_" + mobile).blockingFirst();
        Map<?, ?> login = (Map<?, ?>) api.login(mobile, backend.smsCode(mobile), "").blockingFirst().data;
        UserSession.setAccessToken((String) login.get("accessToken"));
        UserSession.setPublicId((String) login.get("publicId"));
        // Going through Number lets intValue accept whatever numeric type the JSON parser
        // produced; for example, 2.0 becomes 2.
        UserSession.setUserStep(((Number) login.get("userStep")).intValue());
        UserSession.setUserStatus(((Number) login.get("userStatus")).intValue());
    }

    /** Holds the screens' requests on a scheduler that the test triggers, until runRequests(). */
    protected static TestScheduler holdRequests() {
        TestScheduler held = new TestScheduler();
        // Nothing scheduled on held runs until the caller calls triggerActions on it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        return held;
    }

    /** Runs the screens' requests again, one at a time. */
    protected void runRequests() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
    }

    /** Logs in on a new login screen with the code that the backend sent to the mobile. */
    protected LoginActivity logIn(String mobile) throws Exception {
        return logIn(launch(LoginActivity.class), mobile);
    }

    /** Logs in on the login screen with the code that the backend sent to the mobile. */
    protected LoginActivity logIn(LoginActivity login, String mobile) throws Exception {
        type(login, R.id.et_phone, mobile);
        login.findViewById(R.id.tv_get_verify_code).performClick();
        // backend.smsCode stays null until the code request reaches the backend.
        await("the SMS code", () -> backend.smsCode(mobile) != null);
        type(login, R.id.et_code, backend.smsCode(mobile));
        login.findViewById(R.id.btn_login).performClick();
        // The screen finishing is the sign that the login went through.
        await("the login", login::isFinishing);
        return login;
    }

    /** Verifies the identity through the endpoint that the identity step calls, and signs in again. */
    protected void verifyIdentity(String mobile) {
        // The identity values are the same for every caller; signing in again reads the step and
        // status afresh into UserSession.
        RetrofitClient.createApiService().submitIdentity("中国", "张三", "110101199001011234", null, null).blockingFirst();
        signIn(mobile);
    }

    protected void useClock() {
        // Only timers created after this call use the test clock; timers already scheduled stay on
        // the timer executor.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    protected void tick(int seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        // idle then runs what the fired timers posted to the main thread; tick(3) fires everything
        // due within three seconds.
        idle();
    }

    /**
     * Pays the deposit on its screen with Alipay and follows the screen to the identity step. The
     * cashier answers paid at once, so the requests wait on a scheduler until the provider has
     * notified the backend, as it does while the cashier is open.
     */
    protected Flow2Activity payDeposit(Flow1Activity flow1) throws Exception {
        await("the deposit amount", () -> textOf(flow1).contains("199元"));
        tap(flow1, "支付宝支付");
        // Queued before the click, so the payment call that the click makes receives it.
        PayTask.answerNext("9000");
        // Remembered so that a change in lastOrder shows the click created a new order.
        String before = backend.lastOrder();
        TestScheduler network = holdRequests();
        flow1.findViewById(R.id.btn_pay_deposit).performClick();
        await("the order", () -> {
            // Held requests run here, on the test thread, and await's next idle delivers what they
            // posted to the main thread.
            network.triggerActions();
            return !Objects.equals(before, backend.lastOrder());
        });
        // Only after the order exists, since notifyPaid reports the last order.
        notifyPaid();
        await("the identity step", () -> {
            network.triggerActions();
            return flow1.isFinishing();
        });
        // Back to the request executor before the next screen starts.
        runRequests();
        return follow(flow1, Flow2Activity.class);
    }

    /** Unlocks the bike through the endpoint that the unlock screens call: a ride begins. */
    protected void startRide(String sn) {
        RetrofitClient.createApiService().unlockBike(sn).blockingFirst();
    }

    /** A ride on the bike, ended by its lock closing. */
    protected void ride(String sn) throws Exception {
        startRide(sn);
        // The backend's lock/closed event for this sn ends the ride begun above.
        backend.play("lock/closed", "sn", sn);
    }

    /** Pays an order of the type (BOND, CHARGE) through the stand-in, as the payment provider reports it. */
    protected void pay(String type, String amount) throws Exception {
        RetrofitClient.createApiService().createAlipayOrder(type, amount).blockingFirst();
        notifyPaid();
    }

    /** The payment provider's notification that the last order is paid. */
    protected void notifyPaid() throws Exception {
        // Reads lastOrder at call time, so an order must already have been created.
        backend.play("notify/pay", "out_trade_no", backend.lastOrder(), "trade_status", "TRADE_SUCCESS");
    }

    /** Installs WeChat on the device, where shares to it go. */
    protected static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        // Registers the package so that package lookups for it find it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** Puts a picture, as the camera would, in the device's pictures folder, where the gallery looks. */
    protected static void putPicture(String name) throws IOException {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(pictures, name))) {
            // A blank 300 by 300 ARGB bitmap, saved as PNG.
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    protected static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent());
    }

    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return launchController(screen, intent).get();
    }

    /** Launches the screen as launch does, and hands its lifecycle to the test. */
    protected static <T extends Activity> ActivityController<T> launchController(Class<T> screen, Intent intent) {
        // Names the screen explicitly, as a real start would, so anything reading the intent's
        // component sees this screen.
        intent.setClassName("com.telbetix.chonggesharebicycle", screen.getName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        // Recorded before setup, so stopBackend still closes the screen if setup throws.
        screens.add(controller);
        controller.setup();
        // Runs whatever the screen posted to the main thread while starting.
        idle();
        return controller;
    }

    /** Starts the activity that the screen asked for last, as Android would, and returns it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) throws Exception {
        // Taking the intent consumes it; a second follow from the same screen gets the next
        // started activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        if (!expected.equals(screen)) {
            fail(from.getClass().getSimpleName() + " started " + screen.getSimpleName());
        }
        // fail above throws unless the started class equals expected, so the cast matches T.
        return launch((Class<T>) screen, intent);
    }

    protected static void idle() {
        // Runs only main-thread tasks that are already due; background requests keep going on
        // their own threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds, or fails after ten seconds. */
    protected static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms and idles the main thread first, so about 500 checks fit in ten
        // seconds; a condition that holds after the first idle returns at once.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /** The text of every shown TextView under the view, one per line. */
    protected static String textOf(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    protected static String text(Activity activity, int id) {
        // The id must name a TextView in the activity's view tree.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, without key events; TextWatchers on the field still fire.
     */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Scrolls the refresh layout's list to its end and pulls it up there. */
    protected static void pullUp(ViewGroup refreshLayout) {
        ((RecyclerView) refreshLayout.getChildAt(0)).scrollBy(0, 100000);
        // With the list at its end, a down at (100, 300) and an up at (100, 50) 10 ms later make a
        // 250 px upward drag; obtain's first two arguments are the down time and the event time.
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, 50, 0));
    }

    /** Taps the shown text, as the user would: the click goes to it or to its clickable parent. */
    protected static void tap(Activity activity, String text) {
        // Breadth first, so the shallowest matching TextView wins; only the view's own visibility
        // is checked, not its parents'.
        View view = find(activity, v -> v.getVisibility() == View.VISIBLE && v instanceof TextView
                && text.equals(((TextView) v).getText().toString()));
        assertNotNull("nothing reads " + text, view);
        // Climbs to the nearest clickable ancestor; if there is none, the click lands on the root
        // it reaches.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    protected static String textOf(Activity activity) {
        return textOf(activity.getWindow().getDecorView());
    }

    /** The first view of the type under the activity's window, or null. */
    protected static <T extends View> T find(Activity activity, Class<T> type) {
        // type.cast passes a null through, so no match gives null.
        return type.cast(find(activity, type::isInstance));
    }

    /** The first view under the activity's window, breadth first, that passes the test, or null. */
    private static View find(Activity activity, Predicate<View> test) {
        ArrayDeque<View> views = new ArrayDeque<>(Collections.singleton(activity.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View view = views.remove();
            if (test.test(view)) {
                return view;
            }
            // The instanceof test ends the loop at once for plain views, which add nothing.
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            // A hidden or gone view drops its whole subtree, unlike find, which looks at each view
            // alone.
            return;
        }
        if (view instanceof TextView) {
            // Each shown TextView adds its text and a newline, so two labels reading A and B give
            // A, newline, B, newline.
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
