/*
 * Creates a PurchaseResultMapper over the launcher state holder read from its one field. Each
 * get() builds a new mapper, newInstance takes a holder directly, and create does the same as the
 * constructor.
 */
package com.obvator.welritec.paylibnative.ui.core.purchase.domain;

import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder;

public final class PurchaseResultMapperFactory implements eh.d {

  public final ij.a_2 launcherStateProvider;

  public PurchaseResultMapperFactory(ij.a_2 provider) {
    launcherStateProvider = provider;
  }

  @Override public PurchaseResultMapper get() {
    return PurchaseResultMapperFactory.newInstance((LauncherStateHolder) launcherStateProvider.get());
  }

  public static PurchaseResultMapper newInstance(LauncherStateHolder launcherState) {
    return new PurchaseResultMapper(launcherState);
  }

  public static PurchaseResultMapperFactory create(ij.a_2 provider) {
    return new PurchaseResultMapperFactory(provider);
  }
}
