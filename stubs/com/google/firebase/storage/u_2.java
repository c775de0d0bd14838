// Stand-in for Firebase Storage (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal r_2/n/u_2 (merged callbacks of the game) use.
package com.google.firebase.storage;

/** Hands a snapshot to one listener. */
public interface u_2 {
    void a(Object listener, Object snapshot);
}
