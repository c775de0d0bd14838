/*
 * Wires the SDK's dependency graph by hand. WelritecSdkComponentBuilder collects a tools factory,
 * a UtilsModule and five dependency objects, and build() passes them to WelritecSdkComponentImpl.
 * The component's initialize() turns each input into a provider and chains the tools factories in
 * dependency order: logging and platform first, then network, payment, domain and finally native
 * tools. Every tools provider except the utils one is wrapped in DoubleCheck, so each tools object
 * is built at most once per component and shared by every layer that needs it. createSdk() gives
 * the SDK lazy handles, so no tools are built until the SDK asks for them.
 */
package com.obvator.welritec.paylibsdk.client.di;

import com.obvator.welritec.paylibdomain.api.di.WelritecDomainTools;
import com.obvator.welritec.paylibdomain.impl.di.WelritecDomainDependencies;
import com.obvator.welritec.payliblogging.api.di.WelritecLoggingTools;
import com.obvator.welritec.payliblogging.impl.di.WelritecLoggingDependencies;
import com.obvator.welritec.paylibnative.api.di.WelritecNativeTools;
import com.obvator.welritec.paylibnative.ui.di.WelritecNativePayMethodsDependencies;
import com.obvator.welritec.paylibnetwork.api.di.WelritecNetworkTools;
import com.obvator.welritec.paylibpayment.api.di.WelritecPaymentTools;
import com.obvator.welritec.paylibpayment.impl.di.WelritecPaymentDependencies;
import com.obvator.welritec.paylibplatform.api.di.WelritecPlatformTools;
import com.obvator.welritec.paylibplatform.impl.di.WelritecPlatformDependencies;
import com.obvator.welritec.paylibsdk.client.WelritecSdk;
import com.obvator.welritec.paylibsdk.client.di.utils.UtilsComponent;
import com.obvator.welritec.paylibsdk.client.di.utils.UtilsModule;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import app.di.InstanceFactory;
import javax.inject.Provider;

/**
 * Abstract and never instantiated; it only holds the static builder() entry point and the nested
 * component and builder classes.
 */
public abstract class WelritecDiComponents {

    /**
     * Each call returns a fresh builder with no fields set.
     */
    public static WelritecSdkComponentBuilder builder() {
        return new WelritecSdkComponentBuilder();
    }

    public static final class WelritecSdkComponentImpl implements WelritecSdkComponent {

        public Provider<UtilsComponent> utilsToolsProvider;

        public Provider<WelritecDomainDependencies> domainDependenciesProvider;

        public final WelritecSdkComponentImpl self = this;

        public Provider<WelritecLoggingTools> loggingToolsProvider;

        public Provider<WelritecLoggingDependencies> loggingDependenciesProvider;

        public Provider<WelritecDomainTools> domainToolsProvider;

        public Provider<WelritecNetworkTools> networkToolsProvider;

        public Provider<WelritecPlatformDependencies> platformDependenciesProvider;

        public Provider<WelritecPlatformTools> platformToolsProvider;

        public Provider<WelritecPaymentTools> paymentToolsProvider;

        public Provider<WelritecPaymentDependencies> paymentDependenciesProvider;

        public Provider<WelritecNativeTools> nativeToolsProvider;

        public Provider<WelritecNativePayMethodsDependencies> nativeDependenciesProvider;

        /**
         * Construction only wires providers, and no tools object is created until some provider's
         * get() is called.
         */
        public WelritecSdkComponentImpl(WelritecToolsFactory appModuleParam, UtilsModule utilsModuleParam, WelritecDomainDependencies domainDependenciesParam, WelritecLoggingDependencies loggingDependenciesParam, WelritecPaymentDependencies paymentDependenciesParam, WelritecPlatformDependencies platformDependenciesParam, WelritecNativePayMethodsDependencies nativeDependenciesParam) {
            this.initialize(appModuleParam, utilsModuleParam, domainDependenciesParam, loggingDependenciesParam, paymentDependenciesParam, platformDependenciesParam, nativeDependenciesParam);
        }

