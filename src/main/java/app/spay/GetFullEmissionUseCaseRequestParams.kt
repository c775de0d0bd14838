/*
 * Bundles the authorization string and card selection data with two request bodies, either of
 * which may be null.
 */
package app.spay

import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.request.SdkAuthRequestBody

data class GetFullEmissionUseCaseRequestParams(
    val authorization: String,
    val cardSelectionData: CardSelectionData,
    val listOfCardsRequestBody: ListOfCardsRequestBody?,
    val sdkAuthRequestBody: SdkAuthRequestBody?
)
