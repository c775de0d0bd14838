// Stand-in for the myTracker SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.my.tracker.obfuscated;

/** A tracker request. */
public class q2_2 {
}
