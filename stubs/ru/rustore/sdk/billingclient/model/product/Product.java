// Stand-in for the RuStore billing SDK (not served by any registry): a product of the app's
// catalog, only the member app.billing uses.
package ru.rustore.sdk.billingclient.model.product;

public final class Product {
    private final String productId;

    public Product(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
