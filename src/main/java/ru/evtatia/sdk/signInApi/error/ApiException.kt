package ru.evtatia.sdk.signInApi.error

/**
 * Base of the errors the sign-in API reports.
 */
abstract class ApiException : Exception()
