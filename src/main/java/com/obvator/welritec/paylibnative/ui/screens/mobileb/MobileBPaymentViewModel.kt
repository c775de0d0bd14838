/*
 * Drives a phone-number payment screen. On creation it loads a disclaimer text and the sandbox
 * flag into the view state. It then checks the typed phone and starts the payment through the
 * interactor. On success it routes to a confirmation screen; on failure it shows an error. Every
 * change goes through the state flow inherited from BaseViewModel. Any failure other than a phone
 * validation error opens a payment error screen with no route and a hidden button.
 */
package com.obvator.welritec.paylibnative.ui.screens.mobileb

import androidx.lifecycle.viewModelScope
import com.obvator.welritec.paylibdomain.api.mobileb.interactors.MobileBPaymentsInteractor
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsSender
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener
import com.obvator.welritec.paylibnative.ui.common.PaymentResultStatus
import com.obvator.welritec.paylibnative.ui.common.view.ActionButtonType
import com.obvator.welritec.paylibnative.ui.common.viewmodel.BaseViewModel
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig
import com.obvator.welritec.paylibnative.ui.launcher.domain.FinishCodeReceiver
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter
import com.obvator.welritec.paylibnative.ui.routing.PaymentErrorAction
import com.obvator.welritec.paylibnative.ui.routing.RouteTarget
import com.obvator.welritec.paylibnative.ui.screens.mobileconfirm.viewobjects.MobileConfirmViewObject
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.PaymentErrorFragmentParameters
import com.obvator.welritec.paylibnative.ui.utils.ext.toPaymentErrorState
import com.obvator.welritec.paylibpayment.api.domain.entity.error.WelriTecServiceFailure
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class MobileBPaymentViewModel(
    private val finishCodeReceiver: FinishCodeReceiver,
    private val interactor: MobileBPaymentsInteractor,
    private val router: InternalWelritecRouter,
    private val analytics: AnalyticsListener,
    private val config: WelritecConfig,
) : BaseViewModel<MobileBViewState>() {

    init {
        viewModelScope.launch {
            val result = interactor.getDisclaimer()
            result.onSuccess { disclaimer ->
                state.update {
                    it.copy(
                        disclaimerText = disclaimer
                    )
                }
            }
            // If the disclaimer fails to load, the error screen opens right away, with no retry
            // route.
            result.onFailure { showError(it) }
        }
        // This runs synchronously, outside the coroutine, so isSandbox is set before the
        // disclaimer request can finish.
        state.update { it.copy(isSandbox = config.isSandbox) }
    }

    override fun createInitialState(): MobileBViewState {
        // The arguments are positional: two nulls, then three false values, so their order must
        // match MobileBViewState's constructor.
        return MobileBViewState(null, null, false, false, false)
    }

    private fun showError(e: Throwable) {
        router.pushPaymentErrorScreen(
            PaymentErrorFragmentParameters(
                errorMessage = e.toPaymentErrorState(),
                errorAction = PaymentErrorAction(
                    routeTarget = RouteTarget.NONE,
                    buttonType = ActionButtonType.ButtonHiddenState,
                ),
                errorReason = PaymentResultStatus.UNHANDLED_FORM_ERROR,
            )
        )
    }

    fun startPayment(phone: String) {
        AnalyticsSender.sendStart(analytics)
        // The start event is sent even for an invalid phone; such a call then returns without
        // changing state.
        if (!isValidPhone(phone)) return
        state.update {
            it.copy(
                isLoading = true,
            )
        }
        // Loading is set before launching, so the UI can block input while the request runs.
        viewModelScope.launch {
            interactor.startPayment(phone)
                .onSuccess {
                    router.pushMobileConfirmScreen(
                        MobileConfirmViewObject(
                            phoneNumber = phone,
                            constraints = it,
                        )
                    )
                }
                .onFailure { error ->
                    if (error is WelriTecServiceFailure.PaymentFailure.PhoneValidationError) {
                        // A phone validation error keeps the user on this screen. Its message
                        // becomes errorText, and Continue stays disabled until updatePhone is
                        // called again.
                        state.update {
                            it.copy(
                                errorText = error.userMessage,
                                isContinueAvailable = false,
                            )
                        }
                    } else {
                        showError(error)
                    }
                }
            // This runs after either branch, so loading clears on success and failure alike. On
            // success the confirmation screen is pushed first.
            state.update {
                it.copy(
                    isLoading = false,
                )
            }
        }
    }

    fun updatePhone(phone: String) {
        // Every edit clears the previous error and recomputes whether Continue is allowed.
        state.update {
            it.copy(
                errorText = null,
                isContinueAvailable = isValidPhone(phone),
            )
        }
    }

    fun openInvoiceDetails() {
        router.pushInvoiceDetailsScreen()
    }

    fun completePayment() {
        // The receiver is notified before the router closes, so completion is reported before the
        // screen goes away.
        finishCodeReceiver.notifyPaymentComplete()
        router.close()
    }

    private fun isValidPhone(phone: String): Boolean {
        // Only a length of exactly 18 characters passes; for example, 17 or 19 characters keep
        // Continue disabled.
        return phone.length == 18
    }
}
