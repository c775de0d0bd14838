// Stand-in for Firebase (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.google.firebase.inject;

/** Gives the instance of a dependency. */
public interface Provider {
    Object get();
}
