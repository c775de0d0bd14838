/*
 * Purchase model that declares no members of its own: it satisfies PurchaseModel and passes the
 * purchase action and purchase state unchanged to BaseModel, so any behaviour it has is inherited.
 */
package com.obvator.welritec.paylibnative.ui.core.purchase.models;

import com.obvator.welritec.paylibnative.ui.core.common.BaseModel;
import com.obvator.welritec.paylibnative.ui.core.common.PurchaseState2;
import com.obvator.welritec.paylibnative.ui.core.purchase.actions.PurchaseAction;

public final class DefaultPurchaseModel
  extends BaseModel
  implements PurchaseModel
{
  public DefaultPurchaseModel(PurchaseAction purchaseAction, PurchaseState2 purchaseState)
  {
    super(purchaseAction, purchaseState);
  }
}
