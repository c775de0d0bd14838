package ru.fp.sdk.corext;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the context wrapper and four holders, each built from its own factory.
 */
public final class ServiceHolder {
    public final ContextHolder appState;

    public final Lazy factoryLazy;

    public final Lazy prefsLazy;

    public final Lazy providerLazy;

    public final Lazy storageLazy;

    public ServiceHolder(Context context) {
        this.appState = new ContextHolder(context);
        this.storageLazy = LazyKt.lazy(ComponentFactory.storageFactory);
        this.prefsLazy = LazyKt.lazy(ServiceFactory.prefsFactory);
        this.factoryLazy = LazyKt.lazy(ComponentFactory.componentFactory);
        // Built last and handed this holder, so every other field is already assigned when the
        // factory receives it.
        this.providerLazy = LazyKt.lazy(new ProviderFactory(this, 0));
    }
}
