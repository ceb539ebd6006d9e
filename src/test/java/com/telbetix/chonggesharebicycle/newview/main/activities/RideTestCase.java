/*
 * Base class for the ride tests. Before each test it puts the screens' timers on a clock the test
 * moves and grants location permissions. It also offers rider(), which runs sign-in, deposit,
 * identity and an optional recharge in the order the app's checks need, and next(), which names
 * the screen an activity started last.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.newview.login.activities.Flow1Activity;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The ride tests' steps: a user past sign-up who let the map use the location, and the screens'
 * timers on a clock the test moves.
 */
public abstract class RideTestCase extends AppTestCase {
    @Before
    public void startClock() {
        // The later tick() calls depend on this clock; without it the screens' timers would not
        // move when the tests say so.
        useClock();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** A user past sign-up, with yuan (if any) recharged. */
    protected void rider(String mobile, String yuan) throws Exception {
        // The order matters: the deposit and identity steps assume a signed-in mobile number.
        signIn(mobile);
        payDeposit(launch(Flow1Activity.class));
        verifyIdentity(mobile);
        if (yuan != null) {
            pay("CHARGE", yuan);
        }
    }

    /** The screen that the activity asked for last. */
    protected static String next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // An intent with no component, such as an implicit one, is shown through toString()
        // instead of a class name.
        return next == null ? null : next.getComponent() == null ? next.toString()
                : next.getComponent().getClassName().replaceAll(".*\\.", "");
    }
}
