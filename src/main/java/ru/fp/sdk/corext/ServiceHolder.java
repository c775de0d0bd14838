/*
 * Builds an application-state holder around the given context, plus four jj.o_2 members, each made
 * from a factory.
 */
package ru.fp.sdk.corext;

import android.content.Context;

public final class ServiceHolder {
    public final ContextHolder appState;

    public final jj.o_2 factoryLazy;

    public final jj.o_2 prefsLazy;

    public final jj.o_2 providerLazy;

    public final jj.o_2 storageLazy;

    public ServiceHolder(Context context) {
        this.appState = new ContextHolder(context);
        this.storageLazy = new jj.o_2(ComponentFactory.storageFactory);
        this.prefsLazy = new jj.o_2(ServiceFactory.prefsFactory);
        this.factoryLazy = new jj.o_2(ComponentFactory.componentFactory);
        // This is assigned last, so every other field is already set when this factory receives
        // the holder.
        this.providerLazy = new jj.o_2(new ProviderFactory(this, 0));
    }
}
