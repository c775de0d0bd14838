package com.obvator.welritec.paylibdomain.api.entity

/** A bank app to pay through by SBP; isBrandedApp: the bank is one the SDK knows by its package. */
data class SbpBankInfo(
    val sbpAppName: String,
    val iconUrl: String,
    val packageName: String,
    val urlScheme: String,
    val isBrandedApp: Boolean,
)
