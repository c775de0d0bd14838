/*
 * Runs an SMS code confirmation screen as a state holder over ConnectionEvent. setup stores the
 * phone number and SMS constraints, starts the resend countdown and shows the hint, so it must run
 * before any other call because both fields are lateinit. Typed input is matched against the
 * constraints' regex and length to set the button state. verifyCode validates the code locally,
 * then calls the interactor and routes to a result screen or shows an error. requestNewCode
 * fetches fresh constraints and restarts the countdown, and every state change goes through
 * updateState with small reducers that copy the current ConnectionEvent.
 */
package com.obvator.welritec.paylibnative.ui.screens.mobileconfirm

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import com.obvator.welritec.paylibdomain.api.mobileb.SmsCodeVerificationException
import com.obvator.welritec.paylibdomain.api.mobileb.interactors.MoblieBOtpCodeInteractor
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
import com.obvator.welritec.paylibnative.ui.screens.mobileconfirm.ConnectionEvent.Message
import com.obvator.welritec.paylibnative.ui.screens.mobileconfirm.ConnectionEvent.ResendState
import com.obvator.welritec.paylibnative.ui.screens.mobileconfirm.viewobjects.MobileConfirmViewObject
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.ErrorDetails
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.PaymentErrorFragmentParameters
import com.obvator.welritec.paylibnative.ui.utils.ext.toPaymentErrorState
import com.obvator.welritec.paylibpayment.api.network.entity.invoice.SmsConfirmConstraints
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.rustore.sdk.billingclient.R

