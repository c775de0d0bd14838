/*
 * Nests the way the gateway body does: tools with their amounts, the merchant, the order amount,
 * and promo banners with their buttons. Every top-level field is typed nullable, but the DTO
 * mapper lets only merchantInfo and promoInfo arrive null.
 */
package spay.sdk.domain.model.response.listOfCards

/** The user's payment tools for an order, with the merchant, the order amount and promo banners. */
data class ListOfCardsResponseBody(
    val paymentToolInfo: PaymentToolInfo? = null,
    val merchantInfo: MerchantInfo? = null,
    val orderInfo: OrderInfo? = null,
    val promoInfo: PromoInfo? = null
) {
    data class PaymentToolInfo(
        val toolList: List<Tool>? = null,
        val additionalCards: Boolean? = null,
        val precalculateBonuses: Boolean? = null
    ) {
        /**
         * paymentId has no default and cannot be null. priorityCard falls back to false when it is
         * not given.
         */
        data class Tool(
            val paymentId: Int,
            val productName: String? = null,
            val cardNumber: String? = null,
            val priorityCard: Boolean = false,
            val amountData: AmountData? = null,
            val precalculateBonuses: Boolean? = null,
            val countAdditionalCards: Int? = null
        ) {
            data class AmountData(val amount: Long, val currency: String? = null)
        }
    }

    data class MerchantInfo(val merchantName: String? = null, val logoUrl: String? = null)

    data class OrderInfo(val orderAmount: OrderAmount? = null) {
        /**
         * An order amount must carry a non-null amount; only its currency may be null.
         */
        data class OrderAmount(val amount: Long, val currency: String? = null)
    }

    data class PromoInfo(val bannerList: List<BannerData>? = null, val hint: String? = null) {
        data class BannerData(
            val type: String? = null,
            val hint: String? = null,
            val iconUrl: String? = null,
            val title: String? = null,
            val text: String? = null,
            val buttons: List<Buttons>? = null
        ) {
            data class Buttons(val title: String? = null, val deeplink: String? = null)
        }
    }
}
