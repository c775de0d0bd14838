/*
 * Creates a PurchaseDetailsProviderImpl around the launcher state holder read from its single
 * field. Each get() makes a new provider, newInstance takes a holder directly, and create does the
 * same as the constructor.
 */
package com.obvator.welritec.paylibnative.ui.core.purchase.domain;

import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder;

public final class PurchaseDetailsProviderFactory implements eh.d {

  public final ij.a_2 launcherStateProvider;

  public PurchaseDetailsProviderFactory(ij.a_2 launcherStateProvider) {
    this.launcherStateProvider = launcherStateProvider;
  }

  @Override public PurchaseDetailsProviderImpl get() {
    return newInstance((LauncherStateHolder) launcherStateProvider.get());
  }

  public static PurchaseDetailsProviderImpl newInstance(LauncherStateHolder launcherState) {
    return new PurchaseDetailsProviderImpl(launcherState);
  }

  public static PurchaseDetailsProviderFactory create(ij.a_2 launcherStateProvider) {
    return new PurchaseDetailsProviderFactory(launcherStateProvider);
  }
}
