/*
 * Maps the order answer to the bare order id. A missing id throws RequiredFieldException.
 */
package spay.sdk.data.dto.response


import app.spay.RequiredFieldException

data class PaymentOrderResponseBodyDto(val orderId: String? = null) : DataDtoInterface {
    override fun toModel() = orderId ?: throw RequiredFieldException("orderId")
}
