// Stand-in for the RuStore billing SDK's purchases client (not served by any registry): only the
// members that com.google.firebase.inappmessaging.internal.n (a merged callback of the game) and
// app.billing use. No store is reachable, so every store call is refused and nothing is bought;
// a purchase opens the paylib payment sheet (its router comes from the billing client's bridge)
// and, as nothing is paid here, ends as a failure when the sheet has closed.
package purchases;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.dispatch6.CallbackQueue;

import com.obvator.welritec.paylibnative.ui.rootcontainer.RootContainerActivity;
import com.obvator.welritec.paylibsdk.client.WelritecSdk;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import payments.PaylibBridge;
import ru.rustore.sdk.billingclient.model.purchase.PaymentResult;
import ru.rustore.sdk.billingclient.model.purchase.Purchase;
import ru.rustore.sdk.billingclient.model.purchase.PurchaseAvailabilityResult;
import rustore.exception.RuStoreNotInstalledException;
import support.Helpers;

public final class PurchasesClient {
    private static final PurchasesClient INSTANCE = new PurchasesClient();

    private PaylibBridge bridge;

    /** The client of the billing SDK. */
    public static PurchasesClient current() {
        return INSTANCE;
    }

    /** The billing client's bridge to the paylib payment sheet. */
    public void attach(PaylibBridge bridge) {
        this.bridge = bridge;
    }

    /** Without the RuStore app, purchases are possible only where the SDK pays through the paylib sheet. */
    public CallbackQueue checkPurchasesAvailability() {
        CallbackQueue queue = new CallbackQueue(1);
        queue.complete(Helpers.billingComponent().getAnalyticsTracker().getValue().withoutRustore()
                ? new PurchaseAvailabilityResult.Available()
                : new PurchaseAvailabilityResult.Unavailable(new RuStoreNotInstalledException()));
        return queue;
    }

    /** The purchases the store holds: none. */
    public List<Purchase> getPurchases() {
        return Collections.emptyList();
    }

    /** Reads a purchase from the store: refused, there is no store. */
    public Purchase getPurchaseInfo() {
        throw new IllegalStateException("RuStore is not available: purchase not read");
    }

    /**
     * Opens the payment sheet for the product's invoice (named after the product: no store creates
     * invoices) and waits until the sheet has closed (ten minutes at most); nothing is paid, so the answer is a failure.
     */
    public PaymentResult purchaseProduct(final String productId) {
        final Context context = (Context) Helpers.billingComponent().getGameRef().get();
        final CountDownLatch closed = new CountDownLatch(1);
        final Application app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new SheetWatch(app, closed));
        new Handler(Looper.getMainLooper()).post(() ->
                ((WelritecSdk.NativeRouter) bridge.getRouter()).startPayment(context, productId));
        try {
            closed.await(10, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // no store numbers purchases: the refused one gets an id minted here
        return new PaymentResult.Failure(UUID.randomUUID().toString());
    }

    /** Confirms a paid purchase with the store: refused, there is no store. */
    public void confirmPurchase(String purchaseId) {
        throw new IllegalStateException("RuStore is not available: purchase " + purchaseId + " not confirmed");
    }

    /** Deletes an unfinished purchase in the store: refused, there is no store. */
    public void deletePurchase(String purchaseId) {
        throw new IllegalStateException("RuStore is not available: purchase " + purchaseId + " not deleted");
    }

    /** Tells when a payment sheet is gone. */
    private static final class SheetWatch implements Application.ActivityLifecycleCallbacks {
        private final Application app;
        private final CountDownLatch closed;

        SheetWatch(Application app, CountDownLatch closed) {
            this.app = app;
            this.closed = closed;
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity instanceof RootContainerActivity && activity.isFinishing()) {
                app.unregisterActivityLifecycleCallbacks(this);
                closed.countDown();
            }
        }

        @Override public void onActivityCreated(Activity activity, Bundle state) { }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
    }
}
