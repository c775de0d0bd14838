// Stand-in for the RuStore billing SDK's delete-purchase call (not served by any registry): the
// suspend block (a Function1 over the continuation) that com.google.firebase.inappmessaging.internal.n
// hands to its coroutine scope.
package purchases;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DeletePurchaseAction implements Function1<Continuation<? super Unit>, Object> {
    public final PurchasesClient client;
    public final String purchaseId;
    public final int arity;

    public DeletePurchaseAction(PurchasesClient client, String purchaseId, Continuation<?> completion, int arity) {
        this.client = client;
        this.purchaseId = purchaseId;
        this.arity = arity;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        client.deletePurchase(purchaseId);
        return Unit.INSTANCE;
    }
}
