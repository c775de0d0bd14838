/*
 * Result type that wraps a single ErrorEntity from the response model.
 */
package app.spay

import spay.sdk.domain.model.response.ErrorEntity

internal data class ShowPayBindingError(val sPayApiError: ErrorEntity) : BaseResult()
