// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// the Yandex maticoo mediation adapter uses.
package com.quarilin.ads.mediation.nativeads;

/** A loaded native ad handed to the host. */
public interface MediatedNativeAd {
}
