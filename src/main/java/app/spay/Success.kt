package app.spay

/** A use case's result that carries the loaded body (CardsLoader's cards, the SDK auth answer). */
data class Success(val body: Any?) : BaseResult()
