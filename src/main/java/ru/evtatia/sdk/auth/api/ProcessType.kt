package ru.evtatia.sdk.auth.api

/**
 * The kind of sign-in process a screen works in.
 */
enum class ProcessType {
    LOGIN,
    LOGIN_SBER,
    ENROLLMENT,
    REGISTRATION,
    MIGRATION,
    PASSWORD_RECOVERY,
    CHANGE_EMAIL,
    CHANGE_PASSWORD,
    CHANGE_PHONE,
}
