/*
 * Tests the splash screen, the ad manager and Main's button and Back navigation under Robolectric.
 * It checks which activity each step starts by reading the next started intent from the shadow.
 */
package com.brirovo.minectaftmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.vallavex.ImmersiveModForMCPE.Description;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void splashHidesTheBarShowsTheLogoAndOpensMain() throws InterruptedException {
        WelcomeScreen splash = Robolectric.buildActivity(WelcomeScreen.class).setup().get();
        assertFalse(splash.getActionBar().isShowing());
        assertNotNull(((ImageView) splash.findViewById(R.id.iv)).getDrawable());

        Intent next = null;
        // The loop waits up to 200 × 50 ms = 10 s. It stops once the intent has been captured and
        // the splash is finishing, and it reads the intent only once, because reading consumes it.
        for (int i = 0; i < 200 && (next == null || !splash.isFinishing()); i++) {
            Thread.sleep(50);
            if (next == null) next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(Main.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adManagerLoadsAnInterstitial() {
        AdManager.createAd(RuntimeEnvironment.getApplication());
        // The InterstitialAd here becomes loaded as soon as loadAd is called, so createAd alone is
        // enough to make isLoaded true.
        assertTrue(AdManager.getAd().isLoaded());
    }

    @Test
    public void buttonOpensDescriptionAndBackOpensDownloadThroughTheAd() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        View button = main.findViewById(R.id.button2);
        // The button starts out invisible and must become visible after 1.5 s of looper time.
        assertEquals(View.INVISIBLE, button.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, button.getVisibility());

        // The first click opens Description.
        button.performClick();
        assertEquals(Description.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Back then leads to Download. The check after that shows that the ad's close handling has
        // switched back, so a later click opens Description again.
        main.onBackPressed();
        assertEquals(Download.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // After Back, the button again: the ad close opens Description, not Download.
        button.performClick();
        assertEquals(Description.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
