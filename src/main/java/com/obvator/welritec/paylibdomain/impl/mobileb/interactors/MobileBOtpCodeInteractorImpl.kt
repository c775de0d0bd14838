/*
 * Runs SMS one-time-code confirmation for the current invoice. Both methods read the invoice from
 * the holder, call the network client on the IO dispatcher and turn the response into a Result. A
 * code request succeeds only when constraints are present and the error code is 0. Verification
 * succeeds only on code 0, and a wrong code is reported as SmsCodeVerificationException carrying
 * the returned constraints. Thrown failures are caught by runCatching and passed through
 * normalizeResult.
 */
package com.obvator.welritec.paylibdomain.impl.mobileb.interactors

import com.obvator.welritec.paylibdomain.api.invoice.InvoiceHolder
import com.obvator.welritec.paylibdomain.api.mobileb.SmsCodeVerificationException
import com.obvator.welritec.paylibdomain.api.mobileb.interactors.MoblieBOtpCodeInteractor
import com.obvator.welritec.paylibpayment.api.network.entity.invoice.SmsConfirmConstraints
import com.obvator.welritec.paylibpayment.api.network.invoice.InvoiceNetworkClient
import com.obvator.welritec.paylibplatform.api.coroutines.CoroutineDispatchers
import com.obvator.welritec.paylibutils.lib.normalizeResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class MobileBOtpCodeInteractorImpl(
    private val invoiceHolder: InvoiceHolder,
    private val invoiceNetworkClient: InvoiceNetworkClient,
    private val coroutineDispatchers: CoroutineDispatchers,
) : MoblieBOtpCodeInteractor {

    override suspend fun requestSmsWithVerifyCode(): Result<SmsConfirmConstraints> =
        runCatching {
            withContext(coroutineDispatchers.io) {
                // first() suspends until the holder emits an invoice, then uses only that one
                // value.
                val invoice = invoiceHolder.invoice.first()
                val invoiceId = invoice.invoiceId

                val result =
                    invoiceNetworkClient.requestSmsWithVerifyCode(
                        invoiceId = invoiceId,
                    )
                val smsConfirmConstraints = result.smsConfirmConstraints
                // A null error object gives a null code, not 0, so this branch fails even when
                // constraints are present.
                if (smsConfirmConstraints != null && result.error?.code == 0) {
                    smsConfirmConstraints
                } else {
                    error("throw exception for [requestSmsWithVerifyCode] .smsConfirmConstraints is null or error not success")
                }
            }
        }.normalizeResult()

    override suspend fun verifyPhoneNumber(smsCode: String): Result<Unit> =
        runCatching {
            withContext(coroutineDispatchers.io) {
                val invoice = invoiceHolder.invoice.first()
                val invoiceId = invoice.invoiceId

                val result =
                    invoiceNetworkClient.verifyPhoneNumber(
                        invoiceId = invoiceId,
                        smsCode = smsCode,
                    )
                // For example, code 5402 with constraints throws SmsCodeVerificationException.
                // Code 5402 without constraints, a null error or any other code throws
                // IllegalStateException through error().
                when (result.error?.code) {
                    0 -> Unit
                    WELRITEC_ERROR_CODE_WRONG_VERIFY_SMS_CODE ->
                        result.smsConfirmConstraints?.let { constraints ->
                            throw SmsCodeVerificationException(
                                constraints = constraints
                            )
                        } ?: error("throw exception for [verifyPhoneNumber], BE return null [SmsConfirmConstraints]")
                    else -> error("throw exception [verifyPhoneNumber] error not success")
                }
            }
        }.normalizeResult()

    companion object {
        // Error code returned by the backend when the entered SMS code is wrong
        private const val WELRITEC_ERROR_CODE_WRONG_VERIFY_SMS_CODE = 5402
    }
}
