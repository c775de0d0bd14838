// Stand-in for the Maticoo SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.maticoo.sdk.video.exo.text.cea;

import java.util.ArrayDeque;

/** A CEA decoder: keeps the released output buffers for reuse. */
public class j {
    public final ArrayDeque<i> available = new ArrayDeque<>();

    public void a(i output) {
        available.add(output);
    }
}
