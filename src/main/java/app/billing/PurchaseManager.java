package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import com.obnevo.cyviza.Game;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.log.DebugLog;
import app.ui2.AdManager;
import app.ui2.ResultHandler;
import net.lorralin.frames.FrameHandler;
import ru.rustore.sdk.billingclient.RuStoreBillingClient;
import ru.rustore.sdk.billingclient.model.product.Product;

/**
 * The game's store purchases. The static flags say what the user owns: adRemoved for the ad
 * removal (PRO), adFree with pendingToken for the subscription. They start from the state saved by
 * saveBillingState and are set again by the store's answers.
 */
public class PurchaseManager implements PurchasesUpdatedListener {
    public static boolean adRemoved;
    public static boolean adFree;
    public static String pendingToken;
    public static boolean useRuStore;
    /** RuStore's billing client, made by initRuStore. */
    public static RuStoreBillingClient ruStoreClient;

    /** The context whose preferences hold the saved billing state. */
    static Context appContext;

    public final Activity game;
    public BillingClient billingClient;
    public boolean billingConnected;
    public String pendingSku;
    public CompletionCallback purchaseCallback;
    public PendingPayment pendingPayment;
    public final HashMap<String, Boolean> skuCache = new HashMap<>();
    public final HashMap<String, SkuDetails> skuDetails = new HashMap<>();
    public final HashMap<String, Product> ruStoreProducts = new HashMap<>();

