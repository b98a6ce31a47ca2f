/*
 * Splash screen that animates a logo, starts loading an interstitial and, after five seconds,
 * opens Main from a background thread and finishes itself. The ad's close listener also opens
 * Main. The timer is what moves the user on, not the ad.
 */
package com.brirovo.minectaftmod;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class WelcomeScreen extends AppCompatActivity {
    private ImageView iv;
	private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        getSupportActionBar().hide();
		
		
        setContentView(R.layout.welcome_screen);
        iv = findViewById(R.id.iv);
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.mytransistion);
        iv.startAnimation(myAnim);
		
		// The intent is final so the timer's anonymous thread can capture it.
		final Intent i = new Intent(this, Main.class);
		
		mInterstitialAd = new InterstitialAd(this);
mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
mInterstitialAd.loadAd(new AdRequest.Builder().build());
		
		// Opening Main here does not finish the splash; only the timer path calls finish.
		mInterstitialAd.setAdListener(new AdListener(){
			@Override
            public void onAdClosed() {
				Intent intent = new Intent(WelcomeScreen.this, Main.class);
					startActivity(intent);
		
				
            }
			
		});

        // Sleeping on a separate thread keeps the main thread free, so the logo animation keeps
        // running during the 5000 ms wait.
        Thread timer = new Thread() {
            public void run() {
                try {
                    sleep(5000);
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }
                finally {
                    // In finally so Main opens even after an interrupt, unless the user has
                    // left the splash; startActivity from a worker thread relies on the
                    // framework allowing it.
                    if (!isFinishing()) {
                    startActivity(i);
                    // Finishing removes the splash from the back stack, so Back from Main does not
                    // return to it.
                    finish();
                    }

                }
            }
        };
        timer.start();
    }


}
