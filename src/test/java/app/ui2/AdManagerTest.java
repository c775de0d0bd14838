package app.ui2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.preference.PreferenceManager;

import app.billing.PurchaseManager;

import com.obnevo.cyviza.Game;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    @After
    public void reset() {
        PurchaseManager.adRemoved = false;
        AdManager.adsDisabled = false;
        AdManager.adsBlocked = false;
    }

    /** A user who bought the ad removal gets no ads; an unpaid user's ads stay on. */
    @Test
    public void adRemovalPurchaseTurnsAdsOff() {
        Game game = Robolectric.buildActivity(Game.class).get();
        Game.instance = game;
        Game.preferences = PreferenceManager.getDefaultSharedPreferences(game);
        Game.remoteConfig = new RemoteConfigStore();
        AdManager manager = new AdManager();

        PurchaseManager.adRemoved = true;
        manager.checkAdEligibility();
        assertTrue(AdManager.adsDisabled);

        PurchaseManager.adRemoved = false;
        manager.checkAdEligibility();
        assertFalse(AdManager.adsDisabled);
    }
}
