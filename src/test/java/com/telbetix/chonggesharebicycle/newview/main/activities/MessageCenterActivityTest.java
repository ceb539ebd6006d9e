/*
 * Checks the message centre end to end: it waits for the two message rows, taps the first and
 * follows the started intent into WebViewActivity. There it checks the message's HTML, that
 * JavaScript is on, that the page's WebViewClient keeps links to itself, and that the toolbar
 * shows the message title and a share icon. The launching, finding, polling and text helpers come
 * from AppTestCase.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.view.WebViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessageCenterActivityTest extends AppTestCase {

    @Test
    public void messageCenterListsTheMessagesAndOpensOneAsItsHtmlPageWithAShareIcon() throws Exception {
        MessageCenterActivity center = launch(MessageCenterActivity.class);
        RecyclerView list = find(center, RecyclerView.class);
        // The rows are filled in after the screen starts, so the test polls until both are bound
        // rather than reading the list at once.
        await("the messages", () -> list.getChildCount() == 2);
        assertTrue(textOf(list), textOf(list).startsWith("新用户首骑优惠\n文明骑行倡议\n"));

        list.getChildAt(0).performClick();
        WebViewActivity page = follow(center, WebViewActivity.class);
        WebView web = find(page, WebView.class);
        // The message goes to the WebView as plain HTML, so the '#' of its colour style cuts nothing.
        await("the page", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("WELCOME2"));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // A true return means the activity's client handles the URL itself instead of letting the
        // WebView navigate to it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/"));
        assertTrue(textOf(find(page, CommonToolbar.class)).startsWith("新用户首骑优惠\n"));
        assertTrue(find(page, CommonToolbar.class).getRightImageView().isShown());
    }
}
