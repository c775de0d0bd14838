package com.obvator.welritec.paylibpayment.api.domain.entity

/** What the payment sheet is told to do next after a payment step. */
sealed class PaymentAction
