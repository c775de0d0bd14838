package com.obvator.welritec.paylibpayment.api.network.entity.products

/** A subscription period text that is no ISO-8601 period. */
class SubscriptionPeriodParsingException(message: String) : IllegalArgumentException(message)
