package ru.evtatia.sdk.kassa.payments.metrics

/**
 * What the payment metrics report about the payment's state.
 */
internal abstract class ReadState

internal class ReadStateFirst : ReadState()

internal class ReadStateSecond : ReadState()

internal class ReadStateThird : ReadState()
