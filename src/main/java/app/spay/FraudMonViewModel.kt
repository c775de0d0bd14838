/*
 * Backs the fraud-monitoring review screen. On creation it reads the stored fraud check result and
 * publishes its form texts in formState. User actions then become a pay or go-back command plus a
 * metric event. Confirm records a genuine-confirmation FraudMonInfo on the interactor before it
 * asks the coordinator to pay.
 */
package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import spay.sdk.domain.model.FraudMonInfo

internal class FraudMonViewModel(
    private val eventsHandler: EventDispatcher,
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
     * Both casts throw ClassCastException if the store has another type or its current result is
     * not a FraudMonReview. The value is read once, so later state changes are not seen.
     */
    val repository =
        (sdkStateStore as SdkStateStore).state.value.result as FraudMonReview

    /**
     * Stays null until loadFormState finds form parameters.
     */
    val formState = MutableStateFlow<ScreenData?>(null)

    init {
        viewModelScope.launch {
            loadFormState()
        }
    }

    suspend fun loadFormState() {
        // With no check result or no form parameters, nothing is emitted and formState stays null.
        val state =
            repository.fraudMonResultMode.fraudMonCheckResult?.formParameters

        if (state != null) {
            // Line lists are joined with newlines, so a header of ["Check", "payment"] becomes
            // "Check\npayment". Null lists or button texts become empty strings.
            formState.emit(
                ScreenData(
                    header = state.header.orEmpty().joinToString("\n"),
                    text = state.text.orEmpty().joinToString("\n"),
                    buttonConfirm = state.buttonConfirmText.orEmpty(),
                    buttonDecline = state.buttonDeclineText.orEmpty()
                )
            )
        }
    }

    fun handleAction(action: PaymentDependency) {
        // Any action that is not a ResponseConverter makes the cast throw. Unlisted values fall
        // into the empty else branch.
        when (action as ResponseConverter) {
            ResponseConverter.CONFIRM_CLICK -> {
                val model = FraudMonInfo("CONFIRMED_GENUINE")
                (interactor as SessionRepository).fraudInfo = model

                coordinator.send(
                    PerformPayOrderAction(false, null, null, null)
                )

                eventsHandler.dispatch(
                    MetricEvent(
                        MetricAction.TOUCH_CONFIRM_OPERATION_BUTTON,
                        ActionView.OTP_REVIEW_VIEW,
                        ActionType.TOUCH
                    )
                )

                return
            }
            ResponseConverter.CANCEL_CLICK -> {
                eventsHandler.dispatch(
                    MetricEvent(
                        MetricAction.TOUCH_CANCEL_BUTTON,
                        ActionView.OTP_REVIEW_VIEW,
                        ActionType.TOUCH
                    )
                )

                coordinator.send(GoBackAction)

                return
            }
            // Appearing and disappearing only record lifecycle metrics, with the LC_START and
            // LC_END types.
            ResponseConverter.VIEW_APPEARED -> {
                eventsHandler.dispatch(
                    MetricEvent(
                        MetricAction.LC_OTP_REVIEW_VIEW_APPEARED,
                        ActionView.OTP_REVIEW_VIEW,
                        ActionType.LC_START
                    )
                )
            }
            ResponseConverter.VIEW_DISAPPEARED -> {
                eventsHandler.dispatch(
                    MetricEvent(
                        MetricAction.LC_OTP_REVIEW_VIEW_DISAPPEARED,
                        ActionView.OTP_REVIEW_VIEW,
                        ActionType.LC_END
                    )
                )
            }
            else -> {}
        }
    }
}
