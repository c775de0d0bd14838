// Stand-in for the RuStore billing SDK's products use case (not served by any registry): the
// catalog lists the asked products by id; there is no store to give prices.
package catalog;

import app.dispatch6.CallbackQueue;

import java.util.ArrayList;
import java.util.List;

import ru.rustore.sdk.billingclient.model.product.Product;

public final class ProductCatalog {
    public CallbackQueue getProducts(List<String> productIds) {
        List<Product> products = new ArrayList<>();
        for (String id : productIds) products.add(new Product(id));
        CallbackQueue queue = new CallbackQueue(1);
        queue.complete(products);
        return queue;
    }
}
