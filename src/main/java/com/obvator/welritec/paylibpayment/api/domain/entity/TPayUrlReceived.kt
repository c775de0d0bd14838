package com.obvator.welritec.paylibpayment.api.domain.entity

/**
 * @param formUrl [String] URL of the payment form
 * */
public data class TPayUrlReceived(
    val formUrl: String,
) : PaymentAction()
