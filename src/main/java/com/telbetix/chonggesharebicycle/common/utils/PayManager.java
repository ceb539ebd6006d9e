/*
 * Runs a payment through Alipay or WeChat for an activity and turns the outcome into toasts,
 * navigation or a listener call. For Alipay, payInBackground starts a thread with a PayRunnable,
 * which calls payWithAlipay; that call blocks in payV2 and then posts the result status to a
 * Handler, which branches on the payment type and the status string. The handler, the activity and
 * the listener are shared between the worker thread and the handler's thread. WeChat payment only
 * builds a request from a PayParam and hands it to the WeChat app; its result is not handled here.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.ResultActivity;
import com.telbetix.chonggesharebicycle.newview.wallet.model.PayParam;
import com.dorrivex.baselibrary.utils.LogUtils;
import com.dorrivex.baselibrary.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayManager {

    /**
     * Passed as Message.what so that the handler knows which result branch to take.
     */
    public static final int TYPE_DEPOSIT = 0x01;
    public static final int TYPE_RECHARGE = 0x02;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs PayManager, so
     * PayManager must be created on the main thread for the toasts and navigation below to run
     * there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg != null) {
                switch (msg.what) {
                    case TYPE_DEPOSIT:
                        // For deposits, "9000" calls the listener, which must be set through
                        // setCallListener first. "8000" and "6004" do nothing, and "4000" opens
                        // the result screen with a bond-failure marker. Any unlisted status is
                        // shown as a toast.
                        switch ((String) msg.obj) {
                            case "9000":
                                callListener.onPaySuccess();
                                break;
                            case "8000":
                                break;
                            case "4000":
                                Bundle bundle = new Bundle();
                                bundle.putString("key_from", "from_pay_fail_bond");
                                ActivityNavigator.startActivity(PayManager.this.activity, ResultActivity.class, bundle, true);
                                break;
                            case "6004":
                                break;
                            case "6001":
                                ToastUtils.showShort("已取消支付");
                                break;
                            case "6002":
                                ToastUtils.showShort("网络错误，请检查您的网络");
                                break;
                            default:
                                ToastUtils.showShort((String) msg.obj);
                                break;
                        }
                        break;
                    case TYPE_RECHARGE:
                        // Recharge differs from deposit in two cases: "9000" opens the result
                        // screen instead of calling the listener, and "8000" or "6004" toast a
                        // pending notice and finish the activity.
                        switch ((String) msg.obj) {
                            case "9000":
                                Bundle bundle = new Bundle();
                                bundle.putString("key_from", "from_recharge");
                                ActivityNavigator.startActivity(PayManager.this.activity, ResultActivity.class, bundle, true);
                                break;
                            case "4000":
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("key_from", "from_pay_fail_recharge");
                                ActivityNavigator.startActivity(PayManager.this.activity, ResultActivity.class, bundle1, true);
                                break;
                            case "8000":
                            case "6004":
                                ToastUtils.show("充值处理中...等会再进来看看", Toast.LENGTH_LONG);
                                PayManager.this.activity.finish();
                                break;
                            case "6001":
                                ToastUtils.showShort("已取消支付");
                                break;
                            case "6002":
                                ToastUtils.showShort("网络错误，请检查您的网络");
                                break;
                            default:
                                ToastUtils.showShort((String) msg.obj);
                                break;
                        }
                        break;
                }
            }
        }

    };
    private PayCallListener callListener;
    private Activity activity;

    public PayManager(Activity activity) {
        this.activity = activity;
    }


    public void setCallListener(PayCallListener callListener) {
        this.callListener = callListener;

    }

    /**
     * 后台支付
     */
    public void payInBackground(final String alipayInfo, int from) {
        Runnable runnable = PayRunnable.create(PayManager.this,from,alipayInfo);

        Thread thread = new Thread(runnable);
        thread.start();
    }

    /**
     *  使用支付宝进行支付
     */
    void payWithAlipay(int from, String alipayInfo) {
        PayTask alipay = new PayTask(activity);
        final Message message = new Message();
        message.what = from;
        // The second argument asks the SDK to show its loading indicator while the payment is
        // processed.
        Map<String, String> result = alipay.payV2(alipayInfo, true);

        for (Map.Entry<String, String> entry : result.entrySet()) {
            if (TextUtils.equals(entry.getKey(), "resultStatus")) {
                // A null status becomes an empty string so the handler's string switch cannot
                // throw; the empty string then falls to the default toast. If the map has no
                // resultStatus key, no message is sent and the user sees nothing.
                message.obj = entry.getValue() == null ? "" : entry.getValue();
                handler.sendMessage(message);
            }
            Log.d("payV2Map", "key:---" + entry.getKey() + "-----value:---" + entry.getValue());
        }
    }


    public interface PayCallListener {
        void onPaySuccess();
    }


    public void payWithWeChat(PayParam payParam) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");

        msgApi.registerApp("YOUR_WECHAT_APP_ID");

        PayReq request = new PayReq();
        request.appId = payParam.appid;
        request.partnerId = payParam.partnerid;
        request.prepayId = payParam.prepayid;
        request.packageValue = payParam.packageX;
        request.nonceStr = payParam.noncestr;
        request.timeStamp = payParam.timestamp;
        request.sign = payParam.sign;

        // The installed WeChat's supported API level must reach the SDK's pay threshold; otherwise
        // the request is not sent and a failure toast is shown.
        boolean isPaySupported = msgApi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;

        if (!isPaySupported) {
            LogUtils.logPrettyDebug("微信支付失败");
            ToastUtils.showShort("微信支付失败");
            return;
        } else {
            msgApi.sendReq(request);
        }

    }


}
