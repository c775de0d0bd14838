/*
 * Authorization states reported in AuthContext, alongside an UNKNOWN_ENUM entry.
 */
package ru.evtatia.sdk.two_fa.domain

enum class AuthStatus {
    PENDING,
    AUTHORIZED,
    DENIED,
    UNKNOWN_ENUM,
}
