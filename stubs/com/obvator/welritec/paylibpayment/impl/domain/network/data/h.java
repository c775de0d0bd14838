// Stand-in for the paylib payment SDK's network layer (not served by any registry): only the members that
// app.callbacks.MultiTypeHandler (a merged callback of the game) uses.
package com.obvator.welritec.paylibpayment.impl.domain.network.data;

/** A network response body. */
public class h {
    public final String body;

    public h(String body) {
        this.body = body;
    }
}
