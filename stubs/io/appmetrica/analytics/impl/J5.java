// Stand-in for the AppMetrica SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package io.appmetrica.analytics.impl;

/** A component that waits for the activation barrier. */
public class J5 {
    public boolean ready;

    public static void a(J5 component) {
        component.ready = true;
    }
}
