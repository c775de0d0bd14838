// Stand-in for the Fyber Marketplace SDK (not served by any registry): only the members that
// the Yandex Digital Turbine mediation adapter uses.
package com.fyber.inneractive.sdk.external;

/** Shows a loaded ad spot's ad. */
public interface InneractiveUnitController {
}
