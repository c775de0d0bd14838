package ru.evtatia.sdk.kassa.payments.payment.tokenize

/**
 * What the tokenize screen gets to make a payment token.
 */
internal class TokenizeInputModel

/**
 * The token the tokenize screen gave back.
 */
internal class TokenOutputModel
