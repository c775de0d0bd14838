package com.obvator.welritec.paylibdomain.api.mobileb.interactors

import com.obvator.welritec.paylibpayment.api.network.entity.invoice.SmsConfirmConstraints

/** Mobile-billing SMS confirmation of the invoice being paid. */
interface MoblieBOtpCodeInteractor {
    suspend fun requestSmsWithVerifyCode(): Result<SmsConfirmConstraints>
    suspend fun verifyPhoneNumber(smsCode: String): Result<Unit>
}
