/*
 * Pairs an authorization string with a list-of-cards request body and compares them field by
 * field.
 */
package app.spay

import spay.sdk.domain.model.request.ListOfCardsRequestBody

class GetListOfCardsParams(
    val authorization: String,
    val listOfCardsRequestBody: ListOfCardsRequestBody
) {
    /**
     * Combines both fields with the multiplier 31, matching what equals compares.
     */
    override fun hashCode(): Int {
        var result = authorization.hashCode()
        result = 31 * result + listOfCardsRequestBody.hashCode()
        return result
    }

    override fun toString(): String {
        // The label here is GetListOfCardsUseCaseRequestParams, not the class name.
        return "GetListOfCardsUseCaseRequestParams(authorization=$authorization, listOfCardsRequestBody=$listOfCardsRequestBody)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetListOfCardsParams) return false

        if (authorization != other.authorization) return false
        if (listOfCardsRequestBody != other.listOfCardsRequestBody) return false

        return true
    }
}
