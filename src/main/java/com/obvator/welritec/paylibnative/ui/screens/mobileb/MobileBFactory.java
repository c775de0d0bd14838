package com.obvator.welritec.paylibnative.ui.screens.mobileb;

import app.di.ProviderFactory;

import com.obvator.welritec.paylibnative.ui.common.LayoutInflaterThemeValidator;
import com.obvator.welritec.paylibnative.ui.rootcontainer.internaldi.InternalDiContainer;
import inject.Provider2;

/**
 * Builds the fragment key for the MobileB screen from an internal DI container and a theme
 * validator.
 */
public final class MobileBFactory implements ProviderFactory {
  public final Provider2 internalDiProvider;

  public final Provider2 commonProvider;

  public MobileBFactory(Provider2 internalDiProvider, Provider2 commonProvider) {
    this.internalDiProvider = internalDiProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public MobileBFragmentKey get() {
    // A new key per call. Swapping the two inputs in create compiles, then fails here with
    // ClassCastException.
    return newInstance((InternalDiContainer)this.internalDiProvider.get(), (LayoutInflaterThemeValidator)this.commonProvider.get());
  }

  public static MobileBFragmentKey newInstance(InternalDiContainer internalDiContainer, LayoutInflaterThemeValidator themeValidator) {
    return new MobileBFragmentKey(internalDiContainer, themeValidator);
  }

  public static MobileBFactory create(Provider2 internalDiProvider, Provider2 commonProvider) {
    return new MobileBFactory(internalDiProvider, commonProvider);
  }
}
