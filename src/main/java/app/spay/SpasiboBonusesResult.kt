/*
 * A BaseResult carrying one SpasiboBonusesResponseBody. Equality, hash and text form depend only
 * on that body.
 */
package app.spay

import spay.sdk.domain.model.response.spasibo.SpasiboBonusesResponseBody

class SpasiboBonusesResult(
    val spasiboBonusesResponseBody: SpasiboBonusesResponseBody
) : BaseResult() {

    override fun hashCode(): Int {
        return spasiboBonusesResponseBody.hashCode()
    }

    override fun toString(): String {
        return "SpasiboBonusesResult(spasiboBonusesResponseBody=$spasiboBonusesResponseBody)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because of this type check, other BaseResult subclasses never compare equal, even when
        // they hold an equal body.
        if (other !is SpasiboBonusesResult) return false

        if (spasiboBonusesResponseBody != other.spasiboBonusesResponseBody) return false

        return true
    }
}
