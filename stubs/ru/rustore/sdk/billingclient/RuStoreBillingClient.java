// Stand-in for the RuStore billing SDK's client (not served by any registry): built over the SDK's
// billing start (net.lorralin.frames.FrameHandler(game, applicationId)), it holds the purchases
// client and the product catalog app.billing uses.
package ru.rustore.sdk.billingclient;

import catalog.ProductCatalog;
import net.lorralin.frames.FrameHandler;
import payments.PaylibBridge;
import purchases.PurchasesClient;

public final class RuStoreBillingClient {
    public final PurchasesClient purchases = PurchasesClient.current();
    public final ProductCatalog catalog = new ProductCatalog();

    public RuStoreBillingClient(FrameHandler billing) {
        purchases.attach((PaylibBridge) billing.secondary);
    }
}
