package com.obvator.welritec.paylibpayment.api.domain.entity

/** The payment was made, partly or wholly with loyalty points. */
object PaymentWithLoyaltyCompleted
