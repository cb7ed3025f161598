package com.umeng.umcrash;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Umeng's crash reporting (com.umeng.umsdk:apm, which fails bytecode verification on
 * the host JVM and reports to Umeng's servers): the configuration is only logged.
 */
public final class UMCrash {
    private UMCrash() {
    }

    public static void initConfig(Bundle config) {
        Log.i("UMCrash", "initConfig " + config);
    }
}
