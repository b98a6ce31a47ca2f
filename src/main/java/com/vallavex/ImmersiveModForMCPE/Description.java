/*
 * Description screen with a banner and one interstitial that stands in front of three moves: Next
 * to Screenshots, a button to Main, and Back to Main. A move shows the ad when one is loaded and
 * its counter allows; otherwise it opens the target directly. The close listener only reloads the
 * ad, so after an ad the user stays here and must press again. The two buttons share one counter,
 * and Back has its own.
 */
package com.vallavex.ImmersiveModForMCPE;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.brirovo.minectaftmod.Main;

public class Description extends AppCompatActivity {
	
	Button buttonBack;
	Button buttonNext;
	
	private AdView mAdView;
	private InterstitialAd mInterstitialAd;
	/**
	 * Ads shown from Back. The check passes at 0, 1, 2 and 3, so at most four are shown.
	 */
	int adsCount;
	/**
	 * Ads shown from the two buttons together, capped the same way at four.
	 */
	int buttonAdsCount;
    boolean isOnBackPressed = false;
@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        setContentView(R.layout.description);
		
		buttonNext = findViewById(R.id.button3);
		buttonBack = findViewById(R.id.buttonBack);
		buttonNext.setVisibility(View.INVISIBLE);
		buttonBack.setVisibility(View.INVISIBLE);
        buttonNext.postDelayed(new Runnable() {
            public void run() {

                buttonNext.setVisibility(View.VISIBLE);
				buttonBack.setVisibility(View.VISIBLE);
				
            }

        }, 1500);
		
		mInterstitialAd = new InterstitialAd(this);
mInterstitialAd.setAdUnitId("YOUR_DESCRIPTION_AD_UNIT_ID");
mInterstitialAd.loadAd(new AdRequest.Builder().build());
		
		// Reloading on close lets the next press, within the caps, show another ad.
		mInterstitialAd.setAdListener(new AdListener(){
			@Override
            public void onAdClosed() {
                // Load the next interstitial.
				
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
				
            }
			
		});
		
		mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

	}
	
	public void loadScreenshots(View v){
		// Each press either shows the ad and raises the counter, or opens Screenshots, never both.
		if(mInterstitialAd.isLoaded()&&buttonAdsCount<=3) {
			buttonAdsCount++;
			mInterstitialAd.show();
        } else { 
		Intent intent = new Intent(this,Screenshots.class);
		startActivity(intent);
		}
	}
	
	@Override
	public void onBackPressed() {
		isOnBackPressed=true;
		// Once four Back ads have been shown, or while none is loaded, Back always goes straight
		// to Main.
		if(mInterstitialAd.isLoaded()&&adsCount<=3) {
			adsCount++;
			mInterstitialAd.show();
        } else { 
		Intent intent = new Intent(this,Main.class);
		startActivity(intent);
		} 
	}
	
	 public void loadMain(View v){
		if(mInterstitialAd.isLoaded()&&buttonAdsCount<=3) {
			buttonAdsCount++;
			mInterstitialAd.show();
        } else { 
		Intent intent = new Intent(this,Main.class);
		startActivity(intent);
		} 
	} 
}
