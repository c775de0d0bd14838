/*
 * Receives results from two store back ends: Google Play Billing purchase-history and SKU-detail
 * responses, and RuStore product lists. It also provides a run() that shows purchase messages. The
 * mode chosen at construction decides which branch of each callback runs, so one class serves
 * several call sites. Results are written into the owner's maps (skuCache, skuDetails,
 * ruStoreProducts) or into PurchaseManager's static adRemoved flag. Every history response ends
 * with saveBillingState, so the flag is persisted whatever the outcome.
 */
package app.billing;

import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import functions.ActionHandler;
import ai.solver.DialogHelper;

import app.dispatch6.CallbackQueue;
import app.cyviza.listeners.ActivityCallbacks;
import app.log.DebugLog;
import app.service.binding.ServiceBindingLambda;
import app.ui2.AdManager;
import app.ui2.ResultHandler;

import kotlin.coroutines.CoroutineContext;

import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;

import ru.rustore.sdk.billingclient.model.product.Product;

import kotlinx.coroutines.CoroutineScope;

import session.Session2;
import callbacks.QueueForwarder;

import purchases.PurchasesClient;
import store.ProductRequest;

public final class BillingResponseListener implements ActionHandler, Session2, listeners.SuccessListener,
        SkuDetailsResponseListener, PurchaseHistoryResponseListener {

    /**
     * Branch selector: 5 caches SKU details, 3 starts a per-product RuStore request, 0 and 1 pick
     * the run() message; any other value takes the default branches.
     */
    public final int mode;
    public final PurchaseManager owner;

    public BillingResponseListener(PurchaseManager purchaseManager, String packName, int mode) {
        this.mode = mode;
        this.owner = purchaseManager;
    }

    public BillingResponseListener(final PurchaseManager purchaseManager, int mode) {
        this.mode = mode;
        this.owner = purchaseManager;
    }

    @Override
    public void onPurchaseHistoryResponse(BillingResult result, List<PurchaseHistoryRecord> purchases) {
        // Shared map on the owner; this method only adds entries and never changes one that
        // already exists.
        HashMap<String, Boolean> skuCache = this.owner.skuCache;

        DebugLog.logInfoTagged("CYVIZA", "Update purchases done");
        boolean adRemoved = false;
        // A failed query or a null list skips the loop, so nothing is cached and no ad-removal is
        // detected from history.
        if (result.getResponseCode() == BillingResponseCode.OK && purchases != null) {
            for (PurchaseHistoryRecord purchase : purchases) {
                // Only the first SKU of each record is read, so a record listing several SKUs
                // contributes just one.
                String sku = purchase.getSkus().get(0);
                if (!skuCache.containsKey(sku)) {
                    skuCache.put(sku, Boolean.TRUE);
                }
                DebugLog.logInfoTagged("CYVIZA", "Purchase: " + sku);
                // Prefix test, so both "sku_ad_remove" and "sku_ad_remove_sale" match here, while
                // "sku_subscription" does not.
                if (sku.startsWith("sku_ad_remove")) {
                    DebugLog.logInfoTagged("CYVIZA", "Ad remove purchase");
                    adRemoved = true;
                    PurchaseManager.adRemoved = true;
                    AdManager.disableAds();
                    PurchaseManager.saveBillingState();
                }
            }
        }
        DebugLog.logInfoTagged("CYVIZA", "Responce code " + result.getResponseCode() + ", " + result.toString() + ", " + (purchases == null ? -1 : purchases.size()));
        // Fallback for a failed query: premium status comes from isPremium instead. On an OK
        // response with no ad-removal record, the static flag keeps whatever value it had before.
        if (!adRemoved && result.getResponseCode() != BillingResponseCode.OK) {
            adRemoved = PurchaseManager.isPremium(Game.instance);
            PurchaseManager.adRemoved = adRemoved;
        }
        // Tests the static flag rather than the local one, so a true value set by an earlier call
        // also counts as ad-free.
        if (PurchaseManager.adRemoved) {
            DebugLog.logInfoTagged("CYVIZA", "Ad removed");
            PurchaseManager.saveBillingState();
        } else {
            // State is saved on both paths; only the not-removed path asks the ad manager to
            // re-check eligibility.
            PurchaseManager.saveBillingState();
            DebugLog.logInfoTagged("CYVIZA", "No ad remove found");
            Game.adManager.checkAdEligibility();
            SharedPreferences editor = Game.preferences;
            long lastBonusTs = editor.getLong("last_bonus_call", 0), now = System.currentTimeMillis();
        }
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
        // Mode 5 only fills the details cache; every other mode treats the response as the start
        // of a purchase.
        switch (mode) {
            case 5:
                // A later entry with the same SKU overwrites an earlier one; a null list stores
                // nothing but still logs completion.
                if (skuDetailsList != null) {
                    for (SkuDetails skuDetails : skuDetailsList) {
                        this.owner.skuDetails.put(skuDetails.getSku(), skuDetails);
                    }
                }
                DebugLog.logInfoTagged("CYVIZA", "updateSKUDetails done");
                break;

            default:
                // Only the first SkuDetails is bought; a null or empty list launches no flow and
                // gives no feedback.
                if (skuDetailsList != null && skuDetailsList.size() > 0) {
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetailsList.get(0))
                            .build();
                    this.owner.billingClient.launchBillingFlow(this.owner.game, flowParams);
                }

                break;
        }
    }

    @Override
    public void onSuccess(Object productsResponse) {
        // Unchecked cast, so the payload must be a List of RuStore products, or this throws
        // ClassCastException.
        List<Product> products = (List<Product>) productsResponse;
        switch (mode) {
            case 3:

                for (Product product : products) {

                    PurchasesClient purchases = (PurchasesClient) PurchaseManager.ruStoreClient.purchases;
                    String productId = product.getProductId();
                    ProductRequest request = new ProductRequest(purchases, productId, null, 4);
                    CoroutineContext dispatcher = Dispatchers.getDefault();
                    // Each product gets its own Default-dispatcher scope backed by a
                    // SupervisorJob, so a failing child does not cancel sibling jobs in that
                    // scope.
                    CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(SupervisorKt.SupervisorJob(null)));
                    ServiceBindingLambda delegate = new ServiceBindingLambda(coroutineScope, request);
                    CallbackQueue queue = new CallbackQueue(1);
                    delegate.invoke(new QueueForwarder(queue));
                    queue.addObserver(new ActivityCallbacks(coroutineScope));

                    // A successful result goes to PaymentResultHandler in mode 0 for this product;
                    // an error goes to ResultHandler(25).
                    queue.subscribe(new PaymentResultHandler(this.owner, product, 0),
                            null);

                    queue.subscribe(null, new ResultHandler(25));

                }
                break;
            default:
                // Default branch, used with mode 4 by RuStoreInitListener: caches products by id,
                // and a repeated id keeps the last product.
                DebugLog.logInfoTagged("CYVIZA", "RuStore Get Products list: " + products.size());
                for (Product product : products) {
                    this.owner.ruStoreProducts.put(product.getProductId(), product);
                }
                break;
        }

    }


    @Override
    public void run() {
        switch (mode) {
            case 0:
                Game.showMessage(Game.appContext.getString(R.string.no_connection_to_purchase_server));
                if (this.owner.purchaseCallback != null) {
                    this.owner.purchaseCallback.onComplete();
                }
                DialogHelper.dismissDialog();
                break;
            case 1:
                // The fixed count 10 fills the placeholder in the points_bought string.
                Game.showMessage(String.format(Game.appContext.getString(R.string.points_bought), 10));
                if (this.owner.purchaseCallback != null) {
                    this.owner.purchaseCallback.onComplete();
                }
                break;
            default:
                Game.showMessage(Game.appContext.getString(R.string.no_connection_to_purchase_server));
                if (this.owner.purchaseCallback != null) {
                    this.owner.purchaseCallback.onComplete();
                }
                break;
        }


    }
}
