/*
 * Walks the serious-fault report through each refusal toast in order, then takes a photo through
 * the camera dialog and checks what the backend stored. A tap toggles a fault chip. Each rejected
 * attempt is therefore followed by a tap that unselects the chip, so every case starts from a
 * known selection. The final submit is repeated until it passes, because it is refused while the
 * photo is still being compressed.
 */
package com.telbetix.chonggesharebicycle.newview.bikefault;

import android.Manifest;
import android.app.AlertDialog;
import android.widget.EditText;

import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.bikefault.activities.BikeBadActivity;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.ResultActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BikeBadActivityTest extends AppTestCase {

    /**
     * Native graphics mode lets real bitmap work run on the picture used in the photo step.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void reportASeriousFaultWithAPhotoReachesTheBackendAndTheResultPage() throws Exception {
        signIn("13800000007");
        BikeBadActivity report = launch(BikeBadActivity.class);
        EditText number = report.findViewById(R.id.et_number);
        report.findViewById(R.id.btn_submit).performClick();
        assertEquals("车牌号为空!!!", ShadowToast.getTextOfLatestToast());
        number.setText("99999999");
        tap(report, "轮胎没气");
        report.findViewById(R.id.btn_submit).performClick();
        // This number passes the screen's own checks, and the backend refuses it because it does
        // not know the bike.
        await("the backend's answer", () -> "车辆不存在".equals(ShadowToast.getTextOfLatestToast()));
        tap(report, "轮胎没气");
        report.findViewById(R.id.btn_submit).performClick();
        // The second tap unselected the chip, so nothing is selected now.
        assertEquals("请选择故障!!!", ShadowToast.getTextOfLatestToast());
        tap(report, "刹车失灵");
        report.findViewById(R.id.btn_submit).performClick();
        // A serious fault with no photo is refused before any request is sent.
        assertEquals("上报严重故障需要上传照片，谢谢配合!!!", ShadowToast.getTextOfLatestToast());
        tap(report, "刹车失灵");

        // Puts a picture where the camera step picks it up. The camera and storage permissions are
        // granted so no prompt stops the flow, and then item 0 of the chooser dialog is picked.
        putPicture("bike.png");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        report.findViewById(R.id.iv_camera).performClick();
        idle();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        tap(report, "刹车失灵");
        number.setText("10000002");
        // While the photo is still compressing, a submit shows a toast. The toast record is
        // cleared before each press, so the first press that shows no toast is the one that sent
        // the report.
        await("the report sent once the photo is compressed", () -> {
            ShadowToast.reset();
            report.findViewById(R.id.btn_submit).performClick();
            return ShadowToast.shownToastCount() == 0;
        });
        await("the result page", () -> shadowOf(report).peekNextStartedActivity() != null);
        ResultActivity result = follow(report, ResultActivity.class);
        assertTrue(textOf(result), textOf(result).contains("故障已上报，感谢您的反馈"));
        String faults = String.valueOf(RetrofitClient.createApiService().getBikeFaults("10000002").blockingFirst().data);
        // The backend's stored fault must have subtype 2 and a photo address made of the backend's
        // own URL plus files/fault1.jpg.
        assertTrue(faults, faults.contains("type=FAULT, subtype=2") && faults.contains("photo=" + backend.url() + "files/fault1.jpg"));
    }
}
