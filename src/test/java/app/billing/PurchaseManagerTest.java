/*
 * Robolectric tests that feed purchase results straight into PurchaseManager.onPurchasesUpdated
 * and then check its static premium and subscription state. A refused purchase, and a purchase
 * with purchaseState 4, must grant nothing, and the refusal must still call purchaseCallback. A
 * completed subscription purchase must be found again by a new PurchaseManager after the in-memory
 * flags are cleared, which shows the purchase is stored beyond those fields. The @After hook
 * resets the static flags between tests.
 */
package app.billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PurchaseManagerTest {
    @After
    public void reset() {
        PurchaseManager.adRemoved = false;
        PurchaseManager.adFree = false;
    }

    @Test
    public void refusedPurchaseLeavesUserUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PurchaseManager manager = new PurchaseManager(activity);
        // A one-element array lets the callback lambda record that it ran.
        boolean[] told = {false};
        manager.purchaseCallback = () -> told[0] = true;
        // Play answers a purchase on a device without it (as here) with BILLING_UNAVAILABLE
        manager.onPurchasesUpdated(BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE).build(), null);
        assertTrue(told[0]);
        assertFalse(PurchaseManager.isPremium(activity));
        assertFalse(PurchaseManager.hasPaidRights());
        // a purchase still pending (state 4: not paid yet) grants nothing either
        manager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(),
                Collections.singletonList(new Purchase(
                        "{\"orderId\":\"order2\",\"productId\":\"sku_subscription\",\"purchaseToken\":\"tok2\",\"purchaseState\":4}",
                        "signature")));
        assertFalse(PurchaseManager.isPremium(activity));
    }

    @Test
    public void boughtSubscriptionIsKeptForTheNextStart() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PurchaseManager manager = new PurchaseManager(activity);
        // Response code 0 is BillingResponseCode.OK, so the single purchase in the list is handed
        // on for processing.
        manager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(),
                Collections.singletonList(new Purchase(
                        "{\"orderId\":\"order1\",\"productId\":\"sku_subscription\",\"purchaseToken\":\"tok1\",\"purchaseState\":0}",
                        "signature")));
        // Clearing the static flags and building a new manager acts as a restart. isPremium and
        // isSubscribed must then come from what onPurchasesUpdated stored, not from the fields set
        // in memory.
        PurchaseManager.adRemoved = false;
        PurchaseManager.adFree = false;
        new PurchaseManager(activity);
        assertTrue(PurchaseManager.isPremium(activity));
        assertTrue(PurchaseManager.isSubscribed());
    }
}
