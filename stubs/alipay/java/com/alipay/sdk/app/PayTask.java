/*
 * Stand-in for the Alipay SDK's PayTask (billing; the SDK can't be had and no payment can be made
 * here): payV2 answers as if the user cancelled, so an order stays unpaid, unless a test's own
 * call has set testPayment.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

public class PayTask {

    /**
     * Null outside tests. A test sets it to pay the order string payV2 is handed; true answers
     * paid (9000), false cancelled.
     */
    public static Predicate<String> testPayment;

    public PayTask(Activity activity) {
    }

    /**
     * This returns at once without showing Alipay's payment page, and isShowPayLoading is ignored.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        boolean paid = testPayment != null && testPayment.test(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }
}
