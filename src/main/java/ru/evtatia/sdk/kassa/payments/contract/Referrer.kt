package ru.evtatia.sdk.kassa.payments.contract

/**
 * The screen the contract screen was opened from.
 */
internal class Referrer
