package com.obvator.welritec.paylibdomain.api.mobileb

import com.obvator.welritec.paylibpayment.api.network.entity.invoice.SmsConfirmConstraints

/** The backend refused the SMS code; constraints are the rules for the next try. */
class SmsCodeVerificationException(val constraints: SmsConfirmConstraints) : Exception("Wrong SMS code")
