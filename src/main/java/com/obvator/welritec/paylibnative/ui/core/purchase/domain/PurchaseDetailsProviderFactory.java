package com.obvator.welritec.paylibnative.ui.core.purchase.domain;

import app.di.ProviderFactory;
import inject.Provider2;

import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder;

/**
 * Creates a new PurchaseDetailsProviderImpl on each get() call, bound to the LauncherStateHolder
 * the provider returns at that moment.
 */
public final class PurchaseDetailsProviderFactory implements ProviderFactory {

  public final Provider2 launcherStateProvider;

  public PurchaseDetailsProviderFactory(Provider2 launcherStateProvider) {
    this.launcherStateProvider = launcherStateProvider;
  }

  @Override public PurchaseDetailsProviderImpl get() {
    return newInstance((LauncherStateHolder) launcherStateProvider.get());
  }

  public static PurchaseDetailsProviderImpl newInstance(LauncherStateHolder launcherState) {
    return new PurchaseDetailsProviderImpl(launcherState);
  }

  public static PurchaseDetailsProviderFactory create(Provider2 launcherStateProvider) {
    return new PurchaseDetailsProviderFactory(launcherStateProvider);
  }
}
