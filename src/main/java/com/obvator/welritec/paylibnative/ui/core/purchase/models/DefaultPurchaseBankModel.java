/*
 * Purchase bank model that declares no members of its own: it satisfies PurchaseBankModel and
 * passes the status action and purchase state unchanged to BaseModel, so any behaviour it has is
 * inherited.
 */
package com.obvator.welritec.paylibnative.ui.core.purchase.models;

import com.obvator.welritec.paylibnative.ui.core.common.BaseModel;
import com.obvator.welritec.paylibnative.ui.core.common.PurchaseState2;
import com.obvator.welritec.paylibnative.ui.core.purchase.actions.PurchaseStatusAction;

public final class DefaultPurchaseBankModel
  extends BaseModel
  implements PurchaseBankModel
{
  public DefaultPurchaseBankModel(PurchaseStatusAction purchaseStatusAction, PurchaseState2 purchaseState)
  {
    super(purchaseStatusAction, purchaseState);
  }
}
