// Stand-in for the Fyber Marketplace SDK (not served by any registry): only the members that
// the Yandex Digital Turbine mediation adapter uses.
package com.fyber.inneractive.sdk.external;

/** One ad placement's request and its loaded ad. */
public interface InneractiveAdSpot {
    boolean isReady();

    InneractiveUnitController getSelectedUnitController();

    void destroy();
}
