/*
 * Shared constants: one numeric code and several string keys.
 */
package com.sl.network.constants;

public class Constant {

    public static final int TOKEN_CODE = 900;
    /**
     * Unlike the other fields this one is not final, so it can be reassigned at run time.
     */
    public static String APP_DOWNLOAD_URL = "app_download_url";
    public static final String LOCATION_PERMISSION = "location_permission";
    public static final String KEY_NEED_SMS = "need_sms_verification_code";
    public static final String WXAPPID_KEY = "wxappId";
    public static final String disableAlipay_KEY = "disableAlipay";

}
