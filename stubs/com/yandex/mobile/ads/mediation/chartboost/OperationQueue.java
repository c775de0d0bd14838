// Stand-in for the Yandex Mobile Ads Chartboost adapter internals (not served by any registry): only what the
// adapter's AdLoaderFactory calls.
package com.yandex.mobile.ads.mediation.chartboost;

/** The SDK's operation queue (absent here). */
public final class OperationQueue {
}
