package com.sl.network.common.vo;

import java.io.Serializable;

/**
 * paymentData is the order string handed to the payment SDK.
 */
public class ConfirmOrderVO implements Serializable {

    private String orderNo;
    private String paymentData;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaymentData() {
        return paymentData;
    }
}
