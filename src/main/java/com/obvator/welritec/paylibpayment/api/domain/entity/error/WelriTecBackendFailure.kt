package com.obvator.welritec.paylibpayment.api.domain.entity.error

/** The payment backend could not be asked or its answer not read; HTTP errors keep their status. */
sealed class WelriTecBackendFailure(val description: String?) : Exception(description) {

    class AuthError(val httpCode: Int?, description: String?) : WelriTecBackendFailure(description)

    class ServerError(val httpCode: Int?, description: String?) : WelriTecBackendFailure(description)

    class ClientError(val httpCode: Int?, description: String?) : WelriTecBackendFailure(description)

    class UnspecifiedError(val httpCode: Int?, description: String?) : WelriTecBackendFailure(description)

    class NoInternetError(description: String?) : WelriTecBackendFailure(description)

    class ParseError(description: String?) : WelriTecBackendFailure(description)

    /** The backend did not answer in time. */
    class TimeoutError(description: String?) : WelriTecBackendFailure(description)
}
