/*
 * Reports a bike whose lock will not open. An empty number is refused with a toast, and a number
 * with problem text reaches the result page. The backend's fault list for that bike is then read
 * straight through the API to check the stored type and memo.
 */
package com.telbetix.chonggesharebicycle.newview.bikefault;

import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.bikefault.activities.DisableUnlockingActivity;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.ResultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DisableUnlockingActivityTest extends AppTestCase {

    @Test
    public void reportABikeThatWontUnlockReachesTheBackendAndTheResultPage() throws Exception {
        signIn("13800000008");
        DisableUnlockingActivity report = launch(DisableUnlockingActivity.class);
        report.findViewById(R.id.btn).performClick();
        assertEquals("车牌号为空!!!", ShadowToast.getTextOfLatestToast());
        type(report, R.id.et_number, "10000003");
        type(report, R.id.et_problem, "扫码后锁没开");
        report.findViewById(R.id.btn).performClick();
        // The submit is answered asynchronously, so the test waits for the result page instead of
        // reading it at once.
        await("the result page", () -> shadowOf(report).peekNextStartedActivity() != null);
        ResultActivity result = follow(report, ResultActivity.class);
        assertTrue(textOf(result), textOf(result).contains("开锁问题已提交，我们会尽快处理"));
        // blockingFirst holds the test until the API's first answer arrives.
        String faults = String.valueOf(RetrofitClient.createApiService().getBikeFaults("10000003").blockingFirst().data);
        assertTrue(faults, faults.contains("type=UNLOCK") && faults.contains("memo=扫码后锁没开"));
    }
}
