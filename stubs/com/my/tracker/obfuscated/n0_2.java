// Stand-in for the myTracker SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.my.tracker.obfuscated;

import java.util.ArrayList;
import java.util.List;

/** Keeps the last list it was given. */
public class n0_2 {
    public final List items = new ArrayList();

    public void b(List list) {
        items.clear();
        if (list != null) items.addAll(list);
    }
}
