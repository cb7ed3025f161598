package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's page statistics (com.umeng.umsdk:common, which fails bytecode verification
 * on the host JVM): page and session events are only logged.
 */
public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onResume(Context context) {
        Log.d("MobclickAgent", "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d("MobclickAgent", "onPause " + context.getClass().getSimpleName());
    }

    public static void onPageStart(String page) {
        Log.d("MobclickAgent", "onPageStart " + page);
    }

    public static void onPageEnd(String page) {
        Log.d("MobclickAgent", "onPageEnd " + page);
    }
}
