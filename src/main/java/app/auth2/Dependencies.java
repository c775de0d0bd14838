/*
 * Bundles a StoreChecker, a DeviceInfoProvider, an AdLoaderFactory and a Context into one object
 * whose fields are set once in the constructor.
 */
package app.auth2;

import android.content.Context;

import app.adloader.AdLoaderFactory;
import app.adloader.DeviceInfoProvider;
import app.adloader.StoreChecker;

public final class Dependencies
{
    public final StoreChecker httpClient;
    public final DeviceInfoProvider schedulers;
    public final AdLoaderFactory tokenStorage;
    public final Context context;
    
    public Dependencies(final StoreChecker httpClient, final DeviceInfoProvider schedulers, final AdLoaderFactory tokenStorage, final Context context) {
        // Each getClass() call throws NullPointerException on a null argument before assignment,
        // and context is the one argument stored unchecked.
        httpClient.getClass();
        this.httpClient = httpClient;
        schedulers.getClass();
        this.schedulers = schedulers;
        tokenStorage.getClass();
        this.tokenStorage = tokenStorage;
        this.context = context;
    }
}
