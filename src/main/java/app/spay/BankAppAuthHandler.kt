/*
 * Decides whether a bank app can take the login redirect and, if it can, launches it and suspends
 * until the activity receives a new intent. canHandle only queries the package manager and records
 * a found or not-found metric. handleRedirect rebuilds the auth URI from the saved session
 * response, stores state and nonce in authParams, opens the app, then waits on an OnNewIntent
 * listener. In environment 6 the app is not opened and a BackAction is sent instead, but the call
 * still suspends waiting for a new intent.
 */
package app.spay

import android.content.Intent
import android.net.Uri
import app.device.AuthParams
import kotlinx.coroutines.suspendCancellableCoroutine
import spay.sdk.RedirectActivity

internal class BankAppAuthHandler(
    private val isBankAppInstalled: PaymentSource,
    private val analytics: EventDispatcher,
    private val flowState: ScreenState2,
    private val router: Router,
    private val eventSender: EventSender,
    private val configProvider: ConfigProvider,
    private val authParams: AuthParams
) : RedirectHandler {


    override fun canHandle(activity: RedirectActivity): Boolean {
        val environmentName = SpayUtils2.getEnvironmentName()
        // Takes the first schema whose stand equals the current environment name; with no config
        // or no match, the fixed scheme below is used.
        val schema = (configProvider as ConfigProviderImpl).getSdkConfig()?.schemas?.firstOrNull {
            it?.stand == environmentName
        }
        val bankAppScheme = schema?.bankAppAuthUri ?: "sberbankidlogin://sberbankid"
        val bankAppIntent = Intent(Intent.ACTION_VIEW, Uri.parse(bankAppScheme))
        // True when no installed activity handles the scheme; both the metric and the return value
        // come from this one lookup.
        val disabled = bankAppIntent.resolveActivity(activity.packageManager) == null
        val metricEventType =
            if (disabled) Holder.LC_NO_BANK_APP_FOUND else Holder.LC_BANK_APP_FOUND
        analytics.dispatch(MetricEvent(metricEventType, 2, 12))
        return !disabled
    }

    override suspend fun handleRedirect(activity: RedirectActivity, resultCode: Int): Any {
        val source = isBankAppInstalled as PaymentSourceImpl
        // A missing saved response and a missing deeplink both end the flow with the same
        // EMPTY_SESSION_ID exception.
        val savedBody = source.getSessionIdResponseBody()
            ?: throw EmptySessionIdException.EMPTY_SESSION_ID
        // The https prefix lets the deeplink be parsed as a URI whose query can be read; each
        // absent parameter becomes "-1", so a deeplink carrying only client_id=abc yields abc for
        // client_id and "-1" for the other six.
        val fastUri = Uri.parse("https://${savedBody.deeplink ?: throw EmptySessionIdException.EMPTY_SESSION_ID}")
        val clientId = fastUri.getQueryParameter("client_id") ?: "-1"
        val scope = fastUri.getQueryParameter("scope") ?: "-1"
        val state = fastUri.getQueryParameter("state") ?: "-1"
        val nonce = fastUri.getQueryParameter("nonce") ?: "-1"
        val codeChallenge = fastUri.getQueryParameter("code_challenge") ?: "-1"
        val codeChallengeMethod = fastUri.getQueryParameter("code_challenge_method") ?: "-1"
        val redirectUri = fastUri.getQueryParameter("redirect_uri") ?: "-1"
        val builder = Uri.parse("sberbankidlogin://sberbankid").buildUpon()
        builder.appendQueryParameter("code_challenge", codeChallenge)
        builder.appendQueryParameter("code_challenge_method", codeChallengeMethod)
        builder.appendQueryParameter("client_id", clientId)
        builder.appendQueryParameter("scope", scope)
        builder.appendQueryParameter("state", state)
        builder.appendQueryParameter("nonce", nonce)
        builder.appendQueryParameter("redirect_uri", redirectUri)
        val toolUri = builder.build()
        val uriBuilder = toolUri.buildUpon()
        // Merchant data is checked only after the query is parsed; a null here throws
        // MERCHANT_DATA_NULL before anything is launched.
        val merchantData =
            source.merchantData ?: throw MerchantDataNullException.MERCHANT_DATA_NULL
        uriBuilder.appendQueryParameter("package", merchantData.appPackage)
        val uri = uriBuilder.build()
        if (SpayUtils2.environment == 6) {
            (eventSender as EventSenderImpl).handleAction(BackAction)
        } else {
            // State and nonce are read back from the built URI, so they hold "-1" when the
            // deeplink lacked them.
            authParams.displayName = uri.getQueryParameter("state")
            authParams.description = uri.getQueryParameter("nonce")
            val authUri = uri.buildUpon().appendQueryParameter("auth_type", "app2app").build()
            activity.startActivity(Intent(Intent.ACTION_VIEW, authUri))
            flowState.isVisible = false
            // A resultCode of 2 is logged as a bank-app auth; any other code is logged as an SDK
            // auth.
            if (resultCode == 2) {
                analytics.dispatch(MetricEvent(BankAppAuthEvent.LC_BANK_APP_AUTH, 4, 12))
            } else {
                analytics.dispatch(
                    MetricEvent(
                        ConfigSnapshot.LC_BANK_APP_SDK_AUTH,
                        3,
                        12
                    )
                )
            }
        }
        // The continuation is handed to RedirectResultConsumer, which is left to resume it;
        // cancelling the coroutine detaches the listener from the activity.
        return suspendCancellableCoroutine { continuation ->
            val listener = RedirectResultConsumer(this, activity, resultCode, continuation)
            activity.addOnNewIntentListener(listener)
            continuation.invokeOnCancellation {
                activity.removeOnNewIntentListener(listener)
            }
        }
    }
}
