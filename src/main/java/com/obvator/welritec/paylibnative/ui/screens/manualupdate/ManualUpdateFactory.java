/*
 * Builds a ManualUpdateFragmentKey from two providers: get() reads an InternalDiContainer and a
 * LayoutInflaterThemeValidator from them and passes both to newInstance, which calls the key's
 * constructor directly, while create() is the static way to wrap two providers in a factory.
 */
package com.obvator.welritec.paylibnative.ui.screens.manualupdate;

import com.obvator.welritec.paylibnative.ui.common.LayoutInflaterThemeValidator;
import com.obvator.welritec.paylibnative.ui.rootcontainer.internaldi.InternalDiContainer;
import ij.a_2;

public final class ManualUpdateFactory implements eh.d {
  public final a_2 internalDiProvider;

  public final a_2 commonProvider;

  public ManualUpdateFactory(a_2 internalDiProvider, a_2 commonProvider) {
    this.internalDiProvider = internalDiProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public ManualUpdateFragmentKey get() {
    // Each call reads both providers again and returns a new key; a provider that yields another
    // type fails the cast with ClassCastException.
    return newInstance((InternalDiContainer)this.internalDiProvider.get(), (LayoutInflaterThemeValidator)this.commonProvider.get());
  }

  public static ManualUpdateFragmentKey newInstance(InternalDiContainer internalDiContainer, LayoutInflaterThemeValidator themeValidator) {
    return new ManualUpdateFragmentKey(internalDiContainer, themeValidator);
  }

  public static ManualUpdateFactory create(a_2 internalDiProvider, a_2 commonProvider) {
    return new ManualUpdateFactory(internalDiProvider, commonProvider);
  }
}
