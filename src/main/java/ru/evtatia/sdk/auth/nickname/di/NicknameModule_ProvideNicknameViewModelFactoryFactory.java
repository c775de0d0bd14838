/*
 * Supplies a NicknameViewModelFactory from NicknameModule by combining a NicknameInteractor with
 * an AnalyticsLogger. get reads both from their providers each time and passes them to the static
 * provide method, which calls the module and rejects a null result.
 */
package ru.evtatia.sdk.auth.nickname.di;

import com.bumptech.glide.Preconditions;

import app.di.ProviderFactory;

import ij.Provider2;

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.nickname.impl.NicknameInteractor;
import ru.evtatia.sdk.auth.nickname.impl.NicknameViewModelFactory;

public final class NicknameModule_ProvideNicknameViewModelFactoryFactory implements ProviderFactory {
    private final Provider2 analyticsLoggerProvider;
    private final Provider2 interactorProvider;
    private final NicknameModule module;

    /**
     * The first provider is the interactor source and the second the logger source. Swapping them
     * at the call site compiles but fails only when get runs, with a ClassCastException.
     */
    public NicknameModule_ProvideNicknameViewModelFactoryFactory(NicknameModule nicknameModule, Provider2 provider, Provider2 provider2) {
        this.module = nicknameModule;
        this.interactorProvider = provider;
        this.analyticsLoggerProvider = provider2;
    }

    public static NicknameModule_ProvideNicknameViewModelFactoryFactory create(NicknameModule nicknameModule, Provider2 provider, Provider2 provider2) {
        return new NicknameModule_ProvideNicknameViewModelFactoryFactory(nicknameModule, provider, provider2);
    }

    public static NicknameViewModelFactory provideNicknameViewModelFactory(NicknameModule nicknameModule, NicknameInteractor nicknameInteractor, AnalyticsLogger analyticsLogger) {
        NicknameViewModelFactory nicknameViewModelFactory = nicknameModule.provideNicknameViewModelFactory(nicknameInteractor, analyticsLogger);
        // Throws NullPointerException if the module returns null, so get never yields null.
        Preconditions.checkNotNull(nicknameViewModelFactory);
        return nicknameViewModelFactory;
    }

    @Override // app.di.ProviderFactory
    public NicknameViewModelFactory get() {
        // The interactor is fetched before the logger, in the same order as the module method's
        // parameters.
        return provideNicknameViewModelFactory(this.module, (NicknameInteractor) this.interactorProvider.get(), (AnalyticsLogger) this.analyticsLoggerProvider.get());
    }
}
