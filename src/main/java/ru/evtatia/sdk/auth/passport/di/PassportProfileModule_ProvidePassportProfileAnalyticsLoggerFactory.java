/*
 * Supplies a PassportProfileAnalyticsLogger from PassportProfileModule, built from an
 * AnalyticsLogger and a ResultData that get reads from its two providers on each call. The static
 * provide method returns the module's result as is, with no null check, so whatever the module
 * returns, null included, reaches the caller.
 */
package ru.evtatia.sdk.auth.passport.di;

import app.di.ProviderFactory;

import ij.Provider2;

import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.passport.impl.PassportProfileAnalyticsLogger;

public final class PassportProfileModule_ProvidePassportProfileAnalyticsLoggerFactory implements ProviderFactory {
    private final Provider2 analyticsLoggerProvider;
    private final PassportProfileModule module;
    private final Provider2 resultDataProvider;

    /**
     * The first provider must yield an AnalyticsLogger and the second a ResultData. The casts in
     * get throw ClassCastException if they are passed in the wrong order.
     */
    public PassportProfileModule_ProvidePassportProfileAnalyticsLoggerFactory(PassportProfileModule passportProfileModule, Provider2 provider, Provider2 provider2) {
        this.module = passportProfileModule;
        this.analyticsLoggerProvider = provider;
        this.resultDataProvider = provider2;
    }

    public static PassportProfileModule_ProvidePassportProfileAnalyticsLoggerFactory create(PassportProfileModule passportProfileModule, Provider2 provider, Provider2 provider2) {
        return new PassportProfileModule_ProvidePassportProfileAnalyticsLoggerFactory(passportProfileModule, provider, provider2);
    }

    public static PassportProfileAnalyticsLogger providePassportProfileAnalyticsLogger(PassportProfileModule passportProfileModule, AnalyticsLogger analyticsLogger, ResultData resultData) {
        return passportProfileModule.providePassportProfileAnalyticsLogger(analyticsLogger, resultData);
    }

    @Override // app.di.ProviderFactory
    public PassportProfileAnalyticsLogger get() {
        // Both dependencies are fetched on every call, and each get makes a new call to the
        // module.
        return providePassportProfileAnalyticsLogger(this.module, (AnalyticsLogger) this.analyticsLoggerProvider.get(), (ResultData) this.resultDataProvider.get());
    }
}
