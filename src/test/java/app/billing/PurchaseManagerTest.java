package app.billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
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
    public void refusedPurchaseLeavesUserUnpaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PurchaseManager manager = new PurchaseManager(activity);
        boolean[] told = {false};
        manager.purchaseCallback = () -> told[0] = true;
        BillingClient client = BillingClient.newBuilder(activity).setListener(manager).build();
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().build());
        assertTrue(told[0]);
        assertFalse(PurchaseManager.isPremium(activity));
        assertFalse(PurchaseManager.hasPaidRights());
    }

    @Test
    public void boughtSubscriptionIsKeptForTheNextStart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PurchaseManager manager = new PurchaseManager(activity);
        manager.onPurchasesUpdated(com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(0).build(),
                Collections.singletonList(new Purchase("sku_subscription", "tok1", "order1")));
        PurchaseManager.adRemoved = false;
        PurchaseManager.adFree = false;
        new PurchaseManager(activity);
        assertTrue(PurchaseManager.isPremium(activity));
        assertTrue(PurchaseManager.isSubscribed());
    }
}
