/*
 * Supplies an AuthenticatorRepository to the dependency graph: get fetches a Class2faApi from its
 * provider and passes it, with the stored TwoFaModule, to provideAuthenticatorRepository, which
 * delegates construction to the module. The static create and provide methods let callers build
 * the factory, or the repository directly, without going through get.
 */
package ru.evtatia.sdk.two_fa.di;

import com.bumptech.glide.e;

import app.di.Factory;

import ij.Provider;

import ru.evtatia.sdk.two_fa.api.Class2faApi;
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository;

public final class TwoFaModule_ProvideAuthenticatorRepositoryFactory implements Factory {
   private final TwoFaModule module;
   private final Provider twoFaApiProvider;

   public TwoFaModule_ProvideAuthenticatorRepositoryFactory(TwoFaModule module, Provider twoFaApiProvider) {
      this.module = module;
      this.twoFaApiProvider = twoFaApiProvider;
   }

   public static TwoFaModule_ProvideAuthenticatorRepositoryFactory create(TwoFaModule module, Provider twoFaApiProvider) {
      return new TwoFaModule_ProvideAuthenticatorRepositoryFactory(module, twoFaApiProvider);
   }

   public static AuthenticatorRepository provideAuthenticatorRepository(TwoFaModule instance, Class2faApi twoFaApi) {
      AuthenticatorRepository repository = instance.provideAuthenticatorRepository(twoFaApi);
      e.l(repository);
      return repository;
   }

   @Override
   public AuthenticatorRepository get() {
      // Nothing is cached here: every get asks the provider again and runs the module method
      // again, so any sharing of instances is up to those two.
      return provideAuthenticatorRepository(this.module, (Class2faApi)this.twoFaApiProvider.get());
   }
}
