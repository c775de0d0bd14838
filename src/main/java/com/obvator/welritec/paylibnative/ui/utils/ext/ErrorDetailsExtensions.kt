package com.obvator.welritec.paylibnative.ui.utils.ext

import com.obvator.welritec.paylibnative.ui.screens.paymenterror.ErrorDetails
import com.obvator.welritec.paylibpayment.api.domain.entity.error.WelriTecBackendFailure
import com.obvator.welritec.paylibpayment.api.domain.entity.error.WelriTecServiceFailure
import ru.rustore.sdk.billingclient.R

/**
 * What the error screen says for a failure: the backend's own message for the user when it sent
 * one (with its trace id and code), else a fixed text for a lost connection or any other failure.
 */
internal fun Throwable.toPaymentErrorState(): ErrorDetails {
    val message = (this as? WelriTecServiceFailure)?.userMessage
    return when {
        this is WelriTecServiceFailure && !message.isNullOrBlank() ->
            ErrorDetails.Text(message, traceId, code?.toString())
        this is WelriTecServiceFailure -> ErrorDetails.ResId(R.string.welritec_native_error_default, traceId, code?.toString())
        this is WelriTecBackendFailure.NoInternetError -> ErrorDetails.ResId(R.string.welritec_native_error_no_internet, null, null)
        else -> ErrorDetails.ResId(R.string.welritec_native_error_default, null, null)
    }
}

/** The failure's message for the user: the backend's own when it sent one, else the failure's message. */
internal fun Throwable.getLocalizedUserMessage(): String? =
    (this as? WelriTecServiceFailure)?.userMessage?.takeUnless { it.isBlank() } ?: localizedMessage
