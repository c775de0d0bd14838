// Stand-in for the RuStore billing SDK's purchase call (not served by any registry): the suspend
// block (a Function1 over the continuation) app.billing hands to its coroutine scope.
package store;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import purchases.PurchasesClient;

public final class ProductRequest implements Function1<Continuation<? super kotlin.Unit>, Object> {
    public final PurchasesClient client;
    public final String productId;

    public ProductRequest(PurchasesClient client, String productId, Continuation<?> completion, int arity) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Object invoke(Continuation<? super kotlin.Unit> continuation) {
        return client.purchaseProduct(productId);
    }
}