    public PurchaseManager(Activity game) {
        this.game = game;
        appContext = game.getApplicationContext();
        SharedPreferences prefs = prefs(game);
        adRemoved = prefs.getBoolean("billing_ad_removed", false);
        adFree = prefs.getBoolean("billing_ad_free", false);
        pendingToken = prefs.getString("billing_sub_token", null);
        billingClient = BillingClient.newBuilder(game).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                if (billingConnected) {
                    billingConnected = false;
                    DebugLog.logInfoTagged("CYVIZA", "Billing disconnected");
                    if (!isPremium(game)) AdManager.adsDisabled = false;
                }
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    DebugLog.logInfoTagged("CYVIZA", "Billing connected fail with code:  " + billingResult.getResponseCode());
                    if (!isPremium(game)) AdManager.adsDisabled = false;
                    return;
                }
                DebugLog.logInfoTagged("CYVIZA", "Billing connected");
                billingConnected = true;
                billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType("inapp").setSkusList(Arrays.asList(
                        "sku_ad_remove", "sku_ad_remove_199", "sku_ad_remove_149", "sku_ad_remove_129", "sku_ad_remove_299",
                        "sku_ad_remove_399", "sku_ad_remove_499", "sku_ad_remove_sale", "sku_50_searches", "sku_10_hints",
                        "sku_50_hints", "sku_200_hints", "sku_10_gems", "sku_100_gems", "sku_500_coins")).build(),
                        new BillingResponseListener(PurchaseManager.this, 5));
                billingClient.queryPurchaseHistoryAsync("inapp", new BillingResponseListener(PurchaseManager.this, 6));
                // a purchase requested before the connection was ready starts now
                if (pendingSku != null) startPurchase(pendingSku);
            }
        });
    }

    static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The ad removal was bought (or the subscription, which includes it). */
    public static boolean isPremium(Context context) {
        if (adRemoved || adFree) return true;
        if (context == null) context = appContext;
        return context != null && prefs(context).getBoolean("billing_ad_removed", false);
    }

    public static boolean isPremium() {
        return isPremium(appContext);
    }

    /** The subscription is active. */
    public static boolean hasPaidRights() {
        return adFree;
    }

    public static boolean isSubscribed() {
        return hasPaidRights();
    }

    /** Something that removes ads was bought. */
    public static boolean hasPurchase(Context context) {
        return isPremium(context);
    }

    public static void saveBillingState() {
        if (appContext == null) return;
        prefs(appContext).edit()
                .putBoolean("billing_ad_removed", adRemoved)
                .putBoolean("billing_ad_free", adFree)
                .putString("billing_sub_token", pendingToken)
                .apply();
    }

    /** The price the store gives for a product, or "" while it is unknown. */
    public String getPriceLabel2(String sku) {
        SkuDetails details = skuDetails.get(sku);
        return details == null ? "" : details.getPrice();
    }

    public String getPrice(String sku) {
        return getPriceLabel2(sku);
    }

    /** Starts the store's purchase flow for the product; while Play is not connected the player is told so. */
    public void purchase(String sku) {
        if (useRuStore && ruStoreClient != null) {
            // RuStore's catalog gives the product; BillingResponseListener 3 buys it
            pendingSku = sku;
            ruStoreClient.catalog.getProducts(Collections.singletonList(sku))
                    .subscribe(new BillingResponseListener(this, 3), new ResultHandler(25));
            return;
        }
        pendingSku = sku;
        if (!billingConnected) {
            // BillingResponseListener 0 says there is no connection and tells the callback
            game.runOnUiThread(new BillingResponseListener(this, 0)::run);
            return;
        }
        startPurchase(sku);
    }

    /** Opens Play's purchase flow; a product whose details are not here yet is asked for first (BillingResponseListener 7 opens it). */
    public void startPurchase(String sku) {
        pendingSku = null; // started: no longer waiting for the connection
        SkuDetails details = skuDetails.get(sku);
        if (details == null)
            billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType("inapp")
                    .setSkusList(Collections.singletonList(sku)).build(), new BillingResponseListener(this, 7));
        else
            billingClient.launchBillingFlow(game, BillingFlowParams.newBuilder().setSkuDetails(details).build());
    }

    /** Buys the product and tells the callback when the store has answered. */
    public void startBuy(String sku, CompletionCallback callback) {
        purchaseCallback = callback;
        purchase(sku);
    }

    public void requestProduct(String sku, CompletionCallback callback) {
        startBuy(sku, callback);
    }

    /** Makes RuStore's billing client; where it can take purchases, RuStoreInitListener chooses it over Google Play. */
    public void initRuStore() {
        ruStoreClient = new RuStoreBillingClient(new FrameHandler((Game) game, game.getPackageName()));
        ruStoreClient.purchases.checkPurchasesAvailability()
                .subscribe(new RuStoreInitListener(this, 0), new ResultHandler(23));
    }

    /** The game server confirmed the checkout payment of these points. */
    public void finishYooKassaPayment(int amount, String token) {
        game.runOnUiThread(new RuStoreInitListener(this, amount)::run);
    }

    /** A purchase the other store confirmed: owned from now on, as a Play purchase is. */
    public void finishSkuPurchase(String productId, String purchaseId, String orderId) {
        own(productId, purchaseId);
        completePurchase();
    }

    /** The product is the player's; ad removal and the subscription are kept in the billing state. */
    private void own(String sku, String token) {
        skuCache.put(sku, Boolean.TRUE);
        if (sku.startsWith("sku_ad_remove") || "sku_subscription".equals(sku)) {
            adRemoved = true;
            if ("sku_subscription".equals(sku)) {
                adFree = true;
                pendingToken = token;
            }
            saveBillingState();
        }
    }

    /** Tells the waiting callback, once, that the store has answered. */
    private void completePurchase() {
        if (purchaseCallback != null) {
            purchaseCallback.onComplete();
            purchaseCallback = null;
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            pendingSku = null;
            completePurchase();
            return;
        }
        for (Purchase purchase : purchases)
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                own(purchase.getSkus().get(0), purchase.getPurchaseToken());
                // Play refunds a purchase left unacknowledged; ResultHandler logs a refused acknowledgement
                if (!purchase.isAcknowledged())
                    billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken()).build(), new ResultHandler(0));
            }
        completePurchase();
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** A payment through the game server's checkout, waiting for its confirmation. */
    public static final class PendingPayment {
        public Object token;
        public Object sku;
        public Object description;
        public double price;
        public int amount;
        public Object paymentId;
    }
}
