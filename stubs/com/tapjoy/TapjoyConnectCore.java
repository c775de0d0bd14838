// Stand-in for the Tapjoy SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.tapjoy;

/** The SDK's connection; keeps the value the last task gave. */
public class TapjoyConnectCore {
    public String value;

    public void a(String value) {
        this.value = value;
    }
}
