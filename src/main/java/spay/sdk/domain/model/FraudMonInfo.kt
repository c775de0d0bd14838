package spay.sdk.domain.model

/** Fraud-monitoring verdict sent back with a payment after a review screen. */
data class FraudMonInfo(val status: String)
