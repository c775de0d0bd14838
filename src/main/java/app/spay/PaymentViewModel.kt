package app.spay

import androidx.lifecycle.viewModelScope
import flows.FlowWrapper
import app.payment.SuspendTask
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import app.envscan.EnvironmentScanner
import tasks.IoTask
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow

/**
 * Вью-модель для экрана оплаты заказа
 */
class PaymentViewModel(
	analyticsLogger: AnalyticsLogger2,
	interactor: OrderScreenInteractor,
	val paymentRepository: BnplDependency,
	val eventHandler: EventSender,
	val userSession: FeatureConfig,
	val settings: SliderChangeHandler,
	val screenRouter: Router
) : PayStateViewModelBase(analyticsLogger, interactor, eventHandler) {

	val placeholderState = SingletonStateB.instance

	val counterFlow: StateFlow<*>

	val screenStateFlow: StateFlow<*>

	/**
	 * Flow списка доступных пользователю карт
	 */
	val listOfCardsFlow: StateFlow<*>

	/**
	 * Flow плана оплаты
	 */
	val bnplPlanFlow: StateFlow<*>

	val installmentFlow: StateFlow<*>

	val selectedToolFlow: StateFlow<*>

	val toolStateFlow: StateFlow<*>

	val planAmountFlow: StateFlow<*>

	val offerTextFlow: StateFlow<*>

	/**
	 * The order is required: each derived flow reads vals assigned above it, and moving a line up
	 * would read an uninitialized property.
	 */
	init {
		val zo = interactor as SessionRepository
		val paymentData = zo.paymentData
		counterFlow = MutableStateFlow(zo.counter).asStateFlow()
		screenStateFlow = zo.screenState
		// Fails when no pay strategy is set
		(this.interactor as SessionRepository).payStrategy.value as PayStrategy
		ScreenEvent2.active = false
		listOfCardsFlow = paymentData.mapLatest(EnvironmentScanner(2, 14, null)).stateIn(viewModelScope, SharingStarted.Eagerly, null)
		bnplPlanFlow = paymentData.mapLatest(com.google.firebase.datastorage.c_2(2, interactor, null)).stateIn(viewModelScope, SharingStarted.Eagerly, null)
		installmentFlow = bnplPlanFlow.mapLatest(EnvironmentScanner(2, 15, null)).stateIn(viewModelScope, SharingStarted.Eagerly, null)
		val installmentSummaryFlow = installmentFlow.mapLatest(EnvironmentScanner(2, 11, null)).stateIn(viewModelScope, SharingStarted.Eagerly, null)
		val orderCurrencyFlow = paymentData.mapLatest(OrderCurrencyLambda(2, null)).stateIn(viewModelScope, SharingStarted.Eagerly, null)
		ScopeFactory(paymentData, 3).stateIn(viewModelScope, SharingStarted.Eagerly, null)
		selectedToolFlow = listOfCardsFlow.mapLatest(SelectDefaultToolSuspend(this, interactor, null)).stateIn(viewModelScope, SharingStarted.Eagerly, null)
		toolStateFlow = combine(
			FlowWrapper(listOfCardsFlow, 4),
			FlowWrapper(selectedToolFlow, 4),
			CardToolSelector(this, null)).stateIn(viewModelScope, SharingStarted.Eagerly, null)
		planAmountFlow = combine(
			installmentSummaryFlow,
			orderCurrencyFlow,
			PriceInfoLambda(3, 0, null)).stateIn(viewModelScope, SharingStarted.Eagerly, null)
		val offerStateFlow = bnplPlanFlow.mapLatest(SuspendTask(21, this, null)).stateIn(viewModelScope, SharingStarted.Eagerly, null)
		// This is read once at construction, so offerText reflects only the plan present then, not
		// later plans.
		val offerText = (bnplPlanFlow.value as PaymentPlanBnplResponseBody?)?.offerText
		val formattedOffer = if (offerText != null) ScreenEvent2.parseUrlTags(offerText) else null
		offerTextFlow = combine(
			offerStateFlow,
			MutableStateFlow(formattedOffer),
			OfferTextCombiner(3, 1, null)).stateIn(viewModelScope, SharingStarted.Eagerly, null)
	}

	/**
	 * Event types not listed here throw NoWhenBranchMatchedException.
	 */
	fun on(event: ScreenEvent2) {
		when (event) {
			is PayClicked -> {
				// Логируем событие оплаты:
				analytics.dispatch(MetricEvent(AnalyticsAction.TOUCH_PAY, 7, 2))

				// If there is no card list or no selected tool, the click is logged but no pay
				// action is sent.
				val selectedTool = selectedToolFlow.value as ListOfCardsResponseBody.PaymentToolInfo.Tool?

				(listOfCardsFlow.value as ListOfCardsResponseBody?)?.paymentToolInfo?.toolList?.let { cardTools ->
					selectedTool?.let {
						// first throws NoSuchElementException if the selected card number is
						// absent from the current list.
						val tool = cardTools.first { cardTool -> cardTool.cardNumber == it.cardNumber }
						// This is true only when BNPL is enabled both by the user and by the
						// system.
						val authRequired = userSession.isEnabled(SdkFeature.BNPL, ActionSource.BY_USER) &&
							userSession.isEnabled(SdkFeature.BNPL, ActionSource.BY_SYSTEM)

						// Refresh requires both the feature flag and the settings switch.
						val refresh = userSession.isEnabled(SdkFeature.REFRESH_TOKEN, null) &&
							settings.refreshTokenEnabled

						(eventHandler as DefaultEventSender).send(
							PerformPayOrderAction(refresh, tool, authRequired, null)
						)
						return
					}
				}
			}
			is LaunchRequested -> viewModelScope.launch(Dispatchers.IO, block = IoTask(2, this, null))
			is CardClicked -> {
				// Если карт для отображения больше чем одна, отправляем событие выбора карты
				val cardCount = (listOfCardsFlow.value as ListOfCardsResponseBody?)?.paymentToolInfo?.toolList?.size ?: 0
				// With zero or one card there is nothing to choose, so neither analytics nor a
				// selection event is sent.
				if (cardCount > 1) {
					analytics.dispatch(MetricEvent(AnalyticsAction.TOUCH_CARD, 7, 2))
					(eventHandler as DefaultEventSender).send(
						AskForFullEmission2(placeholderState, null, false)
					)
					return
				}
			}
			is BnplApproveToggled -> {
				(this.interactor as SessionRepository).bnplApproved.value = event.approved

				// Логируем нажатие на согласие подключить БНПЛ
				analytics.dispatch(MetricEvent(AnalyticsAction.TOUCH_APPROVE_BNPL, 7, 2))
			}
			is DocumentClicked -> {
				// Логируем информацию о типе документации, которую пользователь просмотрел
				when (event.documentType) {
					// Other document types open the link without logging.
					0 -> analytics.dispatch(MetricEvent(AnalyticsAction.TOUCH_CONTRACT_VIEW, 7, 2))
					1 -> analytics.dispatch(MetricEvent(AnalyticsAction.TOUCH_AGREEMENT_VIEW, 7, 2))
				}
				(eventHandler as DefaultEventSender).send(OpenLinkAction(event.link))
			}
			else -> throw NoWhenBranchMatchedException()
		}
	}
}
