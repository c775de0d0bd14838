/*
 * Wraps an ErrorEntity; toString prints it under the sPayApiError label.
 */
package app.spay

import spay.sdk.domain.model.response.ErrorEntity

data class ErrorResult(val error: ErrorEntity) : BaseResult() {

    override fun toString(): String = "Error(sPayApiError=$error)"
}
