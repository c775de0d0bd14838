// Stand-in for the paylib payment SDK's network layer (not served by any registry): only the members that
// app.callbacks.MultiTypeHandler (a merged callback of the game) uses.
package com.obvator.welritec.paylibpayment.impl.domain.network.data;

/** Response handling. */
public final class f {
    /** Maps a response to its result. */
    public interface a_2 {
        Object a(h response);
    }
}
