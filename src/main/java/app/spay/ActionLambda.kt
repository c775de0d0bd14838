package app.spay

import kotlinx.coroutines.flow.MutableStateFlow
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/**
 * The card list's click action (kind 13): the card clicked goes to the card list's view model, and the code screen opens for it.
 * The countdown's end (kinds 0 and 1, CountdownViewModel's timer): its state turns true.
 */
internal class ActionLambda(private val owner: Any, private val kind: Int) : (Any?) -> Unit, () -> Unit {
    override fun invoke(item: Any?) {
        val screen = owner as CardSelectionFragment
        screen.viewModel.onEvent(CardSelectedEvent(item as ListOfCardsResponseBody.PaymentToolInfo.Tool))
        screen.parentFragmentManager.beginTransaction().replace(screen.id, OtpFragment()).addToBackStack(null).commit()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val countdown = owner as CountdownViewModel
        countdown.remainingMillis = 0L
        (countdown.mutableState as MutableStateFlow<Any?>).value = true
    }
}
