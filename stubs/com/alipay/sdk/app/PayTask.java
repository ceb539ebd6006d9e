// Stands in for Alipay's PayTask (com.alipay.sdk.app), a billing service that the registry does not
// serve. payV2 answers unpaid ("6001", the user left the cashier) unless a test's own call to
// answerNext has set the answer for the next payment.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String UNPAID = "6001";

    private static String nextAnswer;

    public PayTask(Activity activity) {
    }

    /** Sets the resultStatus that the next payV2 answers; for tests only. */
    public static synchronized void answerNext(String resultStatus) {
        nextAnswer = resultStatus;
    }

    private static synchronized String takeAnswer() {
        String answer = nextAnswer == null ? UNPAID : nextAnswer;
        nextAnswer = null;
        return answer;
    }

    /** Blocks as the cashier would; answers with resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // orderInfo and showPayLoading are ignored and nothing is shown, whereas Alipay's payV2
        // opens its cashier for the signed order.
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", takeAnswer());
        answer.put("result", "");
        answer.put("memo", "");
        return answer;
    }
}
