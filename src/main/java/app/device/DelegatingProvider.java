/*
 * Builds one of five dependency objects on demand, chosen by an integer kind fixed at
 * construction, with a source object whose expected type depends on that kind. get casts source to
 * the provider type its branch needs, so a kind paired with the wrong source fails with
 * ClassCastException.
 */
package app.device;

import java.util.Map;

import tracking.Tracker;
import di.MapProvider;
import app.di.ProviderFactory;
import app.di.SingletonMapProvider;
import app.spay.ContextBinding;
import app.spay.NetworkProvider;
import app.spay.RemoteConfigApi;
import app.spay.RepositoryProvider;
import app.spay.ViewModelFactory2;
import network.ServiceFactory;

public final class DelegatingProvider implements ProviderFactory {

         public final int kind;

         public final Object source;

         /**
          * Kinds 0 to 3 pick explicit branches. Any other value, negative ones included, falls to
          * the default branch, which reads the providers field of a SingletonMapProvider. Kind 3
          * ignores source entirely.
          */
         @Override public final Object get() {
                  switch(this.kind) {
                           case 0:
                                    Map providerMap = (Map)((MapProvider)this.source).get();
                                    MapWrapper mapWrapper = new MapWrapper(providerMap);
                                    return mapWrapper;
                           case 1:
                                    ServiceFactory serviceFactory = (ServiceFactory)((NetworkProvider)this.source).get();
                                    Object api = serviceFactory.create(RemoteConfigApi.class);
                                    // Dereferencing the created service makes a null from create
                                    // fail here with NullPointerException, not later at its first
                                    // use.
                                    api.getClass();
                                    return (RemoteConfigApi)api;
                           case 2:
                                    Repository repository = (Repository)((RepositoryProvider)this.source).get();
                                    // Each call builds a fresh Tracker, so bindings from separate
                                    // calls never share one.
                                    Tracker tracker = new Tracker();
                                    ContextBinding binding = new ContextBinding(repository, tracker);
                                    return binding;
                           case 3:
                                    AuthParams authParams = new AuthParams(2);
                                    return authParams;
                           default:
                                    Map providers = (Map)((SingletonMapProvider)this.source).providers;
                                    ViewModelFactory2 factory = new ViewModelFactory2(providers);
                                    return factory;
                  }
         }

         public DelegatingProvider(Object source, int kind) {
                  this.kind = kind;
                  this.source = source;
         }
}
