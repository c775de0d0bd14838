/*
 * Navigation event carrying the output model of a finished tokenization; it delegates equality,
 * hash and text to that model, so two events match exactly when the models do.
 */
package ru.evtatia.sdk.kassa.payments.navigation

import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenOutputModel

internal class TokenizeSuccessful(val tokenOutputModel: TokenOutputModel) : NavigationEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenizeSuccessful) return false

        if (tokenOutputModel != other.tokenOutputModel) return false

        return true
    }

    override fun hashCode(): Int {
        return tokenOutputModel.hashCode()
    }

    override fun toString(): String {
        return "TokenizeSuccessful(tokenOutputModel=$tokenOutputModel)"
    }
}
