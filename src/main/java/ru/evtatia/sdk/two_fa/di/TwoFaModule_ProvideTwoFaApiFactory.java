/*
 * Supplies a Class2faApi when asked. get() reads a Config and an OkHttpClient from the two stored
 * providers and casts them. It then passes them with the module to the static provideTwoFaApi,
 * which asks TwoFaModule to build the API. The static create and provideTwoFaApi let callers build
 * the factory or the API without holding an instance first.
 */
package ru.evtatia.sdk.two_fa.di;

import com.bumptech.glide.e;

import app.di.ProviderFactory;

import provider.Provider2;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.api.Class2faApi;

public final class TwoFaModule_ProvideTwoFaApiFactory implements ProviderFactory {
  private final TwoFaModule module;

  private final Provider2 configProvider;

  private final Provider2 httpClientProvider;

  public TwoFaModule_ProvideTwoFaApiFactory(TwoFaModule module, Provider2 configProvider,
      Provider2 httpClientProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.httpClientProvider = httpClientProvider;
  }

  public static TwoFaModule_ProvideTwoFaApiFactory create(TwoFaModule module,
      Provider2 configProvider, Provider2 httpClientProvider) {
    return new TwoFaModule_ProvideTwoFaApiFactory(module, configProvider, httpClientProvider);
  }

  public static Class2faApi provideTwoFaApi(TwoFaModule instance, Config config,
      OkHttpClient httpClient) {
    Class2faApi api = instance.provideTwoFaApi(config, httpClient);
    e.l(api);
    return api;
  }

  @Override
  public Class2faApi get() {
    // Each call fetches new values from both providers, so whether the config and client are
    // shared is up to those providers. A provider that returns another type throws
    // ClassCastException here.
    return provideTwoFaApi(module, (Config) configProvider.get(),
        (OkHttpClient) httpClientProvider.get());
  }
}
