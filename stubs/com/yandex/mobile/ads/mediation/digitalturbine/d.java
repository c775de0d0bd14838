// Stand-in for the Yandex Mobile Ads Digital Turbine adapter (not served by any registry): only the members that
// app.callbacks.MultiTypeHandler (a merged callback of the game) uses.
package com.yandex.mobile.ads.mediation.digitalturbine;

/** The adapter's wait for the Fyber SDK: keeps how its start went. */
public class d {
    public Object status;
}
