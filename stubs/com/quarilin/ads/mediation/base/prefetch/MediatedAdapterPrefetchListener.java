// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// the Yandex LevelPlay mediation adapter uses.
package com.quarilin.ads.mediation.base.prefetch;

/** Told of a prefetch's outcome. */
public interface MediatedAdapterPrefetchListener {
}
