/*
 * Marker interface for purchase status actions; it adds no members to BaseAction.
 */
package com.obvator.welritec.paylibnative.ui.core.purchase.actions;

import com.obvator.welritec.paylibnative.ui.core.common.BaseAction;

public interface PurchaseStatusAction extends BaseAction {
}
