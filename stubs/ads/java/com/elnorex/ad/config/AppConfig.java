/*
 * Stand-in for the ad configuration of the app's ad-service layer (com.elnorex.ad over the csj/gdt
 * ad SDKs, which can't be had): with no ad server and no ad SDK there is nothing to load or set up.
 */
package com.elnorex.ad.config;

import android.content.Context;

public class AppConfig {

    /**
     * Remote ad settings.
     */
    public static void Init(Context context) {
    }

    /**
     * Local ad settings (com.elnorex.ad.constant.Constant).
     */
    public static void initLocalConfig(Context context) {
    }
}
