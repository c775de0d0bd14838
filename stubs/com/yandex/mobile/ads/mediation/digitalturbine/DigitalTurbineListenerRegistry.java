// Stand-in for the Yandex Mobile Ads Digital Turbine adapter internals (not served by any registry):
// only the members that the adapter files in this package use.
package com.yandex.mobile.ads.mediation.digitalturbine;

/** A helper the adapters share; the stand-in holds nothing. */
public class DigitalTurbineListenerRegistry {
}
