package spay.sdk.domain.model

/** Merchant order data the SDK gets from the host app's payment request. */
data class MerchantData(
    val authorization: String,
    val merchantLogin: String? = null,
    val orderId: String,
    val appPackage: String? = null,
    val phoneNumber: String? = null
)
