/*
 * Receives WeChat Pay results through the opensdk. onCreate and onNewIntent pass the incoming
 * intent to IWXAPI.handleIntent, which calls back into onResp. onResp reads the shared static
 * BaseApp.payType, set elsewhere before payment, to tell a deposit from a recharge. It clears that
 * type and, on success, either opens real-name verification, finishes, or shows the recharge
 * result screen.
 */
package com.telbetix.chonggesharebicycle.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseApp;
import com.telbetix.chonggesharebicycle.common.constants.UserSession;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.PayManager;
import com.telbetix.chonggesharebicycle.newview.login.activities.Flow2Activity;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.ResultActivity;
import com.dorrivex.baselibrary.utils.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI wxApi;
    Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        activity = this;

        wxApi = WXAPIFactory.createWXAPI(this, "");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent current when this activity is reused, and
        // handling it again delivers each later payment result to onResp.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only payment responses are handled; every other response type is ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LogUtils.logDebug("WXCallbackActivity", "onPayFinish,errCode=" + resp.errCode);

            if (BaseApp.payType == PayManager.TYPE_DEPOSIT) {
                // The type is cleared before errCode is checked, so a failed or cancelled payment
                // also clears the pending type; on failure nothing navigates and this activity
                // stays open.
                BaseApp.payType = 0;

                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    if (!UserSession.hasVerifiedRealName()) {
                        ActivityNavigator.startActivity(this, Flow2Activity.class, true);
                    } else {
                        finish();
                    }
                }
            } else if (BaseApp.payType == PayManager.TYPE_RECHARGE) {// 充值
                BaseApp.payType = 0;

                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_from", "from_recharge");
                    // The key_from extra tells ResultActivity that it was reached from a recharge.
                    ActivityNavigator.startActivity(this, ResultActivity.class, bundle, true);
                }
            }
        }
    }
}
