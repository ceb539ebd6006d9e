/*
 * Checks the splash screen's fullscreen image, its three-second wait and where it goes next. On
 * the first run it opens the guide; once the guide has been passed, it opens the map.
 * splashFor3Seconds runs twice in one test, so it first empties the queue of started activities.
 * Otherwise an intent left by an earlier screen would be read as the splash's.
 */
package com.telbetix.chonggesharebicycle.newview.login;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.newview.login.activities.GuideActivity;
import com.telbetix.chonggesharebicycle.newview.login.activities.SplashActivity;
import com.telbetix.chonggesharebicycle.newview.main.activities.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTestCase {

    private static SplashActivity splashFor3Seconds() throws Exception {
        // Reading each intent removes it, so the loop body needs nothing.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the screens before asked for
        }
        long start = System.currentTimeMillis();
        SplashActivity splash = launch(SplashActivity.class);
        View image = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        // The content's first child must have asked for fullscreen.
        assertTrue((image.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
        // Nothing is started the moment the splash opens.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        await("the splash's end", () -> shadowOf(splash).peekNextStartedActivity() != null);
        // Wall-clock time measured from before the launch, so the wait above must really have
        // lasted at least 3000 ms.
        assertTrue(System.currentTimeMillis() - start >= 3000);
        return splash;
    }

    @Test
    public void splashOpensTheGuideOnTheFirstRunWhoseLastPageOpensTheMapAndLaterTheMap() throws Exception {
        GuideActivity guide = follow(splashFor3Seconds(), GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewPager);
        LinearLayout dots = guide.findViewById(R.id.layout_content);
        View button = guide.findViewById(R.id.btn);
        // Four pages and four dots. The enter button shows only on the last page, index 3. The
        // current page's dot takes the selected drawable and the others keep the plain one.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, dots.getChildCount());
        assertEquals(View.GONE, button.getVisibility());
        pager.setCurrentItem(3, false);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(shadowOf(dots.getChildAt(3).getBackground()).getCreatedFromResId(), R.drawable.drawable_guide_select);
        assertEquals(shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId(), R.drawable.drawable_guide);
        button.performClick();
        follow(guide, MainActivity.class);
        assertTrue(guide.isFinishing());

        // The guide has been passed, so the second splash opens the map directly.
        follow(splashFor3Seconds(), MainActivity.class);
    }
}
