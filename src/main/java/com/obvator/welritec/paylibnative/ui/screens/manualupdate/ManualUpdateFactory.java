package com.obvator.welritec.paylibnative.ui.screens.manualupdate;

import app.di.ProviderFactory;

import com.obvator.welritec.paylibnative.ui.common.LayoutInflaterThemeValidator;
import com.obvator.welritec.paylibnative.ui.rootcontainer.internaldi.InternalDiContainer;
import inject.Provider2;

/**
 * Builds the fragment key for the manual-update screen from an internal DI container and a theme
 * validator.
 */
public final class ManualUpdateFactory implements ProviderFactory {
  public final Provider2 internalDiProvider;

  public final Provider2 commonProvider;

  public ManualUpdateFactory(Provider2 internalDiProvider, Provider2 commonProvider) {
    this.internalDiProvider = internalDiProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public ManualUpdateFragmentKey get() {
    // A new key is built on every call. Both inputs share one declared type, so passing them to
    // create in swapped order only fails here, as a ClassCastException.
    return newInstance((InternalDiContainer)this.internalDiProvider.get(), (LayoutInflaterThemeValidator)this.commonProvider.get());
  }

  public static ManualUpdateFragmentKey newInstance(InternalDiContainer internalDiContainer, LayoutInflaterThemeValidator themeValidator) {
    return new ManualUpdateFragmentKey(internalDiContainer, themeValidator);
  }

  public static ManualUpdateFactory create(Provider2 internalDiProvider, Provider2 commonProvider) {
    return new ManualUpdateFactory(internalDiProvider, commonProvider);
  }
}
