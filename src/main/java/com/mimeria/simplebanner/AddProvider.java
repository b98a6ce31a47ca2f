/*
 * Activity subclass whose constructor, when given null, initializes the Mobile Ads SDK and starts
 * loading a new interstitial. The getter returns that ad, or null when a non-null argument was
 * passed.
 */
package com.mimeria.simplebanner;

import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AddProvider extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;

    private AddProvider(InterstitialAd ad) {

        if (ad == null) {
            // No ad given: initialize the SDK and load a new interstitial.
            MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            mInterstitialAd.loadAd(new AdRequest.Builder().build());

        }

    }

    /**
     * Returns the ad even while it is still loading; callers can check isLoaded before showing it.
     */
    public InterstitialAd getmInterstitialAd() {
        return mInterstitialAd;
    }
}