        /**
         * Step order matters: each create() reads provider fields assigned earlier in this method.
         * Moving a step above the one that sets its inputs would pass a null provider, and the
         * failure would surface only when those tools are first requested.
         */
        public final void initialize(WelritecToolsFactory appModuleParam, UtilsModule utilsModuleParam,
                                WelritecDomainDependencies domainDependenciesParam,
                                WelritecLoggingDependencies loggingDependenciesParam,
                                WelritecPaymentDependencies paymentDependenciesParam,
                                WelritecPlatformDependencies platformDependenciesParam,
                                WelritecNativePayMethodsDependencies nativeDependenciesParam) {
            // The dependency objects become providers so they can be handed to factories that take
            // Provider arguments.
            Provider<WelritecLoggingDependencies> loggingDependencies = InstanceFactory.create(loggingDependenciesParam);
            this.loggingDependenciesProvider = loggingDependencies;
            // Logging tools come first because network, payment, domain and native tools all
            // receive this provider.
            this.loggingToolsProvider = DoubleCheck.provider(LoggingToolsProvider.create(appModuleParam, loggingDependencies));

            this.paymentDependenciesProvider = InstanceFactory.create(paymentDependenciesParam);
            // The utils provider is not wrapped in DoubleCheck, so each get() calls
            // UtilsModule.provide() again. Within this wiring only NetworkToolsProvider reads it,
            // and that provider is cached, so it is resolved once for the network tools.
            Provider<UtilsComponent> utilsTools = new UtilsToolsProvider(utilsModuleParam);
            this.utilsToolsProvider = utilsTools;

            Provider<WelritecPlatformDependencies> platformDependencies = InstanceFactory.create(platformDependenciesParam);
            this.platformDependenciesProvider = platformDependencies;
            this.platformToolsProvider = DoubleCheck.provider(PlatformToolsProvider.create(appModuleParam, platformDependencies));
            // Network tools need the utils, logging and platform providers, so they can be wired
            // only after those three are set. The local variable holds the same cached provider
            // that is then stored in the field.
            Provider<WelritecNetworkTools> networkTools = DoubleCheck.provider(
                    NetworkToolsProvider.create(
                            appModuleParam, this.utilsToolsProvider, this.loggingToolsProvider,
                            this.platformToolsProvider));
            this.networkToolsProvider = networkTools;

            // Payment tools receive that same cached network provider, so the network instance
            // they use is the one the native tools later get.
            this.paymentToolsProvider = DoubleCheck.provider(
                    CoroutineContext.create(appModuleParam,
                            this.paymentDependenciesProvider,
                            networkTools,
                            this.loggingToolsProvider,
                            this.platformToolsProvider));

            Provider<WelritecDomainDependencies> domainDependencies = InstanceFactory.create(domainDependenciesParam);
            this.domainDependenciesProvider = domainDependencies;
            // Domain tools depend on payment tools, so resolving them may build the payment tools
            // and, through those, the network tools.
            this.domainToolsProvider = DoubleCheck.provider(
                    DomainToolsProvider.create(
                            appModuleParam, domainDependencies, this.loggingToolsProvider,
                            this.paymentToolsProvider,
                            this.platformToolsProvider));
            Provider<WelritecNativePayMethodsDependencies> nativeDependencies = InstanceFactory.create(nativeDependenciesParam);
            this.nativeDependenciesProvider = nativeDependencies;
            // Native tools are wired last because they need every other tools provider, and
            // resolving them can build the whole graph.
            this.nativeToolsProvider = DoubleCheck.provider(
                    NativeToolsProvider.create(
                            appModuleParam, nativeDependencies, this.domainToolsProvider, this.loggingToolsProvider,
                            this.networkToolsProvider,
                            this.paymentToolsProvider,
                            this.platformToolsProvider));
        }

        @Override
        public WelritecSdk createSdk() {
            // The lazy handles wrap providers that are already cached, so the SDK sees the same
            // tools instances as the other layers. Calling createSdk() twice yields two SDK
            // objects sharing one set of tools.
            return new WelritecSdk(
                    DoubleCheck.lazy(this.loggingToolsProvider),
                    DoubleCheck.lazy(this.paymentToolsProvider),
                    DoubleCheck.lazy(this.domainToolsProvider),
                    DoubleCheck.lazy(this.nativeToolsProvider));
        }

