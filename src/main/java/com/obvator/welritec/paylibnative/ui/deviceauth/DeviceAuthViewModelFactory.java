/*
 * Builds DeviceAuthController instances for the injection graph. get pulls a DeviceAuthDelegate
 * and a WelritecLoggerFactory from the two providers and hands them to newInstance, which calls
 * the constructor directly; create is the static entry point that wires the providers in.
 */
package com.obvator.welritec.paylibnative.ui.deviceauth;

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibnative.api.deviceauth.DeviceAuthDelegate;
import app.di.ProviderFactory;
import inject.Provider2;

public final class DeviceAuthViewModelFactory implements ProviderFactory {
    public final Provider2 delegateProvider;
    public final Provider2 loggerFactoryProvider;

    public DeviceAuthViewModelFactory(Provider2 delegateProvider, Provider2 loggerFactoryProvider) {
        this.delegateProvider = delegateProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    @Override // app.di.ProviderFactory
    public DeviceAuthController get() {
        // Each call asks both providers again, so whether controllers share dependencies depends
        // on what those providers return. A provider yielding another type fails the cast.
        return newInstance((DeviceAuthDelegate) this.delegateProvider.get(), (WelritecLoggerFactory) this.loggerFactoryProvider.get());
    }

    public static DeviceAuthController newInstance(DeviceAuthDelegate deviceAuthDelegate, WelritecLoggerFactory welritecLoggerFactory) {
        return new DeviceAuthController(deviceAuthDelegate, welritecLoggerFactory);
    }

    public static DeviceAuthViewModelFactory create(Provider2 delegateProvider, Provider2 loggerFactoryProvider) {
        return new DeviceAuthViewModelFactory(delegateProvider, loggerFactoryProvider);
    }
}
