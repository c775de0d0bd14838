/*
 * Assembles the OkHttpClient for the two-factor calls: get resolves a Context, a Config and an
 * AuthorizationInterceptor from three providers and hands them to TwoFaModule.provideHttpClient,
 * which decides how they are combined. The static create and provide methods mirror the
 * constructor and get, for callers holding the parts directly.
 */
package ru.evtatia.sdk.two_fa.di;

import android.content.Context;

import com.bumptech.glide.e;

import app.di.Factory;

import ij.Provider;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.net.interceptor.AuthorizationInterceptor;

public final class TwoFaModule_ProvideHttpClientFactory implements Factory {
   private final TwoFaModule module;
   private final Provider contextProvider;
   private final Provider configProvider;
   private final Provider interceptorProvider;

   /**
    * Providers are stored in the order the module method takes its arguments; swapping two of them
    * would surface only as a ClassCastException in get.
    */
   public TwoFaModule_ProvideHttpClientFactory(
      TwoFaModule module,
      Provider contextProvider,
      Provider configProvider,
      Provider interceptorProvider
   ) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
      this.interceptorProvider = interceptorProvider;
   }

   public static TwoFaModule_ProvideHttpClientFactory create(
      TwoFaModule module,
      Provider contextProvider,
      Provider configProvider,
      Provider interceptorProvider
   ) {
      return new TwoFaModule_ProvideHttpClientFactory(module, contextProvider, configProvider, interceptorProvider);
   }

   public static OkHttpClient provideHttpClient(
      TwoFaModule instance, Context context, Config config, AuthorizationInterceptor interceptor
   ) {
      OkHttpClient client = instance.provideHttpClient(context, config, interceptor);
      e.l(client);
      return client;
   }

   @Override
   public OkHttpClient get() {
      // Arguments are evaluated left to right, so the interceptor provider is queried last, and
      // not at all if an earlier provider throws.
      return provideHttpClient(this.module, (Context)this.contextProvider.get(), (Config)this.configProvider.get(),
         (AuthorizationInterceptor)this.interceptorProvider.get());
   }
}
