package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;

import app.billing.PurchaseManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testutil.Waits;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    @After
    public void reset() {
        PurchaseManager.adRemoved = false;
        AdManager.adsDisabled = false;
        AdManager.adsBlocked = false;
    }

    private static LinearLayout startAndShowAd() throws InterruptedException {
        AdManager.bannerContainer = null;
        Game game = Robolectric.buildActivity(Game.class).setup().get();
        // The loader thread reads the queue, then the UI thread takes the banner row.
        for (int i = 0; i < 100 && AdManager.bannerContainer == null && !AdManager.adsDisabled; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Game.adManager.nextAdTime = 0; // the first ad's ten seconds have passed
        Game.adManager.showAd("wordle_finish");
        return game.findViewById(R.id.adLayout);
    }

    /** An unpaid user gets the myTarget banner, then, as it has no ad, the myTarget interstitial; the ad removal purchase gets neither. */
    @Test
    public void bannerAndInterstitialOnlyForUnpaidUser() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("cyviza_advertise_queue", (Object) "25,35"));
        LinearLayout adLayout = startAndShowAd();
        assertNotNull(AdManager.myTargetBanner);
        assertSame(AdManager.myTargetBanner, adLayout.getChildAt(0));

        // The banner's network reports no ad (no ad server): the next placement, the fullscreen ad, is requested.
        for (int i = 0; i < 100 && Game.adManager.interstitial == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(Game.adManager.interstitial);
        assertEquals(0, adLayout.getChildCount());

        AdManager.adsBlocked = false;
        PurchaseManager.adRemoved = true;
        PurchaseManager.saveBillingState();
        adLayout = startAndShowAd();
        assertEquals(0, adLayout.getChildCount());
        assertNull(Game.adManager.interstitial);
    }

    /** A queue that starts with the AdMob banner moves on to the next network (the myTarget fullscreen ad) once the banner fails to load. */
    @Test
    public void adMobBannerFailureMovesOn() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("cyviza_advertise_queue", (Object) "0,35"));
        LinearLayout adLayout = startAndShowAd();
        assertSame(AdManager.adView, adLayout.getChildAt(0));

        Waits.idleUntil(100, 50, 50, () -> Game.adManager.interstitial != null);
        assertEquals(35, AdManager.adMode);
        assertNotNull(Game.adManager.interstitial);
        assertEquals(0, adLayout.getChildCount());
    }

    /** A queue that starts with the AdMob interstitial moves on to the myTarget fullscreen ad once the interstitial fails to load. */
    @Test
    public void adMobInterstitialFailureMovesOn() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("cyviza_advertise_queue", (Object) "19,35"));
        startAndShowAd();
        Waits.idleUntil(100, 50, 50, () -> Game.adManager.interstitial != null);
        assertEquals(35, AdManager.adMode);
    }
}
