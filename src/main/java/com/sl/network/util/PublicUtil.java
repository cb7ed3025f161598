package com.sl.network.util;

import android.content.Context;

public class PublicUtil {

    /**
     * Null until setChannel runs. It is static, so the whole process shares it.
     */
    private static String channel;

    /**
     * The channel goes with every request as the channel header.
     */
    public static void setChannel(String channel) {
        PublicUtil.channel = channel;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getAppName(Context context) {
        // loadLabel gives a CharSequence from the manifest label; toString flattens any styling.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
