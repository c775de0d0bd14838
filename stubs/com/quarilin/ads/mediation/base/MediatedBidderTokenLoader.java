// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// the Yandex Digital Turbine mediation adapter uses.
package com.quarilin.ads.mediation.base;

import android.content.Context;

import java.util.Map;

/** An adapter that loads bidder tokens. */
public interface MediatedBidderTokenLoader {
    void loadBidderToken(Context context, Map<String, String> params, MediatedBidderTokenLoadListener listener);
}
