package app.spay

/** Records the user's answer to the BNPL offer (true: pay in parts) in the payment state. */
class BnplCurrentStateUseCase(private val store: StateStoreImpl) {
    operator fun invoke(accepted: Boolean) {
        store.approvalFlag.value = accepted
    }
}
