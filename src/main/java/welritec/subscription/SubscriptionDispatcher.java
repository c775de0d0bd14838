/*
 * Wraps one callback method around a choice among static methods of a_2, fixed per instance by the
 * final selector field. Each call passes the stored a_2 and the request through unchanged and
 * returns the chosen method's result.
 */
package welritec.subscription;

import com.obvator.welritec.paylibpayment.impl.domain.network.data.f;
import com.obvator.welritec.paylibpayment.impl.domain.network.data.h;
import com.obvator.welritec.paylibpayment.impl.domain.network.subscriptions.a_2;

/**
 * Routes a request to one of the subscription handlers, chosen by the selector index.
 */
public final class SubscriptionDispatcher implements f.a_2 {
    public final int selector;
    public final a_2 subscriptions;

    public SubscriptionDispatcher(a_2 subs, int sel) {
        this.selector = sel;
        this.subscriptions = subs;
    }

    @Override
    public final Object a(h requestInfo) {
        // Values 0 to 6 each select their own method; any other value, including negatives, falls
        // to a_2.g. For example, 2 calls a_2.b and 7 calls a_2.g.
        switch (selector) {
            case 0: return a_2.e(subscriptions, requestInfo);
            case 1: return a_2.a(subscriptions, requestInfo);
            case 3: return a_2.h(subscriptions, requestInfo);
            case 4: return a_2.d(subscriptions, requestInfo);
            case 5: return a_2.c(subscriptions, requestInfo);
            case 6: return a_2.f(subscriptions, requestInfo);
            case 2: return a_2.b(subscriptions, requestInfo);
            default: return a_2.g(subscriptions, requestInfo);
        }
    }
}
