package ru.evtatia.sdk.kassa.payments.metrics

import ru.evtatia.sdk.kassa.payments.model.ErrorEvent

/**
 * Sends the checkout's metrics events.
 */
internal interface MetricsReporter {
    fun report(event: ErrorEvent)
}
