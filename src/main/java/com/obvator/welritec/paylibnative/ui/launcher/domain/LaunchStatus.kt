package com.obvator.welritec.paylibnative.ui.launcher.domain

import com.obvator.welritec.paylibdomain.api.entity.FinishReason

/**
 * What the sheet launched outside itself and how far it got: an application, a payment method's
 * app or a product page, each Completed with its finish reason once it came back; idle when nothing
 * was launched.
 */
internal sealed class LaunchStatus {
    open class ApplicationLaunchStatus : LaunchStatus() {
        class Completed(val reason: FinishReason) : ApplicationLaunchStatus()
    }

    open class PaymentMethodLaunchStatus : LaunchStatus() {
        class Completed(val reason: FinishReason) : PaymentMethodLaunchStatus()
    }

    open class ProductLaunchStatus : LaunchStatus() {
        class Completed(val reason: FinishReason) : ProductLaunchStatus()
    }

    open class LaunchStatusError : LaunchStatus() {
        class Completed(val reason: FinishReason) : LaunchStatusError()
    }

    object LaunchStatusCompleted : LaunchStatus()

    object LaunchStatusIdle : LaunchStatus()
}
