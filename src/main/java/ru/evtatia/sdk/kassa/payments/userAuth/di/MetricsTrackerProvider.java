/*
 * Provider that ignores its module argument and returns a new metrics tracker on each get call.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import app.di.ProviderFactory;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsTracker;

public final class MetricsTrackerProvider implements ProviderFactory {

    public MetricsTrackerProvider(UserAuthModule userAuthModule) {
    }

    @Override
    public final Object get() {
        return new MetricsTracker();
    }
}
