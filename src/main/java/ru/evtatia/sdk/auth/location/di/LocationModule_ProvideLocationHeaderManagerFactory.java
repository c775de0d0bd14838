/*
 * Exposes the LocationHeaderManager of LocationModule.INSTANCE through a provider. create() always
 * returns the one holder instance, and each get() asks the module again and passes the result to
 * e.l.
 */
package ru.evtatia.sdk.auth.location.di;

import com.bumptech.glide.e;

import app.di.ProviderFactory;

import ru.evtatia.sdk.auth.location.LocationHeaderManager;

public final class LocationModule_ProvideLocationHeaderManagerFactory implements ProviderFactory {
    public static LocationModule_ProvideLocationHeaderManagerFactory create() {
        return LocationModule_ProvideLocationHeaderManagerFactory.InstanceHolder.instance;
    }

    public static LocationHeaderManager provideLocationHeaderManager() {
        LocationHeaderManager manager = LocationModule.INSTANCE.provideLocationHeaderManager();
        e.l(manager);
        return manager;
    }

    @Override
    public LocationHeaderManager get() {
        return provideLocationHeaderManager();
    }

    /**
     * The holder is initialised on first access to instance, so the shared factory is built only
     * when create() first needs it.
     */
    public static final class InstanceHolder {
        public static final LocationModule_ProvideLocationHeaderManagerFactory instance = new LocationModule_ProvideLocationHeaderManagerFactory();
    }
}
