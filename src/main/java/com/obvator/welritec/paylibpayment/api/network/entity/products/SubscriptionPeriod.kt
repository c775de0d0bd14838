package com.obvator.welritec.paylibpayment.api.network.entity.products

/** A subscription's period: years, months and days. */
data class SubscriptionPeriod(val years: Int, val months: Int, val days: Int)
