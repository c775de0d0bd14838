// Stand-in for the paylib payment SDK's subscriptions client (not served by any registry): only the
// members that welritec.subscription.SubscriptionDispatcher uses.
package com.obvator.welritec.paylibpayment.impl.domain.network.subscriptions;

import com.obvator.welritec.paylibpayment.impl.domain.network.data.h;

/** The subscription calls: each response's result is its body. */
public class a_2 {
    public static Object a(a_2 client, h response) { return response.body; }
    public static Object b(a_2 client, h response) { return response.body; }
    public static Object c(a_2 client, h response) { return response.body; }
    public static Object d(a_2 client, h response) { return response.body; }
    public static Object e(a_2 client, h response) { return response.body; }
    public static Object f(a_2 client, h response) { return response.body; }
    public static Object g(a_2 client, h response) { return response.body; }
    public static Object h(a_2 client, h response) { return response.body; }
}
