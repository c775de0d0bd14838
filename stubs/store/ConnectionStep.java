// Stand-in for the RuStore billing SDK's purchase queries (not served by any registry): the
// suspend block app.billing hands to its coroutine scope; 1 lists the purchases, 0 reads one.
package store;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import purchases.PurchasesClient;

public final class ConnectionStep implements Function1<Continuation<? super kotlin.Unit>, Object> {
    public final int mode;
    public final PurchasesClient client;

    public ConnectionStep(int mode, PurchasesClient client, Continuation<?> completion) {
        this.mode = mode;
        this.client = client;
    }

    @Override
    public Object invoke(Continuation<? super kotlin.Unit> continuation) {
        return mode == 1 ? client.getPurchases() : client.getPurchaseInfo();
    }
}
