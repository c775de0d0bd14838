// Stand-in for the Yandex Mobile Ads Chartboost adapter internals (not served by any registry): only what the
// adapter's AdLoaderFactory calls.
package com.yandex.mobile.ads.mediation.chartboost;

import kotlin.jvm.functions.Function0;

/** Makes the operation queue. */
public enum CoroutineContextElement implements Function0<OperationQueue> {
    INSTANCE;

    @Override
    public OperationQueue invoke() {
        return new OperationQueue();
    }
}
