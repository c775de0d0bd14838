// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that the game's merged callbacks (app.callbacks.Multi*, com.google.firebase.inappmessaging.internal.n) use.
package com.maticoo.sdk.video.exo;

import com.maticoo.sdk.video.exo.source.u_2;

/** The player's media period queue: keeps the periods in play. */
public class m0_2 {
    public final java.util.List<u_2> periods = new java.util.ArrayList<>();

    public void a(com.maticoo.sdk.video.guava.Z builder, u_2 period) {
        builder.a(period);
        periods.add(period);
    }
}
