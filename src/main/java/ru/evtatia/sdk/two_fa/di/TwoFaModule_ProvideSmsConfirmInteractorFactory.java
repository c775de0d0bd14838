/*
 * Yields an SmsConfirmInteractor by combining the stored TwoFaModule with an
 * AuthenticatorRepository fetched from the provider at each get. The module method does the
 * construction, and the result passes through e.l before the same reference is returned.
 */
package ru.evtatia.sdk.two_fa.di;

import com.bumptech.glide.e;

import app.di.Factory;

import ij.Provider;

import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor;

public final class TwoFaModule_ProvideSmsConfirmInteractorFactory implements Factory {
   private final TwoFaModule module;
   private final Provider authenticatorRepositoryProvider;

   public TwoFaModule_ProvideSmsConfirmInteractorFactory(
      TwoFaModule module, Provider authenticatorRepositoryProvider
   ) {
      this.module = module;
      this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
   }

   /**
    * Equivalent to calling the constructor; both arguments are stored as given and are not touched
    * until get runs.
    */
   public static TwoFaModule_ProvideSmsConfirmInteractorFactory create(
      TwoFaModule module, Provider authenticatorRepositoryProvider
   ) {
      return new TwoFaModule_ProvideSmsConfirmInteractorFactory(module, authenticatorRepositoryProvider);
   }

   public static SmsConfirmInteractor provideSmsConfirmInteractor(
      TwoFaModule instance, AuthenticatorRepository authenticatorRepository
   ) {
      SmsConfirmInteractor interactor = instance.provideSmsConfirmInteractor(authenticatorRepository);
      e.l(interactor);
      return interactor;
   }

   @Override
   public SmsConfirmInteractor get() {
      return provideSmsConfirmInteractor(this.module, (AuthenticatorRepository)this.authenticatorRepositoryProvider.get());
   }
}
