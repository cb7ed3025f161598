/*
 * Two payment types, ALIPAY and WXPAY, each carrying a display text.
 */
package com.sl.network.constants;

public enum PayTypeEnum {
    ALIPAY("支付宝"), WXPAY("微信");
    String desc;

    PayTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
