package com.obvator.welritec.paylibnative.ui.config;

import app.di.ProviderFactory;
import inject.Provider2;

import com.obvator.welritec.paylibnative.api.config.WelritecNativeFeatureFlags;
import com.obvator.welritec.paylibnative.api.presentation.WelritecNativeConfigProvider;
import com.obvator.welritec.paylibpayment.api.config.InternalConfigProvider;

/**
 * Supplies a WelritecNativeConfig built from three providers; every get() call builds a new config
 * object rather than reusing one.
 */
public final class NativeConfigFactory implements ProviderFactory {

  public final Provider2 flagsProvider;
  public final Provider2 internalConfigProvider;
  public final Provider2 nativeConfigProvider;

  public NativeConfigFactory(Provider2 flagsProvider, Provider2 internalConfigProvider, Provider2 nativeConfigProvider) {
    this.flagsProvider = flagsProvider;
    this.internalConfigProvider = internalConfigProvider;
    this.nativeConfigProvider = nativeConfigProvider;
  }

  /**
   * Each provider's value is cast to its expected type, so a provider of the wrong type fails here
   * with ClassCastException.
   */
  @Override
  public WelritecNativeConfig get() {
    return newInstance(
      (WelritecNativeFeatureFlags) flagsProvider.get(),
      (InternalConfigProvider) internalConfigProvider.get(),
      (WelritecNativeConfigProvider) nativeConfigProvider.get()
    );
  }

  /**
   * Builds the config directly from ready values, without going through providers.
   */
  public static WelritecNativeConfig newInstance(WelritecNativeFeatureFlags flags, InternalConfigProvider internalConfig, WelritecNativeConfigProvider nativeConfig) {
    return new WelritecNativeConfig(flags, internalConfig, nativeConfig);
  }

  public static NativeConfigFactory create(Provider2 flagsProvider, Provider2 internalConfigProvider, Provider2 nativeConfigProvider) {
    return new NativeConfigFactory(flagsProvider, internalConfigProvider, nativeConfigProvider);
  }
}
