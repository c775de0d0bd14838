/*
 * Dependency-injection factory for DefaultPurchaseBankModel. It follows the same pattern as the
 * plain purchase factory, but its action provider must yield a PurchaseStatusAction. get pulls
 * from both providers, casts the values and builds the model through newInstance, and create is a
 * static shortcut for the constructor.
 */
package com.obvator.welritec.paylibnative.ui.core.purchase.models;

import com.obvator.welritec.paylibnative.ui.core.common.PurchaseState2;
import com.obvator.welritec.paylibnative.ui.core.purchase.actions.PurchaseStatusAction;
import app.di.ProviderFactory;
import inject.Provider2;

public final class PurchaseBankModelFactory
  implements ProviderFactory
{
  public final Provider2 actionsProvider;
  public final Provider2 stateProvider;
  
  public PurchaseBankModelFactory(Provider2 actionsProvider, Provider2 stateProvider)
  {
    this.actionsProvider = actionsProvider;
    this.stateProvider = stateProvider;
  }
  
  @Override
  public DefaultPurchaseBankModel get()
  {
    // Every call queries both providers and returns a new model. If the action provider yields a
    // plain PurchaseAction rather than a PurchaseStatusAction, the cast throws ClassCastException.
    return newInstance((PurchaseStatusAction)actionsProvider.get(), (PurchaseState2)stateProvider.get());
  }
  
  public static DefaultPurchaseBankModel newInstance(PurchaseStatusAction purchaseStatusAction, PurchaseState2 purchaseState)
  {
    return new DefaultPurchaseBankModel(purchaseStatusAction, purchaseState);
  }
  
  public static PurchaseBankModelFactory create(Provider2 actionsProvider, Provider2 stateProvider)
  {
    return new PurchaseBankModelFactory(actionsProvider, stateProvider);
  }
}
