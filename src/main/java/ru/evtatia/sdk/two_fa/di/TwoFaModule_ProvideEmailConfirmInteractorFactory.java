/*
 * Produces an EmailConfirmInteractor by fetching an AuthenticatorRepository from its provider and
 * passing it to TwoFaModule.provideEmailConfirmInteractor. The get method performs both steps on
 * every call. The static provide method runs the module step alone, for callers that already hold
 * a repository.
 */
package ru.evtatia.sdk.two_fa.di;

import com.bumptech.glide.e;

import app.di.Factory;

import ij.Provider;

import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmInteractor;
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository;

public final class TwoFaModule_ProvideEmailConfirmInteractorFactory implements Factory {
   private final TwoFaModule module;
   /**
    * Typed only as Provider, so the cast in get is what enforces that it yields an
    * AuthenticatorRepository; a wrong binding fails there with ClassCastException.
    */
   private final Provider authenticatorRepositoryProvider;

   public TwoFaModule_ProvideEmailConfirmInteractorFactory(
      TwoFaModule module, Provider authenticatorRepositoryProvider
   ) {
      this.module = module;
      this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
   }

   public static TwoFaModule_ProvideEmailConfirmInteractorFactory create(
      TwoFaModule module, Provider authenticatorRepositoryProvider
   ) {
      return new TwoFaModule_ProvideEmailConfirmInteractorFactory(module, authenticatorRepositoryProvider);
   }

   public static EmailConfirmInteractor provideEmailConfirmInteractor(
      TwoFaModule instance, AuthenticatorRepository authenticatorRepository
   ) {
      EmailConfirmInteractor interactor = instance.provideEmailConfirmInteractor(authenticatorRepository);
      e.l(interactor);
      return interactor;
   }

   @Override
   public EmailConfirmInteractor get() {
      return provideEmailConfirmInteractor(this.module, (AuthenticatorRepository)this.authenticatorRepositoryProvider.get());
   }
}