        /**
         * Adapts a UtilsModule to the Provider interface without caching, so the module's
         * provide() runs on every get().
         */
        public static final class UtilsToolsProvider implements Provider<UtilsComponent> {

            public final UtilsModule utilsModule;

            public UtilsToolsProvider(UtilsModule utilsModule) {
                this.utilsModule = utilsModule;
            }

            @Override
            public UtilsComponent get() {
                return utilsModule.provide();
            }
        }
    }

    /**
     * Collects the component's inputs through setters. appModule has no setter, so apart from the
     * default applied in build() it can only be set by writing the public field.
     */
    public static final class WelritecSdkComponentBuilder {

        public WelritecDomainDependencies domainDependencies;

        public WelritecLoggingDependencies loggingDependencies;

        public WelritecNativePayMethodsDependencies nativeDependencies;

        public WelritecPaymentDependencies paymentDependencies;

        public WelritecPlatformDependencies platformDependencies;

        public WelritecToolsFactory appModule;

        public UtilsModule utilsModule;

        public WelritecSdkComponentBuilder() {
        }

        /**
         * Only appModule has a default: a new WelritecToolsFactory is used when none was set. The
         * other six fields can be set only through setters, which reject null, so any field still
         * null here was never set.
         */
        public WelritecSdkComponent build() {
            if (this.appModule == null) {
                this.appModule = new WelritecToolsFactory();
            }
            Class<?> cls = UtilsModule.class;
            com.bumptech.glide.e.i(this.utilsModule, cls);
            Class<?> cls2 = WelritecDomainDependencies.class;
            com.bumptech.glide.e.i(this.domainDependencies, cls2);
            Class<?> cls3 = WelritecLoggingDependencies.class;
            com.bumptech.glide.e.i(this.loggingDependencies, cls3);
            Class<?> cls4 = WelritecPaymentDependencies.class;
            com.bumptech.glide.e.i(this.paymentDependencies, cls4);
            Class<?> cls5 = WelritecPlatformDependencies.class;
            com.bumptech.glide.e.i(this.platformDependencies, cls5);
            Class<?> cls6 = WelritecNativePayMethodsDependencies.class;
            com.bumptech.glide.e.i(this.nativeDependencies, cls6);
            // The tools factory is the first constructor argument, and the rest follow the
            // component constructor's order, which differs from the builder's field order.
            return new WelritecSdkComponentImpl(this.appModule, this.utilsModule, this.domainDependencies, this.loggingDependencies, this.paymentDependencies, this.platformDependencies, this.nativeDependencies);
        }

        /**
         * Every setter rejects null with NullPointerException at call time and returns this
         * builder for chaining. Calling a setter twice replaces the earlier value.
         */
        public WelritecSdkComponentBuilder setDomainDependencies(WelritecDomainDependencies domainDependenciesParam) {
            this.domainDependencies = Objects.requireNonNull(domainDependenciesParam);
            return this;
        }

        public WelritecSdkComponentBuilder setLoggingDependencies(WelritecLoggingDependencies loggingDependenciesParam) {
            this.loggingDependencies = Objects.requireNonNull(loggingDependenciesParam);
            return this;
        }

        public WelritecSdkComponentBuilder setNativeDependencies(WelritecNativePayMethodsDependencies nativeDependenciesParam) {
            this.nativeDependencies = Objects.requireNonNull(nativeDependenciesParam);
            return this;
        }

        public WelritecSdkComponentBuilder setPaymentDependencies(WelritecPaymentDependencies paymentDependenciesParam) {
            this.paymentDependencies = Objects.requireNonNull(paymentDependenciesParam);
            return this;
        }

        public WelritecSdkComponentBuilder setPlatformDependencies(WelritecPlatformDependencies platformDependenciesParam) {
            this.platformDependencies = Objects.requireNonNull(platformDependenciesParam);
            return this;
        }

        public WelritecSdkComponentBuilder setUtilsModule(UtilsModule utilsModuleParam) {
            this.utilsModule = Objects.requireNonNull(utilsModuleParam);
            return this;
        }
    }
}
