/*
 * Main menu screen that shows its description button after a delay and sends both that button and
 * Back through one interstitial ad. A shared flag records which of the two was pressed, so the
 * ad's close listener opens Description or Download to match. When no ad is loaded, each path
 * opens its screen at once. prepareAd must run before the listener is attached, because it is what
 * creates the ad object.
 */
package com.brirovo.minectaftmod;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.vallavex.ImmersiveModForMCPE.Description;

public class Main extends AppCompatActivity {
	
	private static final String TAG = "Main";
	private Button buttonToDescription;
	

	private InterstitialAd mInterstitialAd;
	
    /**
     * Set by Back and cleared by the description button, so each ad close goes where the last press asked.
     */
    boolean isOnBackPressed = false;
	
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main);
		
		buttonToDescription = findViewById(R.id.button2);
		buttonToDescription.setVisibility(View.INVISIBLE);
        // The button stays hidden for 1.5 seconds, then the posted task shows it on the main
        // thread, where view changes are allowed.
        buttonToDescription.postDelayed(new Runnable() {
            public void run() {

                buttonToDescription.setVisibility(View.VISIBLE);
				
            }

        }, 1500);
		
		MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
	
		prepareAd();
		
		// After each close the ad is loaded again, so a later press can show a fresh one.
		mInterstitialAd.setAdListener(new AdListener(){
			@Override
            public void onAdClosed() {
                // Load the next interstitial.
				if (!isOnBackPressed) {
					Intent intent = new Intent(Main.this, Description.class);
					startActivity(intent);
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
				} else {
					Intent intent = new Intent(Main.this, Download.class);
					startActivity(intent);
				}
                
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
				
            }
			
		});
		
	}
	
	
	public void loadDescription(View v){
		isOnBackPressed=false;
		// When no ad is ready, Description opens directly; otherwise navigation waits until
		// onAdClosed runs.
		if(mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
        } else { 
		Intent intent = new Intent(this,Description.class);
		startActivity(intent);
		} 
	}
	
	public void prepareAd() {
mInterstitialAd = new InterstitialAd(this);
mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
mInterstitialAd.loadAd(new AdRequest.Builder().build());

	}
	
	@Override
	public void onBackPressed() {
		isOnBackPressed=true;
		// Same choice as loadDescription: show the ad and let its close open Download, or open
		// Download now.
		if(mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
        } else { 
		Intent intent = new Intent(this,Download.class);
		startActivity(intent);
		} 
	}
}
