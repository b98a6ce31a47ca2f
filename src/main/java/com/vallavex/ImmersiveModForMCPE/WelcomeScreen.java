/*
 * Splash screen that plays a logo animation and loads an interstitial under its own unit id. A
 * background timer opens Main after five seconds and then finishes the splash. The ad's close
 * listener also opens Main, without finishing the splash.
 */
package com.vallavex.ImmersiveModForMCPE;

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
import com.brirovo.minectaftmod.Main;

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
		
		// Final so the anonymous timer thread below can use it.
		final Intent i = new Intent(this, Main.class);
		
		mInterstitialAd = new InterstitialAd(this);
mInterstitialAd.setAdUnitId("YOUR_WELCOME_AD_UNIT_ID");
mInterstitialAd.loadAd(new AdRequest.Builder().build());
		
		mInterstitialAd.setAdListener(new AdListener(){
			@Override
            public void onAdClosed() {
				Intent intent = new Intent(WelcomeScreen.this, Main.class);
					startActivity(intent);
		
				
            }
			
		});

        // The wait runs off the main thread, so the animation is not blocked; 5000 ms is five
        // seconds.
        Thread timer = new Thread() {
            public void run() {
                try {
                    sleep(5000);
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }
                finally {
                    // Runs even when interrupted, so the app leaves the splash, unless the
                    // user has already left it.
                    if (!isFinishing()) {
                    startActivity(i);
                    // Removing the splash after opening Main keeps Back in Main from landing here
                    // again.
                    finish();
                    }

                }
            }
        };
        timer.start();
    }


}
