/*
 * Builds a WelritecNativeConfig from three injected parts: get() reads each of the three fields,
 * casts the values to the feature-flags, internal-config and native-config types, and hands them
 * to newInstance. newInstance can also be called directly when the three parts are already at
 * hand, and create does the same as the constructor.
 */
package com.obvator.welritec.paylibnative.ui.config;

import com.obvator.welritec.paylibnative.api.config.WelritecNativeFeatureFlags;
import com.obvator.welritec.paylibnative.api.presentation.WelritecNativeConfigProvider;
import com.obvator.welritec.paylibpayment.api.config.InternalConfigProvider;

/**
 * Supplies a WelritecNativeConfig built from three providers; every get() call builds a new config
 * object rather than reusing one.
 */
public final class NativeConfigFactory implements eh.d {

  public final ij.a_2 flagsProvider;
  public final ij.a_2 internalConfigProvider;
  public final ij.a_2 nativeConfigProvider;

  public NativeConfigFactory(ij.a_2 flagsProvider, ij.a_2 internalConfigProvider, ij.a_2 nativeConfigProvider) {
    this.flagsProvider = flagsProvider;
    this.internalConfigProvider = internalConfigProvider;
    this.nativeConfigProvider = nativeConfigProvider;
  }

  @Override
  public WelritecNativeConfig get() {
    // The three values are read left to right in field order; if a field's get() yields an object
    // of another type, the matching cast throws ClassCastException and no config is built.
    return newInstance(
      (WelritecNativeFeatureFlags) flagsProvider.get(),
      (InternalConfigProvider) internalConfigProvider.get(),
      (WelritecNativeConfigProvider) nativeConfigProvider.get()
    );
  }

  public static WelritecNativeConfig newInstance(WelritecNativeFeatureFlags flags, InternalConfigProvider internalConfig, WelritecNativeConfigProvider nativeConfig) {
    return new WelritecNativeConfig(flags, internalConfig, nativeConfig);
  }

  public static NativeConfigFactory create(ij.a_2 flagsProvider, ij.a_2 internalConfigProvider, ij.a_2 nativeConfigProvider) {
    return new NativeConfigFactory(flagsProvider, internalConfigProvider, nativeConfigProvider);
  }
}
