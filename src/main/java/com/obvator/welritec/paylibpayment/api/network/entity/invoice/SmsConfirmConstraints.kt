package com.obvator.welritec.paylibpayment.api.network.entity.invoice

/** Rules of the SMS code for a mobile-billing payment: its form, lifetime and resend timing (seconds), and
 * how many code entries are allowed and already made. */
data class SmsConfirmConstraints(
    val smsCodeLength: Int,
    val validationRegex: String,
    val smsCodeExpiredTime: Long,
    val smsSentTime: Long,
    val smsRequestInterval: Long,
    val isNewRequestSmsAvailable: Boolean,
    val codeEnterAttemptsNumber: Int = 0,
    val smsCodeEnterAttemptsNumber: Int = 0
)
