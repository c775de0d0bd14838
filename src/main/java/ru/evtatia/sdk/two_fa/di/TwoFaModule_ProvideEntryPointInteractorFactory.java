/*
 * Creates the EntryPointInteractor for the dependency graph: get takes an AuthenticatorRepository
 * from its provider and lets TwoFaModule.provideEntryPointInteractor build the interactor, which
 * is passed through e.l and then returned as the same reference.
 */
package ru.evtatia.sdk.two_fa.di;

import com.bumptech.glide.e;

import app.di.Factory;

import ij.Provider;

import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointInteractor;
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository;

public final class TwoFaModule_ProvideEntryPointInteractorFactory implements Factory {
   private final TwoFaModule module;
   /**
    * Held as a provider rather than a repository, so the lookup is deferred until get is called.
    */
   private final Provider authenticatorRepositoryProvider;

   public TwoFaModule_ProvideEntryPointInteractorFactory(
      TwoFaModule module, Provider authenticatorRepositoryProvider
   ) {
      this.module = module;
      this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
   }

   public static TwoFaModule_ProvideEntryPointInteractorFactory create(
      TwoFaModule module, Provider authenticatorRepositoryProvider
   ) {
      return new TwoFaModule_ProvideEntryPointInteractorFactory(module, authenticatorRepositoryProvider);
   }

   public static EntryPointInteractor provideEntryPointInteractor(TwoFaModule instance, AuthenticatorRepository authenticatorRepository) {
      EntryPointInteractor interactor = instance.provideEntryPointInteractor(authenticatorRepository);
      e.l(interactor);
      return interactor;
   }

   @Override
   public EntryPointInteractor get() {
      // The repository provider is resolved before the module is called, so the module method
      // never runs if the provider throws.
      return provideEntryPointInteractor(this.module, (AuthenticatorRepository)this.authenticatorRepositoryProvider.get());
   }
}
