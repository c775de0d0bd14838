/*
 * Produces the network tools for the SDK component from a UtilsComponent plus the logging and
 * platform tools, delegating to WelritecToolsFactory.createNetworkTools. get() resolves the three
 * providers and calls networkTools(). The component wraps this factory in DoubleCheck, so payment
 * and native tools share one network instance.
 */
package com.obvator.welritec.paylibsdk.client.di;

import com.obvator.welritec.payliblogging.api.di.WelritecLoggingTools;
import com.obvator.welritec.paylibnetwork.api.di.WelritecNetworkTools;
import com.obvator.welritec.paylibplatform.api.di.WelritecPlatformTools;
import com.obvator.welritec.paylibsdk.client.di.utils.UtilsComponent;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkToolsProvider implements Factory<WelritecNetworkTools> {

    public final WelritecToolsFactory component;
    public final Provider<WelritecLoggingTools> loggingToolsProvider;
    public final Provider<WelritecPlatformTools> platformToolsProvider;
    public final Provider<UtilsComponent> utilsModuleProvider;

    /**
     * The constructor takes the utils provider before the logging and platform providers, an order
     * that differs from the field declarations; create() uses the same order.
     */
    public NetworkToolsProvider(WelritecToolsFactory component,
                                 Provider<UtilsComponent> utilsModuleProvider,
                                 Provider<WelritecLoggingTools> loggingToolsProvider,
                                 Provider<WelritecPlatformTools> platformToolsProvider) {
        this.component = component;
        this.loggingToolsProvider = loggingToolsProvider;
        this.platformToolsProvider = platformToolsProvider;
        this.utilsModuleProvider = utilsModuleProvider;
    }

    public static NetworkToolsProvider create(WelritecToolsFactory component,
                                              Provider<UtilsComponent> utilsModuleProvider,
                                              Provider<WelritecLoggingTools> loggingToolsProvider,
                                              Provider<WelritecPlatformTools> platformToolsProvider) {
        return new NetworkToolsProvider(component, utilsModuleProvider, loggingToolsProvider, platformToolsProvider);
    }

    public static WelritecNetworkTools networkTools(WelritecToolsFactory component,
                                                  UtilsComponent identifiersProvider,
                                                  WelritecLoggingTools loggingTools,
                                                  WelritecPlatformTools platformTools) {
        // A null identifiersProvider is accepted and selects the default network tools, while null
        // logging or platform tools throw NullPointerException.
        WelritecNetworkTools networkTools = component.createNetworkTools(identifiersProvider, loggingTools, platformTools);
        com.bumptech.glide.e.l(networkTools);
        return networkTools;
    }

    @Override
    public WelritecNetworkTools get() {
        // Each call runs utilsModuleProvider.get(), which in the component reaches
        // UtilsModule.provide() anew, since that provider is not cached.
        return networkTools(component, utilsModuleProvider.get(), loggingToolsProvider.get(), platformToolsProvider.get());
    }
}
