// Stand-in for the Vungle Ads SDK (com.vungle:vungle-ads; the adapter runs without it here): only what the
// Yandex Vungle mediation adapter calls.
package com.vungle.ads;

/** Told when the SDK has started, or has not. */
public interface InitializationListener {
    void onSuccess();

    void onError(VungleError error);
}
