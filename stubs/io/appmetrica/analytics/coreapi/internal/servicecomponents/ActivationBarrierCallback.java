// Stand-in for the AppMetrica SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package io.appmetrica.analytics.coreapi.internal.servicecomponents;

/** Told when the activation barrier has been passed. */
public interface ActivationBarrierCallback {
    void onWaitFinished();
}
