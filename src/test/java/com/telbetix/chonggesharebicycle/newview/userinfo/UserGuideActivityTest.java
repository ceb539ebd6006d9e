/*
 * Opens the user guide and waits for its list to load the three guide titles in order. It then
 * taps one row and checks that the article screen shows that title and loads the article body into
 * its WebView.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.newview.aboutwe.activities.ServiceContentActivity;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.UserGuideActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserGuideActivityTest extends AppTestCase {

    @Test
    public void userGuideListsTheGuidesAndARowOpensItsArticle() throws Exception {
        UserGuideActivity activity = launch(UserGuideActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list text must match exactly, so an extra, missing or reordered row fails.
        await("the guides", () -> textOf(list).equals("如何开锁\n如何还车\n押金与退款\n"));

        // Tapping a row by its title opens ServiceContentActivity for that guide.
        tap(activity, "如何还车");
        ServiceContentActivity article = follow(activity, ServiceContentActivity.class);
        assertTrue(textOf(article), textOf(article).contains("如何还车"));
        // The article goes to the WebView as plain HTML, so the '#' of its colour style cuts nothing.
        assertTrue(shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("合上车锁"));
    }
}