internal class MobileConfirmViewModel(
    private val context: Context,
    private val otpCodeInteractor: MoblieBOtpCodeInteractor,
    private val finishCodeReceiver: FinishCodeReceiver,
    private val router: InternalWelritecRouter,
    private val smsCodeValidator: SmsCodeValidator,
    private val analytics: AnalyticsListener,
    private val config: WelritecConfig,
) : BaseViewModel<ConnectionEvent>() {

    /**
     * Set only by setup; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var phoneNumber: String

    /**
     * Shared constraints, replaced after each successful resend and after each
     * SmsCodeVerificationException, so later validation uses the server's latest limits.
     */
    private lateinit var smsConstraints: SmsConfirmConstraints

    /**
     * Last started countdown, kept so onCleared can cancel it.
     */
    private var resendTimer: CountDownTimer? = null

    /**
     * No replay and no buffer: emit suspends until current collectors take the value, and with no
     * collector the value is dropped.
     */
    private val eventFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    val effects: SharedFlow<Unit> = eventFlow.asSharedFlow()

    /**
     * Placeholder state before setup; setup replaces codeLength, isSandbox and the hint.
     */
    override fun createInitialState() = ConnectionEvent(
        isLoading = false,
        codeLength = 20,
        message = Message.Hint(""),
        resendState = ResendState.Text(""),
        buttonHidden = ConnectionEvent.ButtonHiddenState(false),
        isSandbox = false
    )

    fun setup(data: MobileConfirmViewObject) {
        phoneNumber = data.phoneNumber
        smsConstraints = data.constraints
        // start() returns the same CountDownTimer, so the stored reference is the running timer.
        resendTimer = startResendTimer(smsConstraints).start()
        updateState {
            val message =
                context.getString(R.string.welritec_native_enter_code_sent_on, data.phoneNumber)
            copy(
                codeLength = data.constraints.smsCodeLength,
                isSandbox = config.isSandbox,
                message = Message.Hint(message)
            )
        }
    }

    /**
     * Wrapped in a coroutine because emit on a shared flow is a suspend call.
     */
    fun emitUpdate() {
        viewModelScope.launch {
            eventFlow.emit(Unit)
        }
    }

    /**
     * Called with the current input; restores the phone-number hint, which replaces any error
     * message, and derives the button flag from whether the code matches the regex and length.
     */
    fun showPhoneNumber(code: String) {
        updateState {
            val message = context.getString(R.string.welritec_native_enter_code_sent_on, phoneNumber)
            copy(
                message = Message.Hint(message),
                buttonHidden = buttonHidden.withHidden(
                    smsCodeValidator.matchesCode(
                        code,
                        smsConstraints.validationRegex.toRegex(),
                        smsConstraints.smsCodeLength
                    )
                )
            )
        }
    }

    fun finishPayment() {
        // The finish code is reported before the router closes the screen.
        finishCodeReceiver.notifyPaymentComplete()
        router.close()
    }

    fun verifyCode(code: String) {
        // Sent on every call, before validation, so rejected codes are counted too.
        AnalyticsSender.sendClose(analytics)
        // The code is sent only when the validator accepts it
        if (!smsCodeValidator.validate(
                code,
                smsConstraints,
                { updateState(CodeExpiredStateAction()::reduce) },
                {
                    showErrorScreen(
                        ErrorDetails.ResId(
                            R.string.welritec_native_sms_code_expired,
                            null,
                            null,
                        )
                    )
                }
            )
        ) {
            return
        }
        // Reached only for locally valid codes; the loading flag is cleared by handleError on
        // failure, while success leaves for the result screen.
        viewModelScope.launch {
            updateState(ShowLoadingStateAction::reduce)
            otpCodeInteractor.verifyPhoneNumber(code).onSuccess {
                router.pushDeeplinkResultScreen(true)
            }.onFailure {
                handleError(it)
            }
        }
    }

    fun requestNewCode() {
        AnalyticsSender.sendError(analytics)
        viewModelScope.launch {
            // onSuccess and onFailure are inline here, so the emit and the timer start run inside
            // this coroutine before the loading flag is cleared below.
            updateState(ShowResendLoadingStateAction::reduce)
            otpCodeInteractor.requestSmsWithVerifyCode().onSuccess {
                smsConstraints = it
                // When the server allows no more requests, the resend control is hidden and no new
                // countdown is started.
                if (!it.isNewRequestSmsAvailable) {
                    updateState(ClearTimerStateAction::reduce)
                } else {
                    eventFlow.emit(Unit)
                    resendTimer = startResendTimer(it).start()
                }
            }.onFailure { showErrorScreen(it.toPaymentErrorState()) }
            // Runs after either outcome, so loading never stays on after a resend attempt.
            updateState(HideLoadingStateAction::reduce)
        }
    }

    /**
     * A verification error stays on this screen with an attempts message; any other error opens
     * the error screen.
     */
    private fun handleError(error: Throwable) {
        when (error) {
            is SmsCodeVerificationException -> {
                val codeConstraints = error.constraints
                smsConstraints = codeConstraints
                // Example: 3 allowed attempts with 1 used gives 2, which picks the plural form and
                // fills the first argument, while 3 fills the second.
                val remainingAttempts =
                    codeConstraints.codeEnterAttemptsNumber - codeConstraints.smsCodeEnterAttemptsNumber
                updateState {
                    val errorMessage = context.resources.getQuantityString(
                        R.plurals.welritec_native_error_sms_code,
                        remainingAttempts,
                        remainingAttempts,
                        codeConstraints.codeEnterAttemptsNumber
                    )
                    copy(
                        message = Message.Error(errorMessage),
                        buttonHidden = ConnectionEvent.ButtonHiddenState(false)
                    )
                }
            }
            else -> {
                showErrorScreen(error.toPaymentErrorState())
            }
        }
        // Clears loading for both branches after the state or navigation update.
        updateState(ResetStateAction::reduce)
    }

    private fun startResendTimer(constraints: SmsConfirmConstraints): CountDownTimer =
        object : CountDownTimer(constraints.smsRequestInterval * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59999 ms left shows 59.
                updateState(ResendTimerStateAction(millisUntilFinished / 1000L)::reduce)
            }

            override fun onFinish() {
                // When the countdown ends, the resend text becomes an enabled resend action.
                updateState(ShowResendEnabledStateAction::reduce)
            }
        }

    override fun onCleared() {
        // Cancelling stops ticks from updating state after the view model is cleared.
        resendTimer?.cancel()
        resendTimer = null
        super.onCleared()
    }

    private fun showErrorScreen(errorDetails: ErrorDetails) {
        // Every error screen from here has no route target, uses the hidden-button action type and
        // reports UNHANDLED_FORM_ERROR.
        router.navigateTo(
            PaymentErrorFragmentParameters(
                errorMessage = errorDetails,
                errorAction = PaymentErrorAction(
                    routeTarget = RouteTarget.NONE,
                    buttonType = ActionButtonType.ButtonHiddenState,
                ),
                errorReason = PaymentResultStatus.UNHANDLED_FORM_ERROR,
            )
        )
    }

    /**
     * Inner class because formatting the seconds needs the outer context.
     */
    private inner class ResendTimerStateAction(private val seconds: Long) {
        fun reduce(oldState: ConnectionEvent) = oldState.copy(
            resendState = ConnectionEvent.ResendState.Text(
                context.getString(
                    R.string.welritec_native_resend_code_after,
                    seconds
                )
            )
        )
    }

    private inner class CodeExpiredStateAction {
        fun reduce(oldState: ConnectionEvent) = oldState.copy(
            message = Message.Error(
                context.getString(
                    R.string.welritec_native_sms_code_expired,
                )
            ),
            buttonHidden = ConnectionEvent.ButtonHiddenState(false)
        )
    }

    /**
     * Plain objects are enough for reducers that need no context or arguments.
     */
    private object ShowResendEnabledStateAction {
        fun reduce(oldState: ConnectionEvent) = oldState.copy(
            resendState = ConnectionEvent.ResendState.Enabled,
        )
    }

    private object ShowLoadingStateAction {
        fun reduce(oldState: ConnectionEvent) = oldState.copy(isLoading = true)
    }

    /**
     * Sets the same isLoading flag as ShowLoadingStateAction; no separate resend-loading field
     * exists in the state.
     */
    private object ShowResendLoadingStateAction {
        fun reduce(oldState: ConnectionEvent) = oldState.copy(isLoading = true)
    }

    private object HideLoadingStateAction {
        fun reduce(oldState: ConnectionEvent) = oldState.copy(isLoading = false)
    }

    /**
     * Same effect as HideLoadingStateAction: only isLoading is reset, and message and button state
     * stay as they are.
     */
    private object ResetStateAction {
        fun reduce(oldState: ConnectionEvent) = oldState.copy(isLoading = false)
    }

    /**
     * Used when the server reports that no new SMS request is available.
     */
    private object ClearTimerStateAction {
        fun reduce(oldState: ConnectionEvent) = oldState.copy(
            resendState = ConnectionEvent.ResendState.Hidden
        )
    }
}
