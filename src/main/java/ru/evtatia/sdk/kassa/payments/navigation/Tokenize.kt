/*
 * Navigation event wrapping the input model for tokenization; equality, hash and text all come
 * from that one model, so its own equals decides whether two events match.
 */
package ru.evtatia.sdk.kassa.payments.navigation

import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenizeInputModel

internal class Tokenize(val tokenizeInputModel: TokenizeInputModel) : NavigationEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tokenize) return false

        if (tokenizeInputModel != other.tokenizeInputModel) return false

        return true
    }

    override fun hashCode(): Int {
        return tokenizeInputModel.hashCode()
    }

    override fun toString(): String {
        return "Tokenize(tokenizeInputModel=$tokenizeInputModel)"
    }

}
