/*
 * Result wrapping an API error, which also marks itself as an EmptyContract.
 */
package app.spay

import spay.sdk.domain.model.response.ErrorEntity

data class ShowPayResultError(val sPayApiError: ErrorEntity) : BaseResult(), EmptyContract
