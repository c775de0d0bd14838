// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// the Yandex maticoo mediation adapter uses.
package com.quarilin.ads.mediation.nativeads.assets;

import android.content.Context;

/** The host's default assets for a native ad. */
public class DefaultMediatedAssetFactory {
    public DefaultMediatedAssetFactory(Context context) {
    }

    /** The host's "sponsored" label. */
    public String makeDefaultSponsored() {
        return "Ad";
    }
}
