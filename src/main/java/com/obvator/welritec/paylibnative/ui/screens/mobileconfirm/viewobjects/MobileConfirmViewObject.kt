package com.obvator.welritec.paylibnative.ui.screens.mobileconfirm.viewobjects

import com.obvator.welritec.paylibpayment.api.network.entity.invoice.SmsConfirmConstraints

/** What the SMS code screen starts from: the phone the code went to and the code's rules. */
internal data class MobileConfirmViewObject(
    val phoneNumber: String,
    val constraints: SmsConfirmConstraints,
)
