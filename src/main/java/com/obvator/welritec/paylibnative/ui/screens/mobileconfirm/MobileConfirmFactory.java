/*
 * Creates MobileConfirmFragmentKey values: get() takes an InternalDiContainer and a
 * LayoutInflaterThemeValidator from the two providers and passes them to newInstance, and create()
 * is the static constructor wrapper for obtaining the factory.
 */
package com.obvator.welritec.paylibnative.ui.screens.mobileconfirm;

import com.obvator.welritec.paylibnative.ui.common.LayoutInflaterThemeValidator;
import com.obvator.welritec.paylibnative.ui.rootcontainer.internaldi.InternalDiContainer;
import ij.a_2;

public final class MobileConfirmFactory implements eh.d {
  public final a_2 internalDiProvider;

  public final a_2 commonProvider;

  public MobileConfirmFactory(a_2 internalDiProvider, a_2 commonProvider) {
    this.internalDiProvider = internalDiProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public MobileConfirmFragmentKey get() {
    // Providers are read on every call, so each key gets whatever those providers currently
    // return; a value of the wrong type fails the cast.
    return newInstance((InternalDiContainer)this.internalDiProvider.get(), (LayoutInflaterThemeValidator)this.commonProvider.get());
  }

  public static MobileConfirmFragmentKey newInstance(InternalDiContainer internalDiContainer, LayoutInflaterThemeValidator themeValidator) {
    return new MobileConfirmFragmentKey(internalDiContainer, themeValidator);
  }

  public static MobileConfirmFactory create(a_2 internalDiProvider, a_2 commonProvider) {
    return new MobileConfirmFactory(internalDiProvider, commonProvider);
  }
}
