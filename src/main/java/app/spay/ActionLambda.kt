package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/** The card list's click action (kind 13): the card clicked goes to the card list's view model, and the code screen opens for it. */
internal class ActionLambda(private val owner: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val screen = owner as CardSelectionFragment
        screen.viewModel.onEvent(CardSelectedEvent(item as ListOfCardsResponseBody.PaymentToolInfo.Tool))
        screen.parentFragmentManager.beginTransaction().replace(screen.id, OtpFragment()).addToBackStack(null).commit()
    }
}
