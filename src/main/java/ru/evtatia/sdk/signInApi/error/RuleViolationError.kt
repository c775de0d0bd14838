/*
 * A serializable error payload that names the ViolatedRule the sign-in process broke.
 */
package ru.evtatia.sdk.signInApi.error

import kotlinx.serialization.Serializable

@Serializable
internal data class RuleViolationError(
    val rule: ViolatedRule,
)
