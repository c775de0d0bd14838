// Stand-in for the myTracker SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.my.tracker.obfuscated;

/** The answer to a tracker request. */
public class b3 {
}
