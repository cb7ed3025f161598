package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics SDK (com.umeng.umsdk:common): its obfuscated classes carry no
 * stack maps and fail bytecode verification on the host JVM, and it reports to Umeng's servers.
 * Here it only logs what the app hands it.
 */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        Log.i("UMConfigure", "preInit " + appKey + " " + channel);
    }

    /**
     * Unlike Umeng's init, this ignores context and pushSecret.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init " + appKey + " " + channel + " " + deviceType);
    }
}
