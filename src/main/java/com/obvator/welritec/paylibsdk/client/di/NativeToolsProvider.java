/*
 * Produces the native payment-method tools, the last layer of the SDK component's wiring, by
 * combining the native dependencies with the domain, logging, network, payment and platform tools
 * through WelritecToolsFactory.createNativeTools. The component hands it providers for all six
 * inputs and wraps it in DoubleCheck. get() resolves them and calls nativeTools(), which can also
 * be used directly with ready values. Since the inputs are providers, one call to get() can build
 * any of the five tools layers it depends on.
 */
package com.obvator.welritec.paylibsdk.client.di;

import com.obvator.welritec.paylibdomain.api.di.WelritecDomainTools;
import com.obvator.welritec.payliblogging.api.di.WelritecLoggingTools;
import com.obvator.welritec.paylibnative.api.di.WelritecNativeTools;
import com.obvator.welritec.paylibnative.ui.di.WelritecNativePayMethodsDependencies;
import com.obvator.welritec.paylibnetwork.api.di.WelritecNetworkTools;
import com.obvator.welritec.paylibpayment.api.di.WelritecPaymentTools;
import com.obvator.welritec.paylibplatform.api.di.WelritecPlatformTools;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NativeToolsProvider implements Factory<WelritecNativeTools> {

    public final WelritecToolsFactory component;
    public final Provider<WelritecDomainTools> domainToolsProvider;
    public final Provider<WelritecLoggingTools> loggingToolsProvider;
    public final Provider<WelritecNetworkTools> networkToolsProvider;
    public final Provider<WelritecNativePayMethodsDependencies> nativeDependenciesProvider;
    public final Provider<WelritecPaymentTools> paymentToolsProvider;
    public final Provider<WelritecPlatformTools> platformToolsProvider;

    /**
     * The constructor takes nativeDependenciesProvider second, right after the component, while
     * the fields are declared alphabetically, so arguments must follow this parameter order rather
     * than the field order.
     */
    public NativeToolsProvider(WelritecToolsFactory component,
                                Provider<WelritecNativePayMethodsDependencies> nativeDependenciesProvider,
                                Provider<WelritecDomainTools> domainToolsProvider,
                                Provider<WelritecLoggingTools> loggingToolsProvider,
                                Provider<WelritecNetworkTools> networkToolsProvider,
                                Provider<WelritecPaymentTools> paymentToolsProvider,
                                Provider<WelritecPlatformTools> platformToolsProvider) {
        this.component = component;
        this.nativeDependenciesProvider = nativeDependenciesProvider;
        this.domainToolsProvider = domainToolsProvider;
        this.loggingToolsProvider = loggingToolsProvider;
        this.networkToolsProvider = networkToolsProvider;
        this.paymentToolsProvider = paymentToolsProvider;
        this.platformToolsProvider = platformToolsProvider;
    }

    public static NativeToolsProvider create(WelritecToolsFactory component,
                                             Provider<WelritecNativePayMethodsDependencies> nativeDependenciesProvider,
                                             Provider<WelritecDomainTools> domainToolsProvider,
                                             Provider<WelritecLoggingTools> loggingToolsProvider,
                                             Provider<WelritecNetworkTools> networkToolsProvider,
                                             Provider<WelritecPaymentTools> paymentToolsProvider,
                                             Provider<WelritecPlatformTools> platformToolsProvider) {
        return new NativeToolsProvider(component, nativeDependenciesProvider, domainToolsProvider, loggingToolsProvider, networkToolsProvider, paymentToolsProvider, platformToolsProvider);
    }

    public static WelritecNativeTools nativeTools(WelritecToolsFactory component,
                                                WelritecNativePayMethodsDependencies nativeDependencies,
                                                WelritecDomainTools domainTools,
                                                WelritecLoggingTools loggingTools,
                                                WelritecNetworkTools networkTools,
                                                WelritecPaymentTools paymentTools,
                                                WelritecPlatformTools platformTools) {
        // createNativeTools throws NullPointerException if any of the six inputs is null, then
        // delegates to WelritecNativeToolsFactory.usingOwnActivity.
        WelritecNativeTools nativeTools = component.createNativeTools(nativeDependencies, domainTools, loggingTools, networkTools, paymentTools, platformTools);
        com.bumptech.glide.e.l(nativeTools);
        return nativeTools;
    }

    @Override
    public WelritecNativeTools get() {
        // Providers are resolved left to right: native dependencies, domain, logging, network,
        // payment, platform. In the component's wiring, domain tools pull in payment tools, which
        // pull in the shared cached network provider. By the time networkToolsProvider.get() runs
        // here, that network instance already exists and is reused.
        return nativeTools(component, nativeDependenciesProvider.get(), domainToolsProvider.get(), loggingToolsProvider.get(), networkToolsProvider.get(), paymentToolsProvider.get(), platformToolsProvider.get());
    }
}
