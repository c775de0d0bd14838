/*
 * Declares the payment method analytics events name, and gives AnalyticsListener short extension
 * calls. Each call forwards to the matching AnalyticsEvents2 function, passing the listener as the
 * first argument.
 */
package com.obvator.welritec.paylibnative.ui.analytics

/** The payment method analytics events name: the one launched with, else the one selected. */
internal interface AnalyticsEvents {
    val paymentMethod: PaymentMethod?
}

internal fun AnalyticsListener.sendPair(message: String?, context: String?) = AnalyticsEvents2.sendPair(this, message, context)

internal fun AnalyticsListener.sendPrevious() = AnalyticsEvents2.sendPrevious(this)

internal fun AnalyticsListener.sendTextWithMethod(text: String, paymentMethod: PaymentMethod?) =
    AnalyticsEvents2.sendTextWithMethod(this, text, paymentMethod)

internal fun AnalyticsListener.sendSuccess() = AnalyticsEvents2.sendSuccess(this)

/**
 * Forwards to sendError; no function named sendFailure is called.
 */
internal fun AnalyticsListener.sendFailure() = AnalyticsEvents2.sendError(this)

internal fun AnalyticsListener.sendCancel() = AnalyticsEvents2.sendCancel(this)
