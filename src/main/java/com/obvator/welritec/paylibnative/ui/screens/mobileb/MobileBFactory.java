/*
 * Produces MobileBFragmentKey objects: get() pulls an InternalDiContainer and a
 * LayoutInflaterThemeValidator from the two stored providers and hands them to newInstance, while
 * create() is the static way to build the factory itself.
 */
package com.obvator.welritec.paylibnative.ui.screens.mobileb;

import com.obvator.welritec.paylibnative.ui.common.LayoutInflaterThemeValidator;
import com.obvator.welritec.paylibnative.ui.rootcontainer.internaldi.InternalDiContainer;
import ij.a_2;

public final class MobileBFactory implements eh.d {
  public final a_2 internalDiProvider;

  public final a_2 commonProvider;

  public MobileBFactory(a_2 internalDiProvider, a_2 commonProvider) {
    this.internalDiProvider = internalDiProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public MobileBFragmentKey get() {
    // Returns a new key per call; the casts fail with ClassCastException if a provider returns
    // another type.
    return newInstance((InternalDiContainer)this.internalDiProvider.get(), (LayoutInflaterThemeValidator)this.commonProvider.get());
  }

  public static MobileBFragmentKey newInstance(InternalDiContainer internalDiContainer, LayoutInflaterThemeValidator themeValidator) {
    return new MobileBFragmentKey(internalDiContainer, themeValidator);
  }

  public static MobileBFactory create(a_2 internalDiProvider, a_2 commonProvider) {
    return new MobileBFactory(internalDiProvider, commonProvider);
  }
}
