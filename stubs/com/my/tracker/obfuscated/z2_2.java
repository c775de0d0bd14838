// Stand-in for the myTracker SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.my.tracker.obfuscated;

/** A callback with three values. */
public interface z2_2 {
    void a(Object first, Object second, Object third);
}
