/*
 * Lists the sign-in rules that a violation can name.
 */
package ru.evtatia.sdk.signInApi.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoding uses the SerialName strings, so renaming a constant keeps its serialized form.
 */
@Serializable
enum class ViolatedRule {
    /**
     * Violates expiration time
     */
    @SerialName("ProcessExpired")
    PROCESS_EXPIRED,

    /**
     * Invalid step sequence
     */
    @SerialName("InvalidStep")
    INVALID_STEP;
}
