/*
 * Screen event that starts SDK authentication with an optional auth model and auth method,
 * compared by value on both fields.
 */
package app.spay

import spay.sdk.domain.model.request.SdkAuthRequestBody

class StartSdkAuthEvent(debugLabel: AuthModel?, merchant: SdkAuthRequestBody.AuthMethod?) : ScreenEvent2() {

    /**
     * Leaves both fields null.
     */
    constructor() : this(null, null) {
    }

    val authModel = debugLabel
    val authMethod = merchant

    override fun toString(): String {
        return "StartSdkAuth(authModel=${this.authModel}, authMethod=${this.authMethod})"
    }

    override fun hashCode(): Int =
        31 * (authModel?.hashCode() ?: 0) + (authMethod?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartSdkAuthEvent) return false
        if (authModel != other.authModel) return false
        if (authMethod != other.authMethod) return false
        return true
    }
}
