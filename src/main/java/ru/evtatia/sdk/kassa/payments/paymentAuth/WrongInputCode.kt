package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.kassa.payments.model.AuthData

/**
 * Auth state wrong input code model.
 */
internal data class WrongInputCode(val data: AuthData, val attemptsCount: Int?, val attemptsLeft: Int?) : PaymentAuthState()
