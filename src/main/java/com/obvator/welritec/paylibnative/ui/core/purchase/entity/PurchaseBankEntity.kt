package com.obvator.welritec.paylibnative.ui.core.purchase.entity

import com.obvator.welritec.paylibpayment.api.network.entity.purchases.PurchaseState

/** A purchase the bank payment made, as its state comes back. */
internal data class PurchaseBankEntity(val purchaseState: PurchaseState)
