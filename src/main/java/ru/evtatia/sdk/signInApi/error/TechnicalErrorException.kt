package ru.evtatia.sdk.signInApi.error

/**
 * Technical error occurs during SignIn processing
 */
class TechnicalErrorException(
    val description: String,
): ApiException()
