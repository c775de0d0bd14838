// Stand-in for the AppMetrica SDK internals (not served by any registry under these names): only the
// members that app.ui.callbacks.ActionRunnable uses. The stand-in sends no analytics.
package io.appmetrica.analytics.billing.impl;

import io.appmetrica.analytics.billinginterface.internal.ProductInfo;

import java.util.ArrayList;
import java.util.List;

/** The billing monitor: it keeps the products it was told of. */
public class j {
    public final List<ProductInfo> products = new ArrayList<>();

    public static void a(j monitor, ProductInfo product) {
        monitor.products.add(product);
    }
}
