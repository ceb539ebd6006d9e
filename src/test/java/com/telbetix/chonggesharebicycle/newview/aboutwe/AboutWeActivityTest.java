/*
 * Launches the about screen and checks that its visible text holds the title and the app name
 * followed by the version V1.0.0.
 */
package com.telbetix.chonggesharebicycle.newview.aboutwe;

import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.newview.aboutwe.activities.AboutWeActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class AboutWeActivityTest extends AppTestCase {

    @Test
    public void aboutShowsTheTitleAndTheAppNameWithTheManifestsVersion() {
        String text = textOf(launch(AboutWeActivity.class));
        assertTrue(text, text.contains("关于我们"));
        assertTrue(text, text.contains("示例单车 V1.0.0"));
    }
}
