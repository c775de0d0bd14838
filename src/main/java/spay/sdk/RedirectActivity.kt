package spay.sdk

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.spay.CardSelectionFragment
import app.spay.CardSelectionViewModel
import app.spay.CountdownViewModel
import app.spay.DenyBlockViewModel
import app.spay.DeviceKeyProvider
import app.spay.NoCardViewModel
import app.spay.NoInternetViewModel
import app.spay.OtpViewModel
import app.spay.PaymentErrorViewModel
import app.spay.ResponseConverter
import app.spay.SessionRepository
import app.spay.SpayRepository
import app.spay.ViewModelFactory2
import kotlinx.coroutines.launch
import spay.sdk.api.MerchantError
import spay.sdk.api.PaymentResult
import spay.sdk.domain.model.MerchantData
import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.request.SessionIdRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.SessionIdResponseBody

/**
 * The SDK's host Activity: the payment sheet's fragments live in it and the bank app's redirect
 * comes back to it. viewModelFactory is set by the SDK before its fragments are shown.
 */
open class RedirectActivity : AppCompatActivity() {
    var viewModelFactory: ViewModelProvider.Factory? = null
    var webView: WebView? = null
    /** The countdown's view model, set by the SDK before the redirect page loads. */
    var b: CountdownViewModel? = null

    /**
     * Opened by the SDK's launcher (a VIEW intent on spaysdk://payment) for the host's order in
     * [merchantData]: the payment starts at the card list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val order = merchantData
        if (savedInstanceState == null && order != null && intent?.data == Uri.parse(REDIRECT_URI)) {
            lifecycleScope.launch { startPayment(order) }
        }
    }

    /** Opens the gateway session for the order, then the card list; a refused session ends the payment. */
    private suspend fun startPayment(order: MerchantData) {
        val repository = SpayRepository.create()
        val answer = repository.sessionId(SessionIdRequestBody(REDIRECT_URI, order.merchantLogin, order.orderId))
        if (answer !is ContentResponse.Success) {
            val error = (answer as ContentResponse.Failure).error
            ResponseConverter.sharedN?.invoke(PaymentResult.Error(DeviceKeyProvider(null).getOrCreateKeyUuid(), order.orderId,
                MerchantError.SPayApiError((error as? ErrorEntity.ApiError)?.description ?: error.toString())))
            finish()
            return
        }
        val sessionId = (answer.data as SessionIdResponseBody).sessionId
        val cardsRequest = ListOfCardsRequestBody(sessionId, order.merchantLogin, false, order.orderId)
        var cards: CardSelectionViewModel? = null
        var otp: OtpViewModel? = null
        viewModelFactory = ViewModelFactory2(mapOf(
            CardSelectionViewModel::class.java to ij.a_2 { CardSelectionViewModel(repository, SessionRepository(lifecycleScope), cardsRequest).also { cards = it } },
            OtpViewModel::class.java to ij.a_2 { OtpViewModel(repository, cards!!.otpRequest.value!!).also { otp = it } },
            PaymentErrorViewModel::class.java to ij.a_2 { PaymentErrorViewModel() },
            NoCardViewModel::class.java to ij.a_2 { NoCardViewModel() },
            NoInternetViewModel::class.java to ij.a_2 { NoInternetViewModel() },
            DenyBlockViewModel::class.java to ij.a_2 { DenyBlockViewModel(otp?.fraudResult?.value, order.orderId) }))
        supportFragmentManager.beginTransaction().add(android.R.id.content, CardSelectionFragment()).commit()
    }

    companion object {
        const val REDIRECT_URI = "spaysdk://payment"

        /** The host app's order, set with its result callback before the launcher opens this activity. */
        @JvmStatic
        var merchantData: MerchantData? = null
    }
}
