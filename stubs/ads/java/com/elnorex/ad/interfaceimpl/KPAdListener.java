/*
 * Stand-in for the splash-ad listener of the app's ad-service layer (com.elnorex.ad over the csj/gdt
 * ad SDKs, which can't be had): the callbacks LauncherActivity implements.
 */
package com.elnorex.ad.interfaceimpl;

public interface KPAdListener {

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdTick(long millisUntilFinished);

    void onAdFailed(String message);
}
