/*
 * Provides a PhoneCallInteractor: get looks up an AuthenticatorRepository through its provider and
 * passes it, with the stored TwoFaModule, to the static provide method, where the module builds
 * the interactor. The factory keeps no result of its own, so each get repeats both the lookup and
 * the construction.
 */
package ru.evtatia.sdk.two_fa.di;

import com.bumptech.glide.e;

import app.di.Factory;

import ij.Provider;

import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractor;
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository;

public final class TwoFaModule_ProvidePhoneCallInteractorFactory implements Factory {
   private final TwoFaModule module;
   private final Provider authenticatorRepositoryProvider;

   public TwoFaModule_ProvidePhoneCallInteractorFactory(
      TwoFaModule module, Provider authenticatorRepositoryProvider
   ) {
      this.module = module;
      this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
   }

   public static TwoFaModule_ProvidePhoneCallInteractorFactory create(
      TwoFaModule module, Provider authenticatorRepositoryProvider
   ) {
      return new TwoFaModule_ProvidePhoneCallInteractorFactory(module, authenticatorRepositoryProvider);
   }

   /**
    * Callable without a factory instance when the repository is already at hand; it skips the
    * provider entirely.
    */
   public static PhoneCallInteractor providePhoneCallInteractor(TwoFaModule instance, AuthenticatorRepository authenticatorRepository) {
      PhoneCallInteractor interactor = instance.providePhoneCallInteractor(authenticatorRepository);
      e.l(interactor);
      return interactor;
   }

   @Override
   public PhoneCallInteractor get() {
      return providePhoneCallInteractor(this.module, (AuthenticatorRepository)this.authenticatorRepositoryProvider.get());
   }
}
