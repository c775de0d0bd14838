/*
 * Runs one of two CertPinningHelper steps on an HTTPS connection: action 0 returns verifyPins'
 * result, and any other action applies the trust manager and returns Unit.
 */
package ru.fp.sdk.corext

import javax.net.ssl.HttpsURLConnection

class ConnectionAction(
    val target: EventUploader,
    val action: Int
) : Function1<HttpsURLConnection, Any?> {
    override fun invoke(connection: HttpsURLConnection): Any? {
        when (action) {
            0 ->
                return (target.errorHandler.value as CertPinningHelper).verifyPins(connection)

            else -> {
                (target.errorHandler.value as CertPinningHelper).applyTrustManager(connection)
                return Unit
            }
        }
    }
}
