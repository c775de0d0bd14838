package ru.evtatia.sdk.kassa.payments.model

/**
 * A bank card saved as a payment instrument of the user.
 */
internal class InstrumentBankCard

/**
 * A bank card linked to the user's wallet.
 */
internal class LinkedCard
