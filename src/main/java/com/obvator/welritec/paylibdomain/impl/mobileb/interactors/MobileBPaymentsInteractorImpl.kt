package com.obvator.welritec.paylibdomain.impl.mobileb.interactors

import com.obvator.welritec.paylibdomain.api.mobileb.interactors.MobileBPaymentsInteractor
import com.obvator.welritec.paylibdomain.api.mobileb.interactors.MoblieBOtpCodeInteractor
import com.obvator.welritec.paylibpayment.api.network.entity.invoice.SmsConfirmConstraints

/** Mobile billing of the invoice: no operator disclaimer is served; starting sends the SMS code. */
internal class MobileBPaymentsInteractorImpl(
    private val otpCodeInteractor: MoblieBOtpCodeInteractor,
) : MobileBPaymentsInteractor {
    override suspend fun getDisclaimer(): Result<String> = Result.success("")

    override suspend fun startPayment(phone: String): Result<SmsConfirmConstraints> =
        otpCodeInteractor.requestSmsWithVerifyCode()
}
