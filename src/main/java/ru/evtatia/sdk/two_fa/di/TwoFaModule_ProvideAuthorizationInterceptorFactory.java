/*
 * Supplies an AuthorizationInterceptor built by TwoFaModule from a Config that get pulls from its
 * provider on each call; create and the static provide method expose the same steps without an
 * instance.
 */
package ru.evtatia.sdk.two_fa.di;

import app.di.Factory;

import ij.Provider;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.net.interceptor.AuthorizationInterceptor;

public final class TwoFaModule_ProvideAuthorizationInterceptorFactory implements Factory {
   private final TwoFaModule module;
   private final Provider configProvider;

   public TwoFaModule_ProvideAuthorizationInterceptorFactory(TwoFaModule module, Provider configProvider) {
      this.module = module;
      this.configProvider = configProvider;
   }

   public static TwoFaModule_ProvideAuthorizationInterceptorFactory create(TwoFaModule module, Provider configProvider) {
      return new TwoFaModule_ProvideAuthorizationInterceptorFactory(module, configProvider);
   }

   public static AuthorizationInterceptor provideAuthorizationInterceptor(TwoFaModule instance, Config config) {
      // Unlike the sibling factories, this one returns the module's result as is, with no e.l call
      // between construction and return.
      return instance.provideAuthorizationInterceptor(config);
   }

   @Override
   public AuthorizationInterceptor get() {
      return provideAuthorizationInterceptor(this.module, (Config)this.configProvider.get());
   }
}
