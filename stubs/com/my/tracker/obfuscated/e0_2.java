// Stand-in for the myTracker SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.my.tracker.obfuscated;

import java.util.List;

/** A source of lists. */
public final class e0_2 {
    /** Told of a new list. */
    public interface c_2 {
        void a(List list);
    }
}
