package app.spay

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the payment session's current state, as a snapshot. */
class PaymentRepositoryImpl(state: SessionState) : PaymentRepository {
    @JvmField val sessionState = MutableStateFlow(SessionSnapshot(state))
}
