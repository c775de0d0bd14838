// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that the game's merged callbacks (app.callbacks.Multi*, com.google.firebase.inappmessaging.internal.n) use.
package com.maticoo.sdk.video.exo.util;

import android.util.SparseBooleanArray;

/** A set of event flags. */
public class n {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public boolean a(int flag) {
        return flags.get(flag);
    }
}
