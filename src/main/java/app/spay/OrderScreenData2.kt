/*
 * Result carrying a payment mode, optional URI, and whether to drop the selected card.
 */
package app.spay

internal data class OrderScreenData2(
    val mode: PaymentMode,
    val uri: String? = null,
    val dropSelectedCardForBnpl: Boolean = false
) : BaseResult()
