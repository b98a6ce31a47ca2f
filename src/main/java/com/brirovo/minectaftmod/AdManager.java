/*
 * Keeps one interstitial ad in a static field that all callers share. createAd must run before
 * getAd returns anything but null.
 */
package com.brirovo.minectaftmod;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
   static InterstitialAd interstitialAd;

    private static AdManager singleton;

    /**
     * Creates the instance on the first call. It holds no state of its own, since the ad lives in
     * a static field.
     */
    public static AdManager getInstance() {
        if (singleton == null) singleton = new AdManager();

        return singleton;
    }
	public static void createAd(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
public static InterstitialAd getAd() {
        return interstitialAd;
    }
}
