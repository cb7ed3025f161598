/*
 * Stand-in for the ad control of the app's ad-service layer (com.elnorex.ad over the csj/gdt ad
 * SDKs, which can't be had): no ad is ever filled, so banners and interstitials show nothing and
 * the splash ad fails at once.
 */
package com.elnorex.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.elnorex.ad.interfaceimpl.KPAdListener;

public class ADControl {

    /**
     * Refreshes the ad settings; there are none to refresh.
     */
    public static void update(Activity activity) {
    }

    public void addBannerAd(ViewGroup container, Activity activity) {
    }

    /**
     * Splash ad: with no ad to fill, the listener hears onAdFailed at once.
     */
    public void ShowKp(Activity activity, ViewGroup container, View skipView, KPAdListener listener) {
        listener.onAdFailed("无广告");
    }

    public void showCpContent(Activity activity) {
    }

    public void destroyView() {
    }
}
