package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import spay.sdk.api.MerchantError
import spay.sdk.api.PaymentResult
import spay.sdk.domain.model.request.ConfirmOtpRequestBody
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody
import spay.sdk.domain.model.request.PayOnlineRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

/**
 * The OTP screen's view model: asks the gateway for a code when the screen first starts, confirms
 * the entered code on Continue and, once the code is accepted, pays the order with the chosen tool.
 * A refused code is shown as an error and the code can be sent again; a paid order goes to the host
 * app's callback as a success, a refused one as an error and a cancelled one as a cancel. A payment held
 * by fraud monitoring puts its review into the shared state for the review screen.
 */
class OtpViewModel(
    private val repository: SpayRepository,
    private val request: CreateOtpSdkRequestBody,
    private val store: BnplDependency,
    private val deviceKey: DeviceKeyProvider = DeviceKeyProvider(null)
) : BaseViewModel(null, null, null) {
    // The SDK's OTP use cases (stand-ins) that app.payment.SuspendTask kinds 25, 17, 14 and 18 run
    // for DispatchLambda kinds 5-8, which nothing builds.
    val otpExecutor = UseCaseExecutor<Any?>()
    internal val createOtpExecutor = UseCaseExecutor<ConfirmOtpCodeUseCaseRequestParams>()
    val confirmBindingOtpExecutor = UseCaseExecutor<ConfirmBindingOtpParams>()
    val createBindingOtpExecutor = UseCaseExecutor<BindingOtpRequest>()

    private val loading = MutableStateFlow(false)
    val continueLoading: StateFlow<Boolean> = loading.asStateFlow()
    private val error = MutableStateFlow<String?>(null)
    val errorText: StateFlow<String?> = error.asStateFlow()
    private val message = MutableStateFlow<String?>(null)
    val messageText: StateFlow<String?> = message.asStateFlow()
    private val retry = MutableStateFlow(false)
    val retryEnabled: StateFlow<Boolean> = retry.asStateFlow()
    private val wrongCode = MutableStateFlow(false)
    val codeError: StateFlow<Boolean> = wrongCode.asStateFlow()
    /** The code read from an SMS; the consent stand-in delivers none, so it stays null. */
    val smsCode: StateFlow<String?> = MutableStateFlow<String?>(null).asStateFlow()
    private val input = MutableStateFlow<String?>(null)
    val codeInput: StateFlow<String?> = input.asStateFlow()
    private val outcome = MutableStateFlow<OtpResult?>(null)
    /** The last code's outcome: ConfirmSuccess, ConfirmWrongCode or ConfirmAttemptsExhausted. */
    val result: StateFlow<OtpResult?> = outcome.asStateFlow()
    private val payment = MutableStateFlow<PaymentResult?>(null)
    val paymentResult: StateFlow<PaymentResult?> = payment.asStateFlow()
    private val fraud = MutableStateFlow<FraudMonCheckResult?>(null)
    /** Set when fraud monitoring held the payment (the review screen follows). */
    val fraudResult: StateFlow<FraudMonCheckResult?> = fraud.asStateFlow()

    private var codeSent = false

    fun onEvent(event: SpayUtils2) {
        when {
            event === StateOwner2.SCREEN_STARTED -> if (!codeSent) sendCode()
            event === StateOwner2.RETRY_CLICK -> sendCode()
            event === StateOwner2.CONTINUE_CLICK -> input.value?.let { confirm(it) }
            event === StateOwner2.CANCEL_CLICK -> finish(PaymentResult.Cancel(deviceKey.getOrCreateKeyUuid(), request.orderId))
            // The code typed or read from the SMS: its first run of digits.
            event is TextState -> CODE.find(event.message.orEmpty())?.value?.let {
                input.value = it
                wrongCode.value = false
            }
        }
    }

    private fun sendCode() {
        codeSent = true
        retry.value = false
        viewModelScope.launch {
            when (val answer = repository.createOtp(request)) {
                is ContentResponse.Success -> message.value = "The code was sent by SMS"
                is ContentResponse.Failure -> error.value = describe(answer.error)
            }
            retry.value = true
        }
    }

    private fun confirm(code: String) {
        loading.value = true
        viewModelScope.launch {
            val answer = repository.confirmOtp(ConfirmOtpRequestBody(request.sessionId, request.orderId, code))
            when {
                answer is ContentResponse.Success -> {
                    outcome.value = ConfirmSuccess("")
                    error.value = null
                    pay()
                }
                answer is ContentResponse.Failure -> {
                    val text = describe(answer.error)
                    error.value = text
                    // Only a code the gateway refused is wrong; a network or server failure shows its text only.
                    (answer.error as? ErrorEntity.ApiError)?.let {
                        wrongCode.value = true
                        outcome.value = if (it.errorCode == ATTEMPTS_OVER) ConfirmAttemptsExhausted(TextValue(text), "") else ConfirmWrongCode(TextValue(text), "")
                    }
                }
            }
            loading.value = false
        }
    }

    private suspend fun pay() {
        val answer = repository.payOnline(
            PayOnlineRequestBody(sessionId = request.sessionId, paymentToolId = request.paymentId, orderId = request.orderId)
        )
        val held = ((answer as? ContentResponse.Failure)?.error as? ErrorEntity.ApiError)?.fraudMonCheckResult
        val mode = when (val check = ResponseConverter.fromFraudMonResult(held)) {
            is ReviewDeny -> OtpReviewMode(check.fraudMonCheckResult)
            is ReviewHint -> ReviewHintMode(check.fraudMonCheckResult)
            is Deny -> DenyMode(check.fraudMonCheckResult)
            is ClientBlockDeny -> DenyBlockMode(check.fraudMonCheckResult)
            else -> null
        }
        when {
            mode != null -> {
                (store as SdkStateStore).sendAction(FraudMonReview(mode))
                fraud.value = held
            }
            answer is ContentResponse.Failure -> finish(MerchantError.SPayApiError(describe(answer.error)))
            else -> finish(PaymentResult.Success(deviceKey.getOrCreateKeyUuid(), request.orderId))
        }
    }

    private fun finish(error: MerchantError) = finish(PaymentResult.Error(deviceKey.getOrCreateKeyUuid(), request.orderId, error))

    private fun finish(result: PaymentResult) {
        payment.value = result
        ResponseConverter.paymentResultCallback?.invoke(result)
    }

    private companion object {
        val CODE = Regex("\\d{4,8}")
        const val ATTEMPTS_OVER = "5"

        fun describe(error: ErrorEntity): String =
            (error as? ErrorEntity.ApiError)?.description ?: error.toString()
    }
}
