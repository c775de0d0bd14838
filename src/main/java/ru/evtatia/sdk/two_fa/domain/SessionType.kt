/*
 * Lists the session kinds, which SessionSms parcels by constant name.
 */
package ru.evtatia.sdk.two_fa.domain

enum class SessionType {
    SMS,
    EMAIL,
    PUSH_APP,
    PUSH_CODE,
    PHONE_CALL,
    UNKNOWN_ENUM;
}
