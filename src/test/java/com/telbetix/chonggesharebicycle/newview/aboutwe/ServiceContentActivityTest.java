package com.telbetix.chonggesharebicycle.newview.aboutwe;

import android.content.Intent;
import android.webkit.WebView;

import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.newview.aboutwe.activities.ServiceContentActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ServiceContentActivityTest extends AppTestCase {

    @Test
    public void contentPagesLoadTheirTitleAndHtml() throws Exception {
        String[][] pages = {{"from_user_protocol", "用户协议", "遵守用车规则"},
                {"from_credit_rule", "信用分规则", "初始信用分 100 分"},
                {"from_coupon_help", "优惠券说明", "自动抵扣费用"}};
        for (String[] page : pages) {
            ServiceContentActivity activity = launch(ServiceContentActivity.class,
                    new Intent().putExtra("key_from", page[0]));
            WebView webView = activity.findViewById(R.id.webView);
            await(page[0], () -> shadowOf(webView).getLastLoadData() != null);
            assertTrue(textOf(activity), textOf(activity).contains(page[1]));
            assertTrue(shadowOf(webView).getLastLoadData().data.contains(page[2]));
        }
    }
}
