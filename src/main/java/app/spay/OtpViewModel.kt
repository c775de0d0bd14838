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
 * A wrong code is shown as an error and the code can be sent again; a refused payment goes to the host
 * app's callback as an error and a cancelled one as a cancel (the gateway stand-in accepts no payment, and an
 * accepted one is not reported: the SDK's success result is set by its left-out payment flow).
 */
class OtpViewModel(
    private val repository: SpayRepository,
    private val request: CreateOtpSdkRequestBody,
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
    /** Set when fraud monitoring held the payment (the deny block screen follows). */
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
                    wrongCode.value = true
                    error.value = text
                    val exhausted = (answer.error as? ErrorEntity.ApiError)?.errorCode == ATTEMPTS_OVER
                    outcome.value = if (exhausted) ConfirmAttemptsExhausted(TextValue(text), "") else ConfirmWrongCode(TextValue(text), "")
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
        if (held != null) fraud.value = held
        else if (answer is ContentResponse.Failure) finish(MerchantError.SPayApiError(describe(answer.error)))
    }

    private fun finish(error: MerchantError) = finish(PaymentResult.Error(deviceKey.getOrCreateKeyUuid(), request.orderId, error))

    private fun finish(result: PaymentResult) {
        payment.value = result
        ResponseConverter.sharedN?.invoke(result)
    }

    private companion object {
        val CODE = Regex("\\d{4,8}")
        const val ATTEMPTS_OVER = "5"

        fun describe(error: ErrorEntity): String =
            (error as? ErrorEntity.ApiError)?.description ?: error.toString()
    }
}
