package com.obvator.welritec.paylibnative.ui.core.purchase.domain;

import app.di.ProviderFactory;
import inject.Provider2;

import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder;

/**
 * Creates a new PurchaseResultMapper on each get() call, bound to whatever LauncherStateHolder the
 * provider returns.
 */
public final class PurchaseResultMapperFactory implements ProviderFactory {

  public final Provider2 launcherStateProvider;

  public PurchaseResultMapperFactory(Provider2 provider) {
    launcherStateProvider = provider;
  }

  @Override public PurchaseResultMapper get() {
    return PurchaseResultMapperFactory.newInstance((LauncherStateHolder) launcherStateProvider.get());
  }

  public static PurchaseResultMapper newInstance(LauncherStateHolder launcherState) {
    return new PurchaseResultMapper(launcherState);
  }

  public static PurchaseResultMapperFactory create(Provider2 provider) {
    return new PurchaseResultMapperFactory(provider);
  }
}
