package com.obvator.welritec.paylibnative.ui.core.purchase.entity

/** What is being bought in the payment sheet. */
class PurchaseDetails
