package app.spay

/** Why the SDK's session was ended before a result. */
enum class SpayCancellationReason {
    CARD_NOT_ADDED
}
