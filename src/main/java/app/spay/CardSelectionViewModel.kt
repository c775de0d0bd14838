package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody
import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/**
 * The card list screen's view model (the one ActionLambda's card click names): loads the user's
 * cards for the order from the gateway when the screen starts, keeps them in the session and
 * preselects the priority card; a chosen card becomes the OTP screen's request.
 */
class CardSelectionViewModel(
    private val repository: SpayRepository,
    private val session: SessionRepository,
    private val request: ListOfCardsRequestBody
) : BaseViewModel(null, session, null) {
    /** Whether bonuses may be chosen with a card; the gateway offers none here. */
    val someLoader = MutableStateFlow<Any?>(false)
    private val cards = MutableStateFlow<ListOfCardsResponseBody?>(null)
    val stateFlow: StateFlow<ListOfCardsResponseBody?> = cards.asStateFlow()
    private val selected = MutableStateFlow<ListOfCardsResponseBody.PaymentToolInfo.Tool?>(null)
    val selectedCardFlow: StateFlow<ListOfCardsResponseBody.PaymentToolInfo.Tool?> = selected.asStateFlow()
    private val otp = MutableStateFlow<CreateOtpSdkRequestBody?>(null)
    /** The OTP screen's request once a card was chosen. */
    val otpRequest: StateFlow<CreateOtpSdkRequestBody?> = otp.asStateFlow()
    private val empty = MutableStateFlow(false)
    /** Set when the gateway lists no cards for the order (the no-cards screen follows). */
    val noCards: StateFlow<Boolean> = empty.asStateFlow()
    private val offline = MutableStateFlow(false)
    /** Set when the cards could not be loaded for want of a connection (the no-internet screen follows). */
    val noInternet: StateFlow<Boolean> = offline.asStateFlow()

    fun onEvent(event: SpayUtils2) {
        when {
            event === LoadingState3.ErrorState -> if (cards.value == null) load()
            event is CardSelectedEvent -> {
                selected.value = event.card
                otp.value = CreateOtpSdkRequestBody(request.orderId, request.sessionId, event.card.paymentId)
            }
        }
    }

    private fun load() {
        offline.value = false
        viewModelScope.launch {
            val answer = repository.loadCards(request)
            offline.value = answer == ContentResponse.Failure(ErrorEntity.NoInternet)
            if (answer is ContentResponse.Success) {
                session.setCardsResponse(answer, false)
                val body = answer.data as ListOfCardsResponseBody
                val tools = body.paymentToolInfo?.toolList.orEmpty()
                selected.value = tools.firstOrNull { it.priorityCard } ?: tools.firstOrNull()
                cards.value = body
                empty.value = tools.isEmpty()
            }
        }
    }
}
