/*
 * Produces PaymentFragmentKey objects: get() reads an InternalDiContainer and a
 * LayoutInflaterThemeValidator from the two providers and forwards them to newInstance, while
 * create() is the static way to obtain the factory itself.
 */
package com.obvator.welritec.paylibnative.ui.screens.payment;

import com.obvator.welritec.paylibnative.ui.common.LayoutInflaterThemeValidator;
import com.obvator.welritec.paylibnative.ui.rootcontainer.internaldi.InternalDiContainer;
import ij.a_2;

public final class PaymentFactory implements eh.d {
  public final a_2 internalDiProvider;

  public final a_2 commonProvider;

  public PaymentFactory(a_2 internalDiProvider, a_2 commonProvider) {
    this.internalDiProvider = internalDiProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public PaymentFragmentKey get() {
    // Both providers are queried on every call, giving a new key each time; a provider of the
    // wrong type fails here with ClassCastException.
    return newInstance((InternalDiContainer)this.internalDiProvider.get(), (LayoutInflaterThemeValidator)this.commonProvider.get());
  }

  public static PaymentFragmentKey newInstance(InternalDiContainer internalDiContainer, LayoutInflaterThemeValidator themeValidator) {
    return new PaymentFragmentKey(internalDiContainer, themeValidator);
  }

  public static PaymentFactory create(a_2 internalDiProvider, a_2 commonProvider) {
    return new PaymentFactory(internalDiProvider, commonProvider);
  }
}
