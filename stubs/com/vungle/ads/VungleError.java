// Stand-in for the Vungle Ads SDK (com.vungle:vungle-ads; the adapter runs without it here): only what the
// Yandex Vungle mediation adapter calls.
package com.vungle.ads;

/** An SDK error. */
public class VungleError extends Exception {
}
