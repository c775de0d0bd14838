// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that the game's merged callbacks (app.callbacks.Multi*, com.google.firebase.inappmessaging.internal.n) use.
package com.maticoo.sdk.video.guava;

import java.util.ArrayList;
import java.util.List;

/** A list builder. */
public class Z {
    public final List items = new ArrayList();

    public Z a(Object item) {
        items.add(item);
        return this;
    }
}
