/*
 * Covers the identity step for a user with a foreign ID. Each missing field is refused in order,
 * choosing a country in the picker reveals the two photo slots, and two photos let the step
 * finish. The same number logs in three times. Before the identity step, login routes to it
 * because the deposit is paid. After the done step, login only toasts success and closes.
 */
package com.telbetix.chonggesharebicycle.newview.login;

import android.Manifest;
import android.app.AlertDialog;
import android.view.View;

import com.telbetix.chonggesharebicycle.AppTestCase;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.newview.login.activities.Flow1Activity;
import com.telbetix.chonggesharebicycle.newview.login.activities.Flow2Activity;
import com.telbetix.chonggesharebicycle.newview.login.activities.Flow3Activity;
import com.telbetix.chonggesharebicycle.newview.login.activities.LoginActivity;
import com.telbetix.chonggesharebicycle.newview.main.activities.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Flow2ActivityTest extends AppTestCase {

    @Test
    public void identityWithForeignIdPhotosIsSubmittedAndTheDoneStepOpensTheMap() throws Exception {
        payDeposit(follow(logIn("13800000004"), Flow1Activity.class));
        // The deposit is now paid, so logging in again with this number opens the identity step.
        Flow2Activity flow2 = follow(logIn("13800000004"), Flow2Activity.class);
        View submit = flow2.findViewById(R.id.btn_sure);
        submit.performClick();
        assertEquals("姓名为空!", ShadowToast.getTextOfLatestToast());
        type(flow2, R.id.et_name, "John Smith");
        submit.performClick();
        assertEquals("证件证号为空!", ShadowToast.getTextOfLatestToast());
        type(flow2, R.id.et_number, "P1234567");
        // The photo area stays hidden until a country is chosen.
        assertEquals(View.GONE, flow2.findViewById(R.id.ll_content).getVisibility());
        flow2.findViewById(R.id.tv_country).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Row 4 of the country list is clicked and confirmed; after that the photo area shows.
        picker.getListView().performItemClick(null, 4, 4);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(View.VISIBLE, flow2.findViewById(R.id.ll_content).getVisibility());
        submit.performClick();
        // With the area shown, the submit now asks for the two ID photos.
        assertEquals("需要两张证件照!!!", ShadowToast.getTextOfLatestToast());

        putPicture("id.png");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each add slot opens the same chooser dialog, and item 0 takes the picture put in place
        // above. Doing this once per slot gives the two photos the submit needs.
        for (int add : new int[]{R.id.iv_add1, R.id.iv_add2}) {
            flow2.findViewById(add).performClick();
            idle();
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        }
        submit.performClick();
        await("the done step", flow2::isFinishing);
        Flow3Activity flow3 = follow(flow2, Flow3Activity.class);
        flow3.findViewById(R.id.btn).performClick();
        follow(flow3, MainActivity.class);
        // After the whole flow, login opens no further step: it toasts success and closes.
        LoginActivity again = logIn("13800000004");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isFinishing());
    }
}
