package com.obvator.welritec.paylibdomain.api.mobileb.interactors

import com.obvator.welritec.paylibpayment.api.network.entity.invoice.SmsConfirmConstraints

/** Payment from the phone's mobile account: the operator's disclaimer, then the SMS code request. */
interface MobileBPaymentsInteractor {
    suspend fun getDisclaimer(): Result<String>

    suspend fun startPayment(phone: String): Result<SmsConfirmConstraints>
}
