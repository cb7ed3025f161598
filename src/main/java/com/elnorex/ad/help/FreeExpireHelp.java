/*
 * Asks whether payment is required by reading the "ischarge" flag from the cached login config,
 * with false passed as the fallback.
 */
package com.elnorex.ad.help;

import android.content.Context;

import com.sl.network.CacheUtils;

public class FreeExpireHelp {



    public static boolean isNeedPay(Context context){
        boolean result=CacheUtils.getLoginData().getConfigBoolean("ischarge",false);
         return result;
    }
}
