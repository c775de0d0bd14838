// Stand-in for the Yandex Mobile Ads Digital Turbine adapter internals (not served by any registry):
// only the members that the adapter files in this package use.
package com.yandex.mobile.ads.mediation.digitalturbine;

/** One load to start, or to fail. */
public interface LoadTask {
    void execute();

    void onError(String message);
}
