package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import spay.sdk.domain.model.FraudMonInfo

internal class FraudMonViewModel(
    eventsHandler: EventDispatcher,
    interactor: OrderScreenInteractor,
    controller: PaymentFlowController,
    val coordinator: EventSender,
    sdkStateStore: BnplDependency,
    mainRepository: FeatureConfig,
    currentScreenRouter: Router
) : BaseScreen(
    eventsHandler,
    interactor,
    coordinator
) {

    /**
     * Read once at construction and not observed afterwards. The cast throws ClassCastException if
     * the current result is not a FraudMonReview.
     */
    val repository =
        sdkStateStore.state.stateFlow.value.result as FraudMonReview

    /**
     * Stays null until loadFormState emits. It remains null when no form parameters exist.
     */
    val formState = MutableStateFlow<ScreenData?>(null)

    init {
        viewModelScope.launch {
            loadFormState()
        }
    }

    /**
     * Nothing is emitted when the result model or its formParameters is null. Missing individual
     * strings become empty strings instead.
     */
    suspend fun loadFormState() {
        val state =
            repository.getFraudMonResultModel()?.formParameters

        if (state != null) {
            formState.emit(
                ScreenData(
                    header = state.header.orEmpty(),
                    text = state.text.orEmpty(),
                    buttonConfirm = state.buttonConfirmText.orEmpty(),
                    buttonDecline = state.buttonDeclineText.orEmpty()
                )
            )
        }
    }

    fun handleAction(action: PaymentDependency) {
        // Any action that is not a ResponseConverter throws ClassCastException here.
        when (action as ResponseConverter) {
            ResponseConverter.CONFIRM_CLICK -> {
                val model = FraudMonInfo("CONFIRMED_GENUINE")
                // The CONFIRMED_GENUINE answer is stored before the pay order action is sent.
                sessionRepository.updatePayOrderRequestInfo(model)

                coordinator.send(
                    PerformPayOrderAction(
                        withFraudMon = true
                    )
                )

                eventsHandler.dispatch(
                    MetricEvent(
                        Actions.TOUCH_CONFIRM_OPERATION_BUTTON,
                        View.OTHER_OTP_REVIEW_VIEW,
                        UserActionType.CLICK
                    )
                )

                return
            }
            ResponseConverter.CANCEL_CLICK -> {
                eventsHandler.dispatch(
                    MetricEvent(
                        Actions.TOUCH_CANCEL_BUTTON,
                        View.OTHER_OTP_REVIEW_VIEW,
                        UserActionType.CLICK
                    )
                )

                // The cancel metric is dispatched before navigating back.
                coordinator.send(GoBackAction)

                return
            }
            ResponseConverter.VIEW_APPEARED -> {
                eventsHandler.dispatch(
                    MetricEvent(
                        Actions.LC_OTP_REVIEW_VIEW_APPEARED,
                        View.OTHER_OTP_REVIEW_VIEW,
                        UserActionType.RESUME_EVENT
                    )
                )
            }
            ResponseConverter.VIEW_DISAPPEARED -> {
                eventsHandler.dispatch(
                    MetricEvent(
                        Actions.LC_OTP_REVIEW_VIEW_DISAPPEARED,
                        View.OTHER_OTP_REVIEW_VIEW,
                        UserActionType.PAUSE_EVENT
                    )
                )
            }
            else -> {}
        }
    }
}
