package app.spay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.domain.model.response.OrderScreenDataResponse
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody.PaymentToolInfo.Tool

/**
 * The order screen's view model over the session's order data (SessionRepository.orderScreenFlow):
 * the card that pays (the priority card until the user picks a page or another way), whether its
 * funds cover the order or, in parts, the first payment, the parts schedule, the bonuses switch
 * and a hint when the card falls short. When the session's order is cleared the screen closes.
 */
internal class PaymentOrderViewModel(private val session: SessionRepository) : BaseViewModel(null, session, null) {
    private val order = session.orderScreenFlow
    private val chosen = MutableStateFlow<Tool?>(null)
    private val inParts = MutableStateFlow(false)
    private val bonusesOn = MutableStateFlow(false)
    private val closedHints = MutableStateFlow(emptySet<HintHelper>())

    /** The gateway answers no compound wallet or issuer: the client's name and the card logo show. */
    val compoundWalletState: StateFlow<Boolean?> = MutableStateFlow(false)
    val issuerState: StateFlow<Boolean> = MutableStateFlow(false)
    val issuerTextState: StateFlow<String?> = MutableStateFlow(null)
    val userDataState: StateFlow<UserData?> = MutableStateFlow(null)

    private fun tools(data: OrderScreenDataResponse?) = data?.listOfCardsResponseBody?.paymentToolInfo?.toolList.orEmpty()
    private fun orderAmount(data: OrderScreenDataResponse?) = data?.listOfCardsResponseBody?.orderInfo?.orderAmount?.amount ?: 0L
    private fun card(data: OrderScreenDataResponse?, pick: Tool?) = tools(data).let { tools ->
        pick?.takeIf { it in tools } ?: tools.firstOrNull { it.priorityCard } ?: tools.firstOrNull()
    }
    private fun current() = card(order.value, chosen.value)

    /** With no card to pay from, only the (inactive) card choice shows. */
    val cardSelectionState: Flow<Boolean> = order.map { tools(it).isEmpty() }
    val selectedCardState: Flow<String?> = combine(order, chosen, ::card).map { tool ->
        tool?.let { "${it.productName.orEmpty()} •• ${it.cardNumber.orEmpty().takeLast(4)}" }
    }
    val payButtonState: Flow<Boolean?> = combine(order, chosen, inParts) { data, pick, parts ->
        card(data, pick)?.let { (it.amountData?.amount ?: 0L) >= if (parts) session.first else orderAmount(data) }
    }
    val bnplGraphState: Flow<List<InstallmentItem>?> = combine(order, inParts) { data, parts ->
        data?.paymentPlanBnplResponseBody?.graphBnpl?.payments?.takeIf { parts }
            ?.mapIndexed { i, payment -> InstallmentItem(TextValue(payment.date.orEmpty()), payment.amount, null, i == 0, i == 0) }
    }
    val spasiboBonusesState: Flow<SpasiboButtonState?> = combine(order, bonusesOn) { data, on ->
        data?.spasiboBonusesResponseBody?.balance?.let { SpasiboButtonState(on, orderAmount(data) == 0L, it.toInt()) }
    }
    val helperHintsState: Flow<List<HintHelper>> = combine(order, chosen, closedHints) { data, pick, closed ->
        val short = card(data, pick)?.let { (it.amountData?.amount ?: 0L) < orderAmount(data) } == true
        listOf(HintHelper(1, StringResource(R.string.spay_helper_hint_not_enough_money, emptyList()))).filter { short && it !in closed }
    }
    val closeScreenEvent: Flow<Unit?> = order.drop(1).map { if (it == null) Unit else null }

    fun handleAction(action: Action) {
        when (action) {
            is Action.ClickOnPage -> chosen.value = tools(order.value).getOrNull(action.position)
            Action.RestartBnpl -> inParts.value = order.value?.paymentPlanBnplResponseBody?.isBnplEnabled == true
            Action.ChooseAnotherWay -> tools(order.value).takeIf { it.isNotEmpty() }?.let { chosen.value = it[(it.indexOf(current()) + 1) % it.size] }
            is Action.CloseHint -> closedHints.value += action.hint
            is Action.SwitchBonuses -> bonusesOn.value = action.on
            else -> Unit
        }
    }
}
