/*
 * Builds the account-selection Fragment for a dependency graph by pulling nine collaborators from
 * untyped InstanceProviders and passing them, together with a SelectAccountModule, to the module's
 * own provideSelectAccountFragment. The constructor and create only store the module and
 * providers, and nothing is fetched until get is called. get resolves every provider on each call
 * and casts each result to the type the module method expects. It then hands them to the static
 * provideSelectAccountFragment, which calls the module and passes the result through NullChecks
 * before returning it.
 */
package ru.evtatia.sdk.auth.api.account.select.di;

import androidx.fragment.app.Fragment;

import checks.NullChecks;

import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository;
import ru.evtatia.sdk.auth.api.login.LoginRepository;
import ru.evtatia.sdk.auth.api.passwordRecovery.PasswordRecoveryRepository;
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository;
import ru.evtatia.sdk.auth.router.ProcessMapper;
import ru.evtatia.sdk.auth.router.Router;
import ru.evtatia.sdk.auth.utils.ResourceMapper;

import providers.InstanceProvider;

import factories.InstanceFactory;

public final class SelectAccountModule_ProvideSelectAccountFragmentFactory implements InstanceFactory {
  /**
   * Module whose provideSelectAccountFragment does the actual construction; it is kept so that get
   * can call it later.
   */
  private final SelectAccountModule module;

  /**
   * Providers are stored unresolved and are queried only inside get, so each fragment request asks
   * every provider for an instance again.
   */
  private final InstanceProvider loginApiRepositoryProvider;

  private final InstanceProvider enrollmentApiRepositoryProvider;

  private final InstanceProvider passwordRecoveryRepositoryProvider;

  private final InstanceProvider serverTimeRepositoryProvider;

  private final InstanceProvider routerProvider;

  private final InstanceProvider processMapperProvider;

  private final InstanceProvider resourceMapperProvider;

  private final InstanceProvider analyticsLoggerProvider;

  private final InstanceProvider resultDataProvider;

  public SelectAccountModule_ProvideSelectAccountFragmentFactory(SelectAccountModule module,
      InstanceProvider loginApiRepositoryProvider,
      InstanceProvider enrollmentApiRepositoryProvider,
      InstanceProvider passwordRecoveryRepositoryProvider,
      InstanceProvider serverTimeRepositoryProvider, InstanceProvider routerProvider,
      InstanceProvider processMapperProvider,
      InstanceProvider resourceMapperProvider,
      InstanceProvider analyticsLoggerProvider,
      InstanceProvider resultDataProvider) {
    this.module = module;
    this.loginApiRepositoryProvider = loginApiRepositoryProvider;
    this.enrollmentApiRepositoryProvider = enrollmentApiRepositoryProvider;
    this.passwordRecoveryRepositoryProvider = passwordRecoveryRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.routerProvider = routerProvider;
    this.processMapperProvider = processMapperProvider;
    this.resourceMapperProvider = resourceMapperProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.resultDataProvider = resultDataProvider;
  }

  @Override
  public Fragment get() {
    // Each provider returns an untyped value, so each cast binds it to the parameter at the same
    // position. A provider wired to the wrong type fails here with a ClassCastException when get
    // runs, not when the factory is created.
    return provideSelectAccountFragment(module, (LoginRepository) loginApiRepositoryProvider.get(), (EnrollmentRepository) enrollmentApiRepositoryProvider.get(), (PasswordRecoveryRepository) passwordRecoveryRepositoryProvider.get(), (ServerTimeRepository) serverTimeRepositoryProvider.get(), (Router) routerProvider.get(), (ProcessMapper) processMapperProvider.get(), (ResourceMapper) resourceMapperProvider.get(), (AnalyticsLogger) analyticsLoggerProvider.get(), (ResultData) resultDataProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. The argument order must match it: every
   * provider has the same declared type, so a swapped pair would compile and fail only in the
   * casts in get.
   */
  public static SelectAccountModule_ProvideSelectAccountFragmentFactory create(SelectAccountModule module,
      InstanceProvider loginApiRepositoryProvider,
      InstanceProvider enrollmentApiRepositoryProvider,
      InstanceProvider passwordRecoveryRepositoryProvider,
      InstanceProvider serverTimeRepositoryProvider, InstanceProvider routerProvider,
      InstanceProvider processMapperProvider,
      InstanceProvider resourceMapperProvider,
      InstanceProvider analyticsLoggerProvider,
      InstanceProvider resultDataProvider) {
    return new SelectAccountModule_ProvideSelectAccountFragmentFactory(module, loginApiRepositoryProvider, enrollmentApiRepositoryProvider, passwordRecoveryRepositoryProvider, serverTimeRepositoryProvider, routerProvider, processMapperProvider, resourceMapperProvider, analyticsLoggerProvider, resultDataProvider);
  }

  /**
   * Usable without a factory instance when the dependencies are already resolved.
   */
  public static Fragment provideSelectAccountFragment(SelectAccountModule instance,
      LoginRepository loginRepository, EnrollmentRepository enrollmentRepository,
      PasswordRecoveryRepository passwordRecoveryRepository,
      ServerTimeRepository serverTimeRepository, Router router, ProcessMapper processMapper,
      ResourceMapper resourceMapper, AnalyticsLogger analyticsLogger, ResultData resultData) {
    Fragment fragment = instance.provideSelectAccountFragment(loginRepository, enrollmentRepository, passwordRecoveryRepository, serverTimeRepository, router, processMapper, resourceMapper, analyticsLogger, resultData);
    // The module's result goes through NullChecks.checkNotNull before being returned as the
    // Fragment that get promises.
    NullChecks.checkNotNull(fragment);
    return fragment;
  }
}
