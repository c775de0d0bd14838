/*
 * Backs the order screen by reading the loaded order from the shared SDK state. It exposes the
 * card list, an amount computed from the checkbox, tool and settlement flows, and the initially
 * selected card. Screen events become analytics, and a card touch writes the shared state and then
 * runs the payment availability check in viewModelScope.
 */
package app.spay

import androidx.lifecycle.viewModelScope
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

class OrderViewModel(
    analytics: AnalyticsLogger2,
    interactor: OrderScreenInteractor,
    private val bnpl: BnplDependency,
    private val router: SpayState,
    private val config: FeatureConfig
) : BaseViewModel(analytics, interactor, router) {

    private var screenMode: OrderScreenMode by Delegates.notNull()

    /**
     * mapLatest drops an unfinished conversion when a newer response arrives. Eagerly starts
     * collecting at construction, so the value stays null until the first list is mapped.
     */
    val cardsFlow = (interactor as SessionRepository).cardsResponse.mapLatest {
        BindUserCardsUseCase.toCardList(it, false)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * combine emits only after all three sources have emitted once, then recalculates on each
     * change. WhileSubscribed stops the upstream when the last collector leaves, and the value is
     * null until the first result.
     */
    val stateFlow = combine(
        m4.h((interactor as SessionRepository).checkboxState.asStateFlow(), 4),
        m4.h((interactor as SessionRepository).cardsResponse, 4),
        (interactor as SessionRepository).settlementState
    ) { isCheckboxChecked: Boolean, paymentTool: ListOfCardsResponseBody.PaymentToolInfo.Tool?, isTinkoffSettled: Boolean ->
        AmountCalculationCoroutine.calculate(
            isCheckboxChecked,
            paymentTool,
            isTinkoffSettled
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    val selectedCardFlow: StateFlow<Any?>
    /**
     * Built on first use, so no check object exists until a card is touched.
     */
    private val paymentCheck = lazy { PaymentAvailabilityCheck(interactor, this) }
    init {
        val selectedCard = MutableStateFlow<Any?>(null)
        selectedCardFlow = selectedCard.asStateFlow()
        val state = (bnpl as SdkStateStore).state
        // this screen is only opened once the order data has been loaded
        if (state.value.result !is Loaded) {
            unexpectedOrderState(state.value)
        }
        val loaded = state.value.result as Loaded
        screenMode = loaded.screenMode
        selectedCard.value = loaded.selectedCard
    }

    fun onEvent(event: SpayUtils2) {
        when (event) {
            LoadingState3.Appeared -> {
                analyticsLogger.dispatch(MetricEvent(CardEvent.LC_LIST_CARD_VIEW_APPEARED, 5, 12))
            }
            LoadingState3.Disappeared -> {
                analyticsLogger.dispatch(MetricEvent(CardEvent.LC_LIST_CARD_VIEW_DISAPPEARED, 5, 12))
            }
            is PaymentEventHolder -> {
                val data = event.source
                analyticsLogger.dispatch(MetricEvent(CardEvent.TOUCH_CARD, 5, 2))
                cardsFlow.value?.let {
                    // Picks the first card whose number matches the touched one. With no match or
                    // no card list yet, the selection stays as it was.
                    it.firstOrNull { tool ->
                        tool.cardNumber == data.cardNumber
                    }?.let { paymentTool ->
                        val store = bnpl as SdkStateStore
                        // copy keeps every other field of the shared state and replaces only the
                        // selected card.
                        store.mutableState.value = store.mutableState.value.copy(selectedCard = paymentTool)
                    }
                }
                // Runs whether or not a matching card was found.
                checkPaymentAbility()
            }
        }
    }

    private fun checkPaymentAbility() {
        viewModelScope.launch {
            paymentCheck.value.producePaymentEvents()
        }
    }
}
