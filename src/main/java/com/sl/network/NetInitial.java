/*
 * Holds the network module's context and resolves the API base URL. init keeps the application
 * context rather than the one passed, so no activity is held, and getContext fails loudly if init
 * has not run.
 */
package com.sl.network;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The API base URL is the manifest meta-data API_BASE_URL; a system property of the same name
 * overrides it.
 */
public class NetInitial {

    public static final String BASE_URL_KEY = "API_BASE_URL";

    private static Context context;

    public static void init(Context context) {
        NetInitial.context = context.getApplicationContext();
    }

    static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("NetInitial.init(context) has not been called");
        }
        return context;
    }

    static String getBaseUrl() {
        String baseUrl = System.getProperty(BASE_URL_KEY);
        // An empty property counts as unset, so the manifest value is read instead.
        if (baseUrl != null && !baseUrl.isEmpty()) {
            return baseUrl;
        }
        try {
            ApplicationInfo info = getContext().getPackageManager()
                    .getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getString(BASE_URL_KEY) != null) {
                return info.metaData.getString(BASE_URL_KEY);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Reached when the key is absent or the package lookup fails, so HttpUtils cannot be built
        // without a base URL.
        throw new IllegalStateException("no " + BASE_URL_KEY + " meta-data in the manifest");
    }
}
