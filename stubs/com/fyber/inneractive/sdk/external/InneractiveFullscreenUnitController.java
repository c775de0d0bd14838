// Stand-in for the Fyber Marketplace SDK (not served by any registry): only the members that
// the Yandex Digital Turbine mediation adapter uses.
package com.fyber.inneractive.sdk.external;

import android.app.Activity;

/** Shows a fullscreen ad. */
public interface InneractiveFullscreenUnitController extends InneractiveUnitController {
    void show(Activity activity);
}
