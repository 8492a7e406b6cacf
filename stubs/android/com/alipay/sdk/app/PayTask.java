// Stand-in for the Alipay SDK's PayTask: a payment service is not reproduced here. Every payment
// ends unpaid (resultStatus "6001", cancelled) unless a test sets the next result with
// setNextResultStatus; app code must never call that hook.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class PayTask {
    private static final String UNPAID = "6001";
    private static final AtomicReference<String> nextResultStatus = new AtomicReference<>();

    public PayTask(Activity activity) {
    }

    /** Test hook: the next payV2 call, and only that one, answers with {@code resultStatus}. */
    public static void setNextResultStatus(String resultStatus) {
        nextResultStatus.set(resultStatus);
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = nextResultStatus.getAndSet(null);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status != null ? status : UNPAID);
        result.put("result", "");
        result.put("memo", status != null ? "" : "No payment app is available on this host; payment not made.");
        return result;
    }
}
