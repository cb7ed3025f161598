/*
 * Two order payment states, UNPAID and PAID, each with a display text.
 */
package com.sl.network.constants;

public enum PayStatusEnum {
    UNPAID("未支付"), PAID("已支付");
    String desc;

    PayStatusEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
