package com.sl.network.event;

import java.util.Map;

/**
 * The result map of PayTask.payV2: resultStatus (9000 paid, 6001 cancelled, 6002 network error)
 * and result.
 */
public class PayResult extends BaseEvent {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // Absent keys leave the field null. A null map throws NullPointerException here.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
