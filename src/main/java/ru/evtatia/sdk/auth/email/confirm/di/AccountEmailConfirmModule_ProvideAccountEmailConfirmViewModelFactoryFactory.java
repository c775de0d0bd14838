/*
 * Builds the EmailConfirmViewModelFactory for account email confirmation by asking
 * AccountEmailConfirmModule to create it from an AccountEmailConfirmInteractor and an
 * AnalyticsLogger. An instance keeps the module and two providers. Each get call pulls one value
 * from each provider, casts it, and passes both to the static provide method. That method calls
 * the module, passes the result to e.l, and returns that same reference.
 */
package ru.evtatia.sdk.auth.email.confirm.di;

import com.bumptech.glide.e;

import app.di.d;

import ij.a_2;

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.email.confirm.impl.AccountEmailConfirmInteractor;
import ru.evtatia.sdk.auth.email.confirm.impl.EmailConfirmViewModelFactory;

public final class AccountEmailConfirmModule_ProvideAccountEmailConfirmViewModelFactoryFactory implements d {
    private final AccountEmailConfirmModule module;
    /**
     * Declared as a_2 rather than a typed provider, so the type is only checked by the cast in
     * get.
     */
    private final a_2 interactorProvider;
    private final a_2 analyticsLoggerProvider;

    public AccountEmailConfirmModule_ProvideAccountEmailConfirmViewModelFactoryFactory(AccountEmailConfirmModule accountEmailConfirmModule,
                                                                                        a_2 provider,
                                                                                        a_2 provider2) {
        module = accountEmailConfirmModule;
        interactorProvider = provider;
        analyticsLoggerProvider = provider2;
    }

    /**
     * Does exactly what the constructor does, with the arguments in the same order.
     */
    public static AccountEmailConfirmModule_ProvideAccountEmailConfirmViewModelFactoryFactory create(AccountEmailConfirmModule accountEmailConfirmModule,
                                                                                                         a_2 provider,
                                                                                                         a_2 provider2) {
        return new AccountEmailConfirmModule_ProvideAccountEmailConfirmViewModelFactoryFactory(accountEmailConfirmModule, provider, provider2);
    }

    /**
     * Being static, this can build the factory from a module and ready dependencies without a
     * factory instance or any providers.
     */
    public static EmailConfirmViewModelFactory provideAccountEmailConfirmViewModelFactory(AccountEmailConfirmModule accountEmailConfirmModule,
                                                                                                     AccountEmailConfirmInteractor accountEmailConfirmInteractor,
                                                                                                     AnalyticsLogger AnalyticsLogger) {
        EmailConfirmViewModelFactory provideAccountEmailConfirmViewModelFactory = accountEmailConfirmModule.provideAccountEmailConfirmViewModelFactory(accountEmailConfirmInteractor, AnalyticsLogger);
        // The value is handed to e.l and then returned unchanged as the same object the module
        // produced.
        e.l(provideAccountEmailConfirmViewModelFactory);
        return provideAccountEmailConfirmViewModelFactory;
    }

    @Override
    public EmailConfirmViewModelFactory get() {
        // Java evaluates arguments left to right, so the interactor provider is always queried
        // before the analytics one, and a wrong type from either fails with ClassCastException.
        return provideAccountEmailConfirmViewModelFactory(module, (AccountEmailConfirmInteractor) interactorProvider.get(), (AnalyticsLogger) analyticsLoggerProvider.get());
    }
}
