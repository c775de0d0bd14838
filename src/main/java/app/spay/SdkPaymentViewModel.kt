/*
 * Holds the payment screen's state and builds the request parameters for the card list and bank
 * authorization. Both isLoading and paymentState are derived from the state of BnplDependencyImpl.
 * While its content is not a ResponseWrapper, isLoading is true and paymentState loads merchant
 * data; once it is a ResponseWrapper, isLoading is false and paymentState is null. The init block
 * reads the SDK init config and starts configProvider. A cancelled event sends the result to the
 * callback and then runs the close callback.
 */
package app.spay

import androidx.lifecycle.viewModelScope
import app.spay.SpayConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import spay.sdk.api.PaymentResult
import spay.sdk.api.SPaySdkInitConfig
import spay.sdk.domain.model.MerchantData
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.request.SdkAuthRequestBody

@OptIn(ExperimentalCoroutinesApi::class)
internal class SdkPaymentViewModel(
    val stateHolder: BnplDependency,
    paymentApi: OrderScreenInteractor,
    val eventSender: EventSender,
    analytics: EventDispatcher,
    paymentMode: PaymentFlowController,
    val configProvider: ConfigProvider,
    val stringProvider: CardsLoader,
    val cardsSource: BiometricAuthenticator,
    val startConfigFlow: Any?,
    val stopConfigFlow: ConfigFlowFactory,
    val paymentDataMapper: SpayConfig,
    val errorMapper: SpayConfig,
    val paymentDependency: PaymentDependency,
    val fraudParams: FeatureConfig,
    dispatcherHolder: SdkInitConfigHolder,
    val marker: Marker2,
    val deviceKeyProvider: DeviceKeyProvider
) : BaseScreen(analytics, paymentApi, eventSender) {
    /**
     * The screen starts in InitialContent, and screenStateFlow exposes it as read-only.
     */
    val screenState = MutableStateFlow(PaymentFlowState(ScreenContent(InitialContent)))

    val screenStateFlow: StateFlow<PaymentFlowState> = screenState.asStateFlow()

    val isSdkReadyFlow = MutableStateFlow<Boolean?>(null)
    val authFlow = MutableStateFlow<BaseBindingFragment<*, *>?>(null)

    /**
     * Until the first mapped state arrives, the value is true. Sharing stops when no collector
     * remains.
     */
    val isLoading: StateFlow<Boolean> = (stateHolder as BnplDependencyImpl).state
        .mapLatest { state -> state.content !is ResponseWrapper }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            true
        )

    /**
     * mapLatest cancels a getMerchantData call that is still running when a newer state arrives,
     * so only the latest state's result is published.
     */
    val paymentState = (stateHolder as BnplDependencyImpl).state
        .mapLatest { state ->
            if (state.content is ResponseWrapper) {
                null
            } else {
                (paymentApi as SessionRepository).getMerchantData()
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null
        )

    var sheetState: ProgressAction? = null
    /**
     * If this is set before a cancel, the callback receives it instead of a freshly built Cancel.
     */
    var paymentResult: PaymentResult? = null
    val enableOutsideTouchCancelling: Boolean

    init {
        // If the init config is absent, construction throws InitConfigNullException and the view
        // model is never created.
        val merchantOptions: SPaySdkInitConfig = (dispatcherHolder as SdkInitConfigHolder).config
            ?: throw InitConfigNullException.INSTANCE

        enableOutsideTouchCancelling = merchantOptions.enableOutsideTouchCancelling

        // The coroutine scope is passed in, so the provider's work is cancelled together with
        // viewModelScope.
        viewModelScope.launch(Dispatchers.Default) {
            configProvider.launch(this)
        }
    }

    companion object {
        @JvmStatic
        suspend fun buildCardsRequestParams(
            viewModel: SdkPaymentViewModel,
            cardSelection: CardSelectionData,
            bankAuthResult: BankAuthResult?
        ): GetFullEmissionUseCaseRequestParams? {
            val session = viewModel.interactor as SessionRepository
            // The binding strategy needs no card-list parameters, so it returns null before
            // merchant data is read.
            if (session.payStrategyFlow.value is PayStrategy.PayWithBinding) {
                return null
            }

            // A missing merchant-data object throws here, after the binding check.
            val merchantData: MerchantData = session.getMerchantData()
                ?: throw MerchantDataNullException.MERCHANT_DATA_NULL

            val authorization = merchantData.authorization

            // This list-of-cards body is shared by both returned results.
            val sessionIdRequestBody = ListOfCardsRequestBody(
                session.getSessionId(),
                merchantData.merchantLogin,
                false,
                merchantData.orderId
            )

            // Without a bank auth result, the sdk-auth body is null and no cipher key is fetched.
            if (bankAuthResult == null) {
                return GetFullEmissionUseCaseRequestParams(
                    authorization,
                    cardSelection,
                    sessionIdRequestBody,
                    null
                )
            }

            val sdkAuthRequestData = bankAuthResult.authData
            val sessionId = session.getSessionId()
            // This is null when authData is null, and the null is passed into the request body.
            val authValue = sdkAuthRequestData?.value

            // Ключ получается в фоновом потоке
            val cipherKey = withContext(Dispatchers.IO) {
                (viewModel.paymentDependency as CipherKeySource).fetchCipherKey()
            }

            // The body carries a fixed return URI and the SBOL auth method, and a missing
            // appPackage becomes an empty string.
            val sdkAuthRequestBodyWithCipherKey = SdkAuthRequestBody(
                "spaysdk://payment",
                null,
                sessionId,
                authValue,
                cipherKey,
                merchantData.orderId,
                merchantData.merchantLogin,
                merchantData.appPackage.orEmpty(),
                SdkAuthRequestBody.AuthMethod.SBOL.value
            )

            return GetFullEmissionUseCaseRequestParams(
                authorization,
                cardSelection,
                sessionIdRequestBody,
                sdkAuthRequestBodyWithCipherKey
            )
        }
    }

    override fun handleEvent(event: BaseResult) {
        // Base handling runs for every event; only CancelledResult gets the extra steps below.
        super.handleEvent(event)
        // On close the callback gets the stored result or, if none is stored, a Cancel built from
        // the device key and the order id of the session's merchant data. An empty order id is used
        // when no merchant data is held.
        if (event == CancelledResult.INSTANCE) {
            ResponseConverter.paymentResultCallback?.invoke(
                paymentResult ?: run {
                    val session = interactor as SessionRepository
                    session.payStrategyFlow.value
                    PaymentResult.Cancel(
                        deviceKeyProvider.getOrCreateKeyUuid(),
                        (session.getMerchantData()?.orderId as String?).orEmpty()
                    )
                }
            )
            // PhoneInfo2 is sent only while the content is not a ResponseWrapper, which is the
            // same condition that keeps isLoading true.
            if ((stateHolder as BnplDependencyImpl).state.value.content !is ResponseWrapper) {
                eventSender.send(PhoneInfo2)
            }
            // The close callback runs last, after the payment result has been delivered.
            closeCallback?.invoke()
        }
    }

    /**
     * Возвращает флаг поддержки оплаты bnpl
     */
    fun isBnplSupported(): Boolean? {
        // The result comes straight from SpayUtils.isFeatureEnabled for FlagKey.BNPL with
        // fraudParams and a null third argument, so it may be null.
        return SpayUtils.isFeatureEnabled(fraudParams, FlagKey.BNPL, null)
    }
}
