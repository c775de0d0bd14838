// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// the Yandex LevelPlay mediation adapter uses.
package com.quarilin.ads.mediation.base.prefetch;

import android.content.Context;

import java.util.Map;

/** An adapter that can load an ad ahead of a request. */
public interface MediatedAdapterPrefetcher {
    void prefetchAd(Context context, Map<String, String> extras, MediatedAdapterPrefetchListener listener);
}
