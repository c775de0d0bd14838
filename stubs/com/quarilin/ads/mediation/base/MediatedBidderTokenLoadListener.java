// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.n (a merged callback of the game) uses.
package com.quarilin.ads.mediation.base;

/** Told when a bidder token is loaded, or not. */
public interface MediatedBidderTokenLoadListener {
    void onBidderTokenLoaded(String token);

    /** The form with the loaded ad object's info (may be null). */
    default void onBidderTokenLoaded(String token, Object info) {
        onBidderTokenLoaded(token);
    }

    void onBidderTokenFailedToLoad(String reason);
}
