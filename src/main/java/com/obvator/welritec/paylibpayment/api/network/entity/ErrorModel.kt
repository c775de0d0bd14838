package com.obvator.welritec.paylibpayment.api.network.entity

/** The error block of a backend answer; code 0 means success. */
data class ErrorModel(val code: Int? = null, val userMessage: String? = null, val description: String? = null)
