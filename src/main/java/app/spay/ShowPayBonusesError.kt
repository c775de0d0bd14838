/*
 * Result pairing an API error with the PayBonusesCaller it belongs to.
 */
package app.spay

import spay.sdk.domain.model.response.ErrorEntity

data class ShowPayBonusesError(val sPayApiError: ErrorEntity, val caller: PayBonusesCaller) : BaseResult()
