/*
 * Kinds of active session; each ActiveSession reports one through its type field.
 */
package ru.evtatia.sdk.two_fa.domain

enum class ActiveSessionType {
    PUSH_CODE,
    PUSH_APP,
    UNKNOWN_ENUM,
}
