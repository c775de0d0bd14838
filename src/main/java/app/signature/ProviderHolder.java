/*
 * Holds the StreamHolder passed as httpEngine in delegate, and the constructor rejects null.
 */
package app.signature;

import app.adloader.StreamHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderHolder {
    public final StreamHolder delegate;

    public ProviderHolder(StreamHolder httpEngine) {
        Intrinsics.checkNotNullParameter(httpEngine, "httpEngine");
        this.delegate = httpEngine;
    }
}
