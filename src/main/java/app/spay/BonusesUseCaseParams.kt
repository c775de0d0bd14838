/*
 * Holds the authorization string and bonuses request body, and its toString labels them
 * GetSpasiboBonusesUseCaseRequestParams instead of using the class name.
 */
package app.spay

import spay.sdk.domain.model.request.SpasiboBonusesRequestBody

data class BonusesUseCaseParams(
    val authorization: String,
    val spasiboBonusesRequestBody: SpasiboBonusesRequestBody,
) {
    override fun toString(): String =
        "GetSpasiboBonusesUseCaseRequestParams(authorization=" + authorization +
            ", spasiboBonusesRequestBody=" + spasiboBonusesRequestBody + ")"
}
