// Stand-in for the paylib payment SDK's network layer (not served by any registry): only the members that
// app.callbacks.MultiTypeHandler (a merged callback of the game) uses.
package com.obvator.welritec.paylibpayment.impl.domain.network.bistro;

import com.obvator.welritec.paylibpayment.impl.domain.network.data.h;

/** The Bistro (fast payment) client: a response's result is its body. */
public class a_2 {
    public static Object a(a_2 client, h response) {
        return response.body;
    }
}
