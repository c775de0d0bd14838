/*
 * Handles RuStore purchase outcomes for one product. Mode 0 receives a PaymentResult from the
 * purchase request started by BillingResponseListener. A Cancelled result starts a follow-up
 * ConnectionStep whose Purchase comes back to a new handler in mode 1. Success confirms the
 * purchase before any local change. Ad-removal products then set PurchaseManager's static flags
 * and save them, while every other product goes to the owner's finishSkuPurchase.
 */
package app.billing;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import app.dispatch6.CallbackQueue;
import app.cyviza.listeners.ActivityCallbacks;
import app.log.DebugLog;
import app.service.binding.ServiceBindingLambda;
import app.ui2.AdManager;
import app.ui2.ResultHandler;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import ru.rustore.sdk.billingclient.model.product.Product;
import ru.rustore.sdk.billingclient.model.purchase.PaymentResult;
import ru.rustore.sdk.billingclient.model.purchase.Purchase;

import kotlinx.coroutines.CoroutineScope;

import session.Session2;
import callbacks.QueueForwarder;

import purchases.PurchasesClient;
import store.ConnectionStep;

public final class PaymentResultHandler implements Session2, listeners.SuccessListener {

    /**
     * 0 means the value is a PaymentResult; any other value means it is a Purchase from the
     * follow-up step.
     */
    public final int mode;
    public final PurchaseManager owner;
    /**
     * Product this handler was created for; its id, not the one in the result, is passed to
     * finishSkuPurchase.
     */
    public final Product product;

    public PaymentResultHandler(PurchaseManager purchaseManager, Product product,  int mode) {
        this.mode = mode;
        this.owner = purchaseManager;
        this.product = product;
    }


    @Override
    public final void onSuccess(final Object paymentResult) {
        switch (this.mode) {
            case 0:
                PaymentResult result = (PaymentResult) paymentResult;
                DebugLog.logError("handlePaymentResult " + result + ", product: " + this.product.getProductId());
                // One client instance serves both confirming a successful purchase and starting
                // the follow-up step after a cancellation.
                PurchasesClient connectionEvent = (PurchasesClient) PurchaseManager.ruStoreClient.purchases;

                // Only the Cancelled, Success and Failure subtypes are handled; any other
                // PaymentResult does nothing.
                if (result instanceof PaymentResult.Cancelled) {
                    DebugLog.logError("RuStore: Cancel purchase " + ((PaymentResult.Cancelled) result).getPurchaseId());

                    PurchasesClient.current();
                    // Follow-up runs on an IO-dispatcher scope with a SupervisorJob. Its result
                    // reaches a mode-1 handler for the same product, and errors go to
                    // ResultHandler(29).
                    ConnectionStep step = new ConnectionStep(0, connectionEvent, null);
                    CoroutineContext dispatcher = Dispatchers.getIO();
                    CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(SupervisorKt.SupervisorJob(null)));
                    ServiceBindingLambda delegate = new ServiceBindingLambda(coroutineScope, step);
                    CallbackQueue queue = new CallbackQueue(1);
                    delegate.invoke(new QueueForwarder(queue));
                    queue.addObserver(new ActivityCallbacks(coroutineScope));

                    queue.subscribe(new PaymentResultHandler(this.owner, this.product, 1),
                            null);

                    queue.subscribe(null, new ResultHandler(29));

                } else if (result instanceof PaymentResult.Success) {
                    PaymentResult.Success success = (PaymentResult.Success) result;

                    // Confirmation comes first and is done for every product before the product id
                    // is inspected.
                    connectionEvent.confirmPurchase(success.getPurchaseId());

                    DebugLog.logInfoTagged("CYVIZA", "handlePaymentResult success: " + success.getProductId());
                    // Exact, case-sensitive match. All three ids disable ads, and only the
                    // subscription also sets adFree and keeps the purchase id in pendingToken.
                    switch (success.getProductId()) {

                        case "sku_ad_remove":
                        case "sku_ad_remove_sale":
                        case "sku_subscription":
                            PurchaseManager.adRemoved = true;
                            AdManager.disableAds();
                            PurchaseManager.saveBillingState();
                            if ("sku_subscription".equalsIgnoreCase(success.getProductId())) {
                                PurchaseManager.adFree = true;
                                PurchaseManager.pendingToken = success.getPurchaseId();
                            }
                            break;

                        default:
                            // Example: a "sku_10_hints" success reaches here with this.product's
                            // id plus the purchase and order ids taken from the result.
                            this.owner.finishSkuPurchase(this.product.getProductId(), success.getPurchaseId(), success.getOrderId());
                            break;
                    }


                } else if (result instanceof PaymentResult.Failure) {
                    PaymentResult.Failure failure = (PaymentResult.Failure) result;
                    String pid = failure.getPurchaseId();
                    // A failure without a purchase id is dropped silently, with no log and no
                    // message.
                    if (pid != null) {
                        DebugLog.logError("Failed to purchase " + pid);
                        Game.showMessage(Game.appContext.getString(R.string.payment_error));

                    }
                }
                return;

            default:
                Purchase result2 = (Purchase) paymentResult;
                    DebugLog.logError("RuStore: try to purchase cancelled  " + result2.getPurchaseId() + " :  State is " + result2.getPurchaseState());


                    // Same three ids as in mode 0, here checked with equals. The flags are set
                    // before saveBillingState, so the saved state includes them.
                    if (result2.getProductId().equals("sku_ad_remove")
                            || result2.getProductId().equals("sku_subscription")
                            || result2.getProductId().equals("sku_ad_remove_sale")) {

                        if ("sku_subscription".equalsIgnoreCase(result2.getProductId())) {
                            PurchaseManager.adFree = true;
                            PurchaseManager.pendingToken = result2.getPurchaseId();
                        }
                        PurchaseManager.adRemoved = true;
                        AdManager.disableAds();
                        PurchaseManager.saveBillingState();

                    } else {

                        // Products other than the three ad-removal ids are finished with the
                        // handler's product id and the Purchase's ids.
                        this.owner.finishSkuPurchase(this.product.getProductId(), result2.getPurchaseId(), result2.getOrderId());
                    }


        }
    }


}
