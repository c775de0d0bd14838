package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PurchaseManagerTest {
    @After
    public void reset() {
        PurchaseManager.adRemoved = false;
        PurchaseManager.adFree = false;
    }

    @Test
    public void purchaseWithoutPlayEndsUnpaid() throws Exception {
        // the game starts Play's billing connection; here there is no Play, so it is refused
        Game game = Robolectric.buildActivity(Game.class).setup().get();
        boolean[] told = {false};
        Game.purchaseManager.startBuy("sku_ad_remove", () -> told[0] = true);
        ShadowLooper.idleMainLooper();
        assertTrue(told[0]);
        assertEquals(game.getString(R.string.no_connection_to_purchase_server), ShadowToast.getTextOfLatestToast());
        assertFalse(PurchaseManager.isPremium(game));
        assertFalse(PurchaseManager.hasPaidRights());
    }

    @Test
    public void boughtSubscriptionIsKeptForTheNextStart() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PurchaseManager manager = new PurchaseManager(activity);
        manager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(),
                Collections.singletonList(new Purchase(
                        "{\"orderId\":\"order1\",\"productId\":\"sku_subscription\",\"purchaseToken\":\"tok1\",\"purchaseState\":0}",
                        "signature")));
        PurchaseManager.adRemoved = false;
        PurchaseManager.adFree = false;
        new PurchaseManager(activity);
        assertTrue(PurchaseManager.isPremium(activity));
        assertTrue(PurchaseManager.isSubscribed());
    }
}
