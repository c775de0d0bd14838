/*
 * Produces the domain-layer tools for the SDK component by handing the domain dependencies and the
 * already built logging, payment and platform tools to WelritecToolsFactory. The component wiring
 * creates it through create(). get() resolves its providers and delegates to the static
 * domainTools() helper, which callers can also invoke directly with ready values. Because get()
 * resolves the payment and platform providers, building domain tools may first trigger building
 * those tools if they do not yet exist.
 */
package com.obvator.welritec.paylibsdk.client.di;

import com.obvator.welritec.paylibdomain.api.di.WelritecDomainTools;
import com.obvator.welritec.paylibdomain.impl.di.WelritecDomainDependencies;
import com.obvator.welritec.payliblogging.api.di.WelritecLoggingTools;
import com.obvator.welritec.paylibpayment.api.di.WelritecPaymentTools;
import com.obvator.welritec.paylibplatform.api.di.WelritecPlatformTools;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Unscoped factory: every get() resolves all four providers and asks the tools factory for a new
 * WelritecDomainTools. A single shared instance exists only because the component wraps this factory
 * in DoubleCheck.
 */
public final class DomainToolsProvider implements Factory<WelritecDomainTools> {
    /**
     * The tools factory is held directly, not through a provider, so the same instance given to
     * the component serves every call.
     */
    public final WelritecToolsFactory component;
    public final Provider<WelritecDomainDependencies> domainDependenciesProvider;
    public final Provider<WelritecLoggingTools> loggingToolsProvider;
    public final Provider<WelritecPaymentTools> paymentToolsProvider;
    public final Provider<WelritecPlatformTools> platformToolsProvider;

    public DomainToolsProvider(WelritecToolsFactory component,
                                Provider<WelritecDomainDependencies> domainDependenciesProvider,
                                Provider<WelritecLoggingTools> loggingToolsProvider,
                                Provider<WelritecPaymentTools> paymentToolsProvider,
                                Provider<WelritecPlatformTools> platformToolsProvider) {
        this.component = component;
        this.domainDependenciesProvider = domainDependenciesProvider;
        this.loggingToolsProvider = loggingToolsProvider;
        this.paymentToolsProvider = paymentToolsProvider;
        this.platformToolsProvider = platformToolsProvider;
    }

    public static DomainToolsProvider create(WelritecToolsFactory component,
                                             Provider<WelritecDomainDependencies> domainDependenciesProvider,
                                             Provider<WelritecLoggingTools> loggingToolsProvider,
                                             Provider<WelritecPaymentTools> paymentToolsProvider,
                                             Provider<WelritecPlatformTools> platformToolsProvider) {
        return new DomainToolsProvider(component, domainDependenciesProvider, loggingToolsProvider, paymentToolsProvider, platformToolsProvider);
    }

    public static WelritecDomainTools domainTools(WelritecToolsFactory component,
                                                WelritecDomainDependencies domainDependencies,
                                                WelritecLoggingTools loggingTools,
                                                WelritecPaymentTools paymentTools,
                                                WelritecPlatformTools platformTools) {
        // createDomainTools throws NullPointerException if any of the four inputs is null, so a
        // provider that yields null fails at this point.
        WelritecDomainTools domainTools = component.createDomainTools(domainDependencies, loggingTools, paymentTools, platformTools);
        com.bumptech.glide.e.l(domainTools);
        return domainTools;
    }

    @Override
    public WelritecDomainTools get() {
        // Providers are resolved in order: domain dependencies, logging, payment, platform. In the
        // component's wiring, resolving payment tools can in turn build the network tools they
        // depend on.
        return domainTools(component, domainDependenciesProvider.get(), loggingToolsProvider.get(), paymentToolsProvider.get(), platformToolsProvider.get());
    }
}
