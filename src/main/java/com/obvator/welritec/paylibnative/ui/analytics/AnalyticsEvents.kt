package com.obvator.welritec.paylibnative.ui.analytics

/** The payment method analytics events name: the one launched with, else the one selected. */
internal interface AnalyticsEvents {
    val paymentMethod: PaymentMethod?
}

internal fun AnalyticsListener.sendPair(message: String?, context: String?) = AnalyticsSender.sendPair(this, message, context)

internal fun AnalyticsListener.sendPrevious() = AnalyticsSender.sendPrevious(this)

internal fun AnalyticsListener.sendTextWithMethod(text: String, paymentMethod: PaymentMethod?) =
    AnalyticsSender.sendTextWithMethod(this, text, paymentMethod)

internal fun AnalyticsListener.sendSuccess() = AnalyticsSender.sendSuccess(this)

internal fun AnalyticsListener.sendFailure() = AnalyticsSender.sendError(this)

internal fun AnalyticsListener.sendCancel() = AnalyticsSender.sendCancel(this)
