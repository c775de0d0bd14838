/*
 * Dependency-injection factory for DefaultPurchaseModel. It keeps one provider for the action and
 * one for the state, and get pulls a value from each, casts it and builds the model through
 * newInstance. The static create and the constructor are equivalent ways to build the factory.
 */
package com.obvator.welritec.paylibnative.ui.core.purchase.models;

import com.obvator.welritec.paylibnative.ui.core.common.PurchaseState2;
import com.obvator.welritec.paylibnative.ui.core.purchase.actions.PurchaseAction;
import app.di.ProviderFactory;
import inject.Provider2;

public final class DefaultPurchaseModelFactory
  implements ProviderFactory
{
  public final Provider2 actionsProvider;
  public final Provider2 stateProvider;
  
  public DefaultPurchaseModelFactory(Provider2 actionsProvider, Provider2 stateProvider)
  {
    this.actionsProvider = actionsProvider;
    this.stateProvider = stateProvider;
  }
  
  @Override
  public DefaultPurchaseModel get()
  {
    // Both providers are queried on every call, and newInstance always constructs a fresh model. A
    // provider yielding a different type fails here with ClassCastException.
    return newInstance((PurchaseAction)actionsProvider.get(), (PurchaseState2)stateProvider.get());
  }
  
  public static DefaultPurchaseModel newInstance(PurchaseAction purchaseAction, PurchaseState2 purchaseState)
  {
    return new DefaultPurchaseModel(purchaseAction, purchaseState);
  }
  
  public static DefaultPurchaseModelFactory create(Provider2 actionsProvider, Provider2 stateProvider)
  {
    return new DefaultPurchaseModelFactory(actionsProvider, stateProvider);
  }
}
