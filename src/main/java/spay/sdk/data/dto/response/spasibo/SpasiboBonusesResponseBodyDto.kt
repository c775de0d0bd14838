/*
 * Maps the bonus answer to its model unchanged. Both amounts may be null, so nothing here throws.
 */
package spay.sdk.data.dto.response.spasibo

import spay.sdk.data.dto.response.DataDtoInterface
import spay.sdk.domain.model.response.spasibo.SpasiboBonusesResponseBody

data class SpasiboBonusesResponseBodyDto(val balance: Long? = null, val maxAmountToSpend: Long? = null) : DataDtoInterface {
    override fun toModel() = SpasiboBonusesResponseBody(balance, maxAmountToSpend)
}
