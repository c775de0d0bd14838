/*
 * The order payment screen's view model builds a chain of derived flows at construction, all
 * starting from the session's payment data. Cards lead to the selected tool and the tool state,
 * the BNPL plan leads to installments and the plan amount, and the plan also leads to the offer
 * text. Screen events sent to on read the current values of these flows, log analytics metrics and
 * send actions through DefaultEventSender.
 */
package app.spay

import androidx.lifecycle.viewModelScope
import flows.FlowWrapper
import app.payment.SuspendTask
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import app.envscan.EnvironmentScanner
import tasks.IoTask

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

	/**
	 * This same instance is sent with AskForFullEmission2 when the user taps a card.
	 */
	val placeholderState = SingletonStateB.instance

	val counterFlow: tm.h1_2

	val screenStateFlow: tm.h1_2

	/**
	 * Flow списка доступных пользователю карт
	 */
	val listOfCardsFlow: tm.h1_2

	/**
	 * Flow плана оплаты
	 */
	val bnplPlanFlow: tm.h1_2

	val installmentFlow: tm.h1_2

	val selectedToolFlow: tm.h1_2

	val toolStateFlow: tm.h1_2

	val planAmountFlow: tm.h1_2

	val offerTextFlow: tm.h1_2

	init {
		// The interactor must be a SessionRepository, or construction fails with
		// ClassCastException.
		val zo = interactor as SessionRepository
		val paymentData = zo.paymentData
		counterFlow = tm.h1_2(tm.r_2.c(zo.counter))
		screenStateFlow = zo.screenState
		// Fails when no pay strategy is set
		(this.interactor as SessionRepository).payStrategy.b.value as PayStrategy
		// This shared flag is set back to false each time a view model is built.
		ScreenEvent2.active = false
		listOfCardsFlow = tm.r_2.B(tm.r_2.y(paymentData, EnvironmentScanner(2, 14, null)), viewModelScope, tm.o1_2.a(), null)
		bnplPlanFlow = tm.r_2.B(tm.r_2.y(paymentData, com.google.firebase.datastorage.c_2(2, interactor, null)), viewModelScope, tm.o1_2.a(), null)
		installmentFlow = tm.r_2.B(tm.r_2.y(bnplPlanFlow, EnvironmentScanner(2, 15, null)), viewModelScope, tm.o1_2.a(), null)
		val installmentSummaryFlow = tm.r_2.B(tm.r_2.y(installmentFlow, EnvironmentScanner(2, 11, null)), viewModelScope, tm.o1_2.a(), null)
		val orderCurrencyFlow = tm.r_2.B(tm.r_2.y(paymentData, OrderCurrencyLambda(2, null)), viewModelScope, tm.o1_2.a(), null)
		// The resulting flow is not kept.
		tm.r_2.B(ScopeFactory(paymentData, 3), viewModelScope, tm.o1_2.a(), null)
		// The selected tool depends only on the card list, and SelectDefaultToolSuspend also
		// receives this view model and the interactor.
		selectedToolFlow = tm.r_2.B(tm.r_2.y(listOfCardsFlow, SelectDefaultToolSuspend(this, interactor, null)), viewModelScope, tm.o1_2.a(), null)
		// The tool state is recomputed by CardToolSelector from both the card list and the
		// selected tool.
		toolStateFlow = tm.r_2.B(tm.c1_2(
			FlowWrapper(listOfCardsFlow, 4),
			FlowWrapper(selectedToolFlow, 4),
			CardToolSelector(this, null),
			0), viewModelScope, tm.o1_2.a(), null)
		// Combines the installment summary with the order currency through PriceInfoLambda.
		planAmountFlow = tm.r_2.B(tm.c1_2(
			installmentSummaryFlow,
			orderCurrencyFlow,
			PriceInfoLambda(3, 0, null),
			0), viewModelScope, tm.o1_2.a(), null)
		val offerStateFlow = tm.r_2.B(tm.r_2.y(bnplPlanFlow, SuspendTask(21, this, null)), viewModelScope, tm.o1_2.a, null)
		// The offer text is read and parsed once, from the plan value present at construction.
		val offerText = (bnplPlanFlow.b.value as PaymentPlanBnplResponseBody?)?.offerText
		val formattedOffer = if (offerText != null) ScreenEvent2.parseUrlTags(offerText) else null
		// Combines the offer state with the single parsed text value through OfferTextCombiner.
		offerTextFlow = tm.r_2.B(tm.c1_2(
			offerStateFlow,
			tm.r_2.c(formattedOffer),
			OfferTextCombiner(3, 1, null),
			0), viewModelScope, tm.o1_2.a(), null)
	}

	/**
	 * Routes each screen event. Any event type not matched below throws
	 * NoWhenBranchMatchedException.
	 */
	fun on(event: ScreenEvent2) {
		when (event) {
			is PayClicked -> {
				// Логируем событие оплаты:
				analytics.dispatch(MetricEvent(AnalyticsAction.TOUCH_PAY, 7, 2))

				// If the card list, its tools or the selected tool is null, the pay tap only logs
				// the metric and sends nothing.
				val selectedTool = selectedToolFlow.b.value as ListOfCardsResponseBody.PaymentToolInfo.Tool?

				(listOfCardsFlow.b.value as ListOfCardsResponseBody?)?.paymentToolInfo?.toolList?.let { cardTools ->
					selectedTool?.let {
						// first throws NoSuchElementException if no listed card has the selected
						// tool's card number.
						val tool = cardTools.first { cardTool -> cardTool.cardNumber == it.cardNumber }
						// BNPL authorization is flagged only when the feature is enabled both by
						// the user and by the system.
						val authRequired = userSession.isEnabled(SdkFeature.BNPL, ActionSource.BY_USER) &&
							userSession.isEnabled(SdkFeature.BNPL, ActionSource.BY_SYSTEM)

						// Token refresh needs both the feature flag and the refreshTokenEnabled
						// setting.
						val refresh = userSession.isEnabled(SdkFeature.REFRESH_TOKEN, null) &&
							settings.refreshTokenEnabled

						(eventHandler as DefaultEventSender).send(
							PerformPayOrderAction(refresh, tool, authRequired, null)
						)
						return
					}
				}
			}
			is LaunchRequested -> qm.f0_2.E(viewModelScope, xm.d.b, null, IoTask(2, this, null), 2)
			is CardClicked -> {
				// Если карт для отображения больше чем одна, отправляем событие выбора карты
				val cardCount = (listOfCardsFlow.b.value as ListOfCardsResponseBody?)?.paymentToolInfo?.toolList?.size ?: 0
				// With zero or one card there is no choice to make, so no metric or event is sent.
				if (cardCount > 1) {
					analytics.dispatch(MetricEvent(AnalyticsAction.TOUCH_CARD, 7, 2))
					(eventHandler as DefaultEventSender).send(
						AskForFullEmission2(placeholderState, null, false)
					)
					return
				}
			}
			is BnplApproveToggled -> {
				(this.interactor as SessionRepository).bnplApproved.l(null, event.approved)

				// Логируем нажатие на согласие подключить БНПЛ
				analytics.dispatch(MetricEvent(AnalyticsAction.TOUCH_APPROVE_BNPL, 7, 2))
			}
			is DocumentClicked -> {
				// Логируем информацию о типе документации, которую пользователь просмотрел
				when (event.documentType) {
					// Any other document type opens its link with no metric logged.
					0 -> analytics.dispatch(MetricEvent(AnalyticsAction.TOUCH_CONTRACT_VIEW, 7, 2))
					1 -> analytics.dispatch(MetricEvent(AnalyticsAction.TOUCH_AGREEMENT_VIEW, 7, 2))
				}
				(eventHandler as DefaultEventSender).send(OpenLinkAction(event.link))
			}
			else -> throw NoWhenBranchMatchedException()
		}
	}
}
