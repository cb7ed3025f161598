/*
 * Holds an order's payment status, read through getPayStatus, and can be serialized.
 */
package com.sl.network.common.vo;

import com.sl.network.constants.PayStatusEnum;

import java.io.Serializable;

public class OrderVO implements Serializable {

    private PayStatusEnum payStatus;

    public PayStatusEnum getPayStatus() {
        return payStatus;
    }
}
