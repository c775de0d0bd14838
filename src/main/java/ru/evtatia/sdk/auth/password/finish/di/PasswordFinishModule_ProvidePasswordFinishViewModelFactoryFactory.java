/*
 * Builds a PasswordFinishViewModelFactory for dependency injection. It pulls a
 * BusinessLogicEventSubscriber and an AnalyticsLogger from two providers and hands them to
 * PasswordFinishModule. The instance method get() reads both providers, casts their results and
 * delegates to the static providePasswordFinishViewModelFactory. That static method can also be
 * called directly with arguments that are already resolved. create() and the constructor only
 * store the three collaborators, so nothing is resolved until get() runs.
 */
package ru.evtatia.sdk.auth.password.finish.di;

import com.bumptech.glide.e;

import app.di.ProviderFactory;

import inject.Provider2;

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.events.BusinessLogicEventSubscriber;
import ru.evtatia.sdk.auth.password.finish.impl.PasswordFinishViewModelFactory;

public final class PasswordFinishModule_ProvidePasswordFinishViewModelFactoryFactory implements ProviderFactory {
  private final PasswordFinishModule module;

  /**
   * Both providers are untyped, so get() casts their results, and a provider that yields another
   * type fails there with a ClassCastException.
   */
  private final Provider2 businessLogicEventsSubscriberProvider;

  private final Provider2 analyticsLoggerProvider;

  public PasswordFinishModule_ProvidePasswordFinishViewModelFactoryFactory(
      final PasswordFinishModule module,
      final Provider2 businessLogicEventsSubscriberProvider,
      final Provider2 analyticsLoggerProvider) {
    this.module = module;
    this.businessLogicEventsSubscriberProvider = businessLogicEventsSubscriberProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static PasswordFinishModule_ProvidePasswordFinishViewModelFactoryFactory create(
      final PasswordFinishModule module,
      final Provider2 businessLogicEventsSubscriberProvider,
      final Provider2 analyticsLoggerProvider) {
    return new PasswordFinishModule_ProvidePasswordFinishViewModelFactoryFactory(module, businessLogicEventsSubscriberProvider, analyticsLoggerProvider);
  }

  public static PasswordFinishViewModelFactory providePasswordFinishViewModelFactory(
      final PasswordFinishModule module,
      final BusinessLogicEventSubscriber businessLogicEventsSubscriber,
      final AnalyticsLogger analyticsLogger) {
    // The module does the actual construction, and the result is passed to e.l before it is
    // returned unchanged.
    PasswordFinishViewModelFactory factory = module.providePasswordFinishViewModelFactory(businessLogicEventsSubscriber, analyticsLogger);
    e.l(factory);
    return factory;
  }

  @Override
  public PasswordFinishViewModelFactory get() {
    return providePasswordFinishViewModelFactory(module,
        (BusinessLogicEventSubscriber) businessLogicEventsSubscriberProvider.get(),
        (AnalyticsLogger) analyticsLoggerProvider.get());
  }
}
