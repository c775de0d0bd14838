/*
 * Contract for reading the current purchase's details; the implementation shown returns null when
 * no purchase data is available.
 */
package com.obvator.welritec.paylibnative.ui.core.purchase.domain;

import com.obvator.welritec.paylibnative.ui.core.purchase.entity.PurchaseDetails;

public interface PurchaseDetailsProvider {
    PurchaseDetails provide();
}
