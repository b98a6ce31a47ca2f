/*
 * Tests Description's Next and Back buttons and the system Back key. A shared counter means four
 * presses only show ads, and the fifth one navigates. With no ad loaded, Back opens Main at once.
 * It also checks that Screenshots, started from the intent that Next builds, shows an image.
 */
package com.vallavex.ImmersiveModForMCPE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brirovo.minectaftmod.Main;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DescriptionTest {

    /**
     * This returns the class name of the next started activity, or null if none was started.
     * Reading it consumes the intent, so each call sees only what happened since the previous one.
     */
    private static String started(Description description) {
        Intent intent = shadowOf(description).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void nextShowsFourAdsThenOpensScreenshotsWithItsImage() {
        Description description = Robolectric.buildActivity(Description.class).setup().get();
        assertFalse(description.getActionBar().isShowing());
        // Each of the first four clicks shows an ad and starts nothing.
        for (int i = 0; i < 4; i++) {
            description.findViewById(R.id.button3).performClick();
            assertNull(started(description));
        }
        // The fifth click opens Screenshots, and its intent is reused to build that activity.
        description.findViewById(R.id.button3).performClick();
        Intent intent = shadowOf(description).getNextStartedActivity();
        assertEquals(Screenshots.class.getName(), intent.getComponent().getClassName());

        Screenshots screenshots = Robolectric.buildActivity(Screenshots.class, intent).setup().get();
        ViewGroup content = screenshots.findViewById(android.R.id.content);
        // The first child of the content frame must be an ImageView with a drawable set.
        assertNotNull(((ImageView) content.getChildAt(0)).getDrawable());

        // The Back button shares Next's count, so it now opens Main at once.
        description.findViewById(R.id.buttonBack).performClick();
        assertEquals(Main.class.getName(), started(description));
    }

    @Test
    public void systemBackOpensMainAfterFourAds() {
        Description description = Robolectric.buildActivity(Description.class).setup().get();
        for (int i = 0; i < 4; i++) {
            // Back counts the same way as Next, so four presses start nothing.
            description.onBackPressed();
            assertNull(started(description));
        }
        description.onBackPressed();
        assertEquals(Main.class.getName(), started(description));

        // With no ad loaded, Back opens Main at once, before four ads were shown.
        Description noAd = Robolectric.buildActivity(Description.class).setup().get();
        // The ad is read from a private field by name, so renaming that field in Description
        // breaks this test.
        InterstitialAd ad = ReflectionHelpers.getField(noAd, "mInterstitialAd");
        // A plain AdListener replaces the activity's listener, so show() only clears the loaded
        // flag. isLoaded is then false, and no close callback reaches Description.
        ad.setAdListener(new AdListener());
        ad.show();
        noAd.onBackPressed();
        assertEquals(Main.class.getName(), started(noAd));
    }
}
