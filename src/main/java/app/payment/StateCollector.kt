/*
 * Routes values from many coroutine flows to their consumers through one FlowCollector: each
 * instance pairs a receiver object with an integer branch, and emit casts both the receiver and
 * every emitted value as that branch requires before acting on them. Most branches write into
 * Android view bindings or fragments, setting texts and visibility, loading a WebView, replacing
 * fragments or starting activities. Branch 19 turns payment events from PaymentViewModel into
 * navigation events, stored PaymentResult values or direct navigator calls. The remaining branches
 * forward values to monitors, registries, senders and task launchers, and two of them delegate to
 * the private helpers updateActiveState and logAndRestart. Receiver and value are cast without
 * checks, so a collector whose branch does not match its receiver class or the flow's element type
 * fails with ClassCastException on its first emission.
 */
package app.payment

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import biometrics.BiometricBlock
import handlers.FragmentEventHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.PaymentLogger
import app.spay.ActionEvent
import app.spay.ApiErrorEvent
import app.spay.AuthFragment
import app.spay.AuthScreen
import app.spay.AuthStateEvent
import app.spay.AuthWebViewClient
import app.spay.BackAction
import app.spay.BindingErrors
import app.spay.BindingFinishDestination
import app.spay.BiometricEvent
import app.spay.BiometricFallbackDestination
import app.spay.BiometricRequest
import app.spay.BiometricSuggestionScreen
import app.spay.BnplEvent
import app.spay.BnplPartsFailEvent
import app.spay.BnplScreen
import app.spay.BnplToggle
import app.spay.BonusesErrorScreen
import app.spay.BonusesEvent
import app.spay.BonusesScreen
import app.spay.CardMethod
import app.spay.CardsEvent
import app.spay.CardsListFragment
import app.spay.CardsListState
import app.spay.CardsScreen
import app.spay.ClearResultEvent
import app.spay.ClientData
import app.spay.ClientDataFragment
import app.spay.ClientDataFragmentBinding
import app.spay.CloseAction
import app.spay.CommentFragment
import app.spay.CommentFragmentBinding
import app.spay.ConfigErrors
import app.spay.ConfigSourceImpl
import app.spay.ConfirmFragment
import app.spay.ConsumableEvent
import app.spay.CvvFragment
import app.spay.CvvFragmentBinding
import app.spay.DefaultAuthState
import app.spay.DeferredActionEvent
import app.spay.DenyScreenBinding
import app.spay.DetailsEvent
import app.spay.DetailsScreen
import app.spay.DismissDialogEvent
import app.spay.DocumentAction
import app.spay.EmptyPaymentAccountsEvent
import app.spay.ErrorStatus
import app.spay.ExitAction
import app.spay.ExitScreen
import app.spay.FailedStatus
import app.spay.FakeBankFragment
import app.spay.FeatureType
import app.spay.FinishDestination
import app.spay.FragmentClickListener
import app.spay.FraudMonDenyBlockFragment
import app.spay.FraudMonDenyFragment
import app.spay.FraudMonFragment
import app.spay.FraudMonOtpReviewBinding
import app.spay.FraudMonOtpReviewFragment
import app.spay.FraudMonReviewHintFragment
import app.spay.FraudMonScreen
import app.spay.HintScreenBinding
import app.spay.InfoEvent
import app.spay.InfoScreen
import app.spay.InvoiceCreatedStatus
import app.spay.LabelBinding
import app.spay.LimitsEvent
import app.spay.LimitsScreen
import app.spay.LinkAction
import app.spay.MainScreen
import app.spay.MenuOption
import app.spay.MerchantErrors
import app.spay.MessageFragment
import app.spay.MessageFragmentBinding
import app.spay.NavigationEvent
import app.spay.NavigatorImpl
import app.spay.NoBnplResponseEvent
import app.spay.NoInternetEvent
import app.spay.NoInternetScreen
import app.spay.NoOpEvent
import app.spay.NoPaymentAccountsScreen
import app.spay.NotEnoughMoneyForBnplEvent
import app.spay.OfferAction
import app.spay.OffersFragment
import app.spay.OptionsEvent
import app.spay.OptionsScreen
import app.spay.OtpEvent
import app.spay.OtpFragment
import app.spay.OtpFragmentBinding
import app.spay.OtpScreen
import app.spay.OtpScreenBinding
import app.spay.PayBindingErrorScreen
import app.spay.PayWithBindingErrorEvent
import app.spay.PayWithBonusesErrorEvent
import app.spay.PaymentEventEnvelope
import app.spay.PaymentProcessingEvent
import app.spay.PaymentRepositoryImpl
import app.spay.PaymentSelectionEvent
import app.spay.PaymentSelectionScreen
import app.spay.PaymentStatus
import app.spay.PaymentStatusEvent
import app.spay.PaymentSuccessEvent
import app.spay.PaymentViewModel
import app.spay.PinErrorBinding
import app.spay.ProcessingStatus
import app.spay.ProgressBinding
import app.spay.ProgressState
import app.spay.RedirectScreen
import app.spay.RedirectStatus
import app.spay.ScreenRoute
import app.spay.ScreenTexts
import app.spay.SecurityCheckEvent
import app.spay.SettingsEvent
import app.spay.SettingsScreen
import app.spay.ShowMainScreenEvent
import app.spay.ShowScreenEvent
import app.spay.SpayBaseFragment
import app.spay.StatusRoute
import app.spay.SuccessStatus
import app.spay.TextResource
import app.spay.TimeoutEvent
import app.spay.UnexpectedErrorEvent
import app.spay.UnexpectedExceptionEvent
import app.spay.WebAuthFragment
import app.spay.WebAuthFragmentBinding
import app.spay.WebScreen
import ru.fp.sdk.corext.ActivityMonitor
import ru.fp.sdk.corext.BatchSender
import ru.fp.sdk.corext.ConnectivityChangeBlock
import ru.fp.sdk.corext.ConnectivityMonitor
import ru.fp.sdk.corext.EventEnvelope
import ru.fp.sdk.corext.EventRelay
import ru.fp.sdk.corext.FlagRegistry
import ru.fp.sdk.corext.Restartable
import ru.fp.sdk.corext.SdkDispatchers
import ru.fp.sdk.corext.SdkEventLog
import ru.fp.sdk.corext.SyncManager
import ru.fp.sdk.corext.TaskLauncher
import ru.fp.sdk.corext.TaskProcessor
import ru.fp.sdk.corext.TaskRequest
import ru.evtatia.sdk.kassa.payments.R
import screens.ScreenBlock
import spay.sdk.RedirectActivity
import spay.sdk.api.MerchantError
import spay.sdk.api.PaymentResult
import spay.sdk.domain.model.BiometricSuggestionModel
import spay.sdk.domain.model.FakeBankAuthData
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.ErrorEntity

/**
 * Flow collector that hands every emitted value to one of several receivers;
 * [branch] selects how [receiver] and the value are interpreted.
 */
class StateCollector(
    val receiver: Any,
    val branch: Int,
) : FlowCollector<Any?> {

    /**
     * Reached only from branch 26. It treats the emitted value as the new active flag and swaps it
     * into the monitor's activeState through update. A message is logged only on a real
     * transition: false to true builds its text from the first table, true to false from the
     * second, and an unchanged flag logs nothing. Because update can run its lambda again when
     * another writer changes the state concurrently, the logging inside the lambda is not
     * guaranteed to happen exactly once per transition.
     */
    private suspend fun updateActiveState(value: Any?) {
        // A non-Boolean value, including null, makes this cast throw before any state is read.
        val active = value as Boolean
        val monitor = receiver as ActivityMonitor
        val activeState = monitor.activeState
        val logger = monitor.logger
        // wasActive is the stored flag and active is the incoming one, so both edges are judged
        // against the value held at the moment the update is applied.
        activeState.update { wasActive ->
            if (!wasActive && active) {
                // Source bytes for the rising-edge message. Only the entries that the loop below
                // visits contribute to the text.
                val bytes = byteArrayOf(
                    76, 76, -80, 111, -81, -102, 103, 59, 49, 32, -126, 82, 115, 59, -115, -104, 101, 89, 59,
                    -69, 110, -94, 80, 100, -13, 72, -6, -5, 105, 21, -11, -12, -53, 110, 27, -3, 0, 103, -125, -79,
                    32, 111, -116, 36, 114, 35, -92, 101, -97, -110, 25, -63, 115, 20, 100, -21, 117, 40, 23, -59,
                    -53, 109, 36, -64, 101, 99, -118, 86, 95, 100, -89, -97, -68, -63
                )
                // Gap sizes used after each visit, consumed in order. Once skipIndex reaches the
                // end of the list, position moves only by what the call returns.
                val skips = listOf(2, 2, 2, 2, 3, 3, 2, 4, 4, 3, 2, 3, 2, 4, 3, 4, 2, 4, 4)
                val decoded = ArrayList<Byte>()
                var skipIndex = 0
                var position = 0
                // Takes one byte, then jumps over the number of filler bytes given by the skip list
                while (position < 74) {
                    // Whatever a_2.c returns becomes the new position, and the bytes it collects
                    // go into decoded. The loop test runs before every read, so bytes[position] is
                    // only read while position is below 74, which is the table's length.
                    position = com.bytedance.sdk.component.utils.a_2.c(bytes[position], decoded, position, 1)
                    if (skipIndex < skips.size) {
                        position += skips[skipIndex]
                        skipIndex++
                    }
                }
                // The collected bytes are read as UTF-8 and passed to the monitor's logger while
                // still inside the update lambda, so the log line comes before the new flag is
                // stored.
                logger.invoke(String(decoded.toByteArray(), Charsets.UTF_8))
            } else if (wasActive && !active) {
                // Source bytes for the falling-edge message, walked the same way as the
                // rising-edge table but with their own gap list and a bound of 71.
                val bytes = byteArrayOf(
                    76, -96, 48, 111, 120, -30, -40, 103, 98, 103, -32, 32, 6, -34, -94, -95, 115, 58, 126,
                    -66, 101, -100, 118, 51, 116, 110, -45, -42, 100, -40, -33, 105, 54, 44, 100, -62, 110, 56, 85,
                    25, -52, 103, -79, -101, -6, 32, 11, -77, 114, 112, 91, -10, 97, -93, -100, -107, 117, -114,
                    -74, 115, -77, 22, -101, 101, -120, -64, -68, 115, 100, -15, 80
                )
                val skips = listOf(2, 3, 3, 4, 3, 4, 2, 2, 4, 4, 3, 3, 2, 3, 2, 3, 4, 2)
                val decoded = ArrayList<Byte>()
                var skipIndex = 0
                var position = 0
                // The bound 71 applies to this table. Changing either table's length requires
                // changing its bound too, or bytes[position] can go out of range.
                while (position < 71) {
                    position = com.bytedance.sdk.component.utils.a_2.c(bytes[position], decoded, position, 1)
                    if (skipIndex < skips.size) {
                        position += skips[skipIndex]
                        skipIndex++
                    }
                }
                logger.invoke(String(decoded.toByteArray(), Charsets.UTF_8))
            }
            // Returning the incoming flag makes it the stored state in every case, including when
            // no edge was detected and nothing was logged.
            active
        }
    }

    /**
     * Reached only from branch 27, which ignores the emitted value. It builds a tag and a message
     * from two byte tables, walking them the same way as updateActiveState. It then writes both to
     * SdkEventLog with false as the third argument and calls restart on the receiver, which must
     * be a Restartable.
     */
    private suspend fun logAndRestart() {
        val tagBytes = byteArrayOf(
            65, -121, 124, 99, 86, -117, 77, 116, -6, -67, 105, 68, 37, 20, 118, 35, -71, 110, 105, -101, -100,
            116, 70, -87, 121, -53, 101, 80, 47, -25, 114, 88, 28, -113, 113, 111, -95, 104, 118, -59, -11, 22, 105,
            68, 44, 100, 5, 77, 9, -21, 101, -116, 91, -102, 114, -75, 63, -79
        )
        val tagSkips = listOf(2, 3, 2, 3, 3, 2, 2, 2, 2, 4, 2, 3, 2, 4, 3, 3)
        val tagDecoded = ArrayList<Byte>()
        var tagPosition = 0
        var tagSkipIndex = 0
        // Takes one byte, then jumps over the number of filler bytes given by the skip list
        while (tagPosition < 58) {
            tagPosition = com.bytedance.sdk.component.utils.a_2.c(tagBytes[tagPosition], tagDecoded, tagPosition, 1)
            if (tagSkipIndex < tagSkips.size) {
                tagPosition += tagSkips[tagSkipIndex]
                tagSkipIndex++
            }
        }
        // The tag is complete before the message table is walked. Both are passed to the same
        // write call below.
        val tag = String(tagDecoded.toByteArray(), Charsets.UTF_8)
        val messageBytes = byteArrayOf(
            65, -128, -19, 112, 123, -124, 112, 12, -28, 62, 95, 32, -113, 24, -26, 40, 87, 42, -25, 107, 122,
            101, -29, -95, 90, 98, -40, 55, -91, 27, 86, -52, 70, 105, 119, 70, 4, -55, 101, -111, -6, -61, 119,
            -20, -4, -8, 32, 84, 100, -2, -106, 104, 98, 2, 117, 29, 97, -59, 96, 75, -82, 115, 9, 71, 32, -34, 122,
            20, 37, 110, 32, -22, -99, 111, -90, -128, 91, 27, 116, 104, -80, -87, 4, 105, 107, 28, 102, -36, -9,
            45, 105, 57, 41, 101, 24, 87, -76, 65, 100, -97, 77, -45, 2, 32, 127, 60, -48, 81, 116, 17, 57, -70,
            120, 111, -15, -121, 32, 62, -46, -73, 106, 115, -51, -99, 55, 101, 14, 0, -89, 110, 18, 63, -1, -122,
            100, 8, 20, 47, 32, -73, 75, 115, 100, 34, -106, 97, -64, -99, 116, 21, 126, -35, 109, 97, 75, -15, 32,
            -126, 81, 102, 85, 3, -48, -38, 114, -3, -78, 5, 111, -117, -107, 109, -6, -128, 85, 32, -9, 34, 83,
            -93, 0, 22, 68, 47, -15, 43, 75, -97, 86, 37, -7
        )
        val messageSkips = listOf(
            2, 2, 4, 4, 4, 3, 4, 2, 4, 3, 3, 4, 4, 4, 2, 4, 3, 4, 4, 2, 3, 2, 4,
            4, 4, 4, 2, 4, 3, 3, 4, 3, 3, 2, 2, 4, 2, 2, 4, 3, 2, 3, 2, 3, 3, 4
        )
        val messageDecoded = ArrayList<Byte>()
        var messagePosition = 0
        var messageSkipIndex = 0
        // Same walk as for the tag, with a longer gap list and a bound of 191 for the message
        // table.
        while (messagePosition < 191) {
            messagePosition = com.bytedance.sdk.component.utils.a_2.c(
                messageBytes[messagePosition], messageDecoded, messagePosition, 1
            )
            if (messageSkipIndex < messageSkips.size) {
                messagePosition += messageSkips[messageSkipIndex]
                messageSkipIndex++
            }
        }
        // The log write comes before restart, so the record is made even if restart throws or
        // never returns.
        SdkEventLog.write(tag, String(messageDecoded.toByteArray(), Charsets.UTF_8), false)
        (receiver as Restartable).restart()
    }

    /**
     * Every emission is dispatched on the branch fixed at construction, and the cases share no
     * state, so each instance behaves as exactly one of them. A receiver of the wrong class, or a
     * value of the wrong type, throws here and ends the collection of the upstream flow.
     */
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                // The generic argument of MutableState is erased, so this cast only checks the
                // receiver's class. The value cast on the next line does check that it is a
                // UiState.
                val state = receiver as MutableState<UiState>
                state.value = value as UiState
            }

            1 -> {
                // Null and empty text both hide the view. A null leaves the previous text in
                // place, while an empty string overwrites it, but the view is GONE either way.
                val text = value as String?
                val binding = (receiver as MessageFragment).binding ?: throw BindingErrors.missingBinding
                // If the fragment has no binding, BindingErrors.missingBinding is thrown and the
                // collection ends instead of skipping this update.
                val messageText = (binding as MessageFragmentBinding).messageText
                messageText.visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
                if (text != null) {
                    messageText.text = text
                }
            }

            2 -> {
                // All three strings are copied on every emission. The receiver is the binding
                // itself, so no null check is needed here, unlike the fragment-based branches.
                val texts = value as ScreenTexts
                val binding = receiver as HintScreenBinding
                binding.titleText.text = texts.title
                binding.descriptionText.text = texts.description
                binding.buttonText.text = texts.buttonText
            }

            3 -> {
                // The emitted number is used as a string resource id for getString, not as a
                // displayed count. An id that does not resolve makes getString throw
                // Resources.NotFoundException.
                val otpTimerText = (value as Number).toInt()
                val fragment = receiver as OtpFragment
                val binding = fragment.binding ?: throw BindingErrors.missingBinding
                (binding as OtpFragmentBinding).timerText.text = fragment.getString(otpTimerText)
            }

            4 -> {
                // A null value clears the error text, and no visibility change is made, so an
                // empty error still occupies its view.
                val pinCodeError = value as String?
                (receiver as PinErrorBinding).errorText.text = pinCodeError
            }

            5 -> {
                // A null Uri means the page is not ready: the WebView is hidden, the loading view
                // is shown and ScreenBlock is launched. A non-null Uri swaps the two views and
                // loads the address.
                val uri = value as Uri?
                val fragment = receiver as WebAuthFragment
                if (uri == null) {
                    val binding = (fragment.binding ?: throw BindingErrors.missingBinding) as WebAuthFragmentBinding
                    binding.webView.visibility = View.GONE
                    binding.loadingView.visibility = View.VISIBLE
                    // The launch is tied to the fragment's lifecycleScope, so the block is
                    // cancelled when that lifecycle is destroyed.
                    fragment.lifecycleScope.launch(block = ScreenBlock(15, fragment, null))
                } else {
                    val url = uri.toString()
                    val binding = (fragment.binding ?: throw BindingErrors.missingBinding) as WebAuthFragmentBinding
                    val webView = binding.webView
                    binding.loadingView.visibility = View.GONE
                    webView.visibility = View.VISIBLE
                    val context = fragment.requireContext()
                    // A new AuthWebViewClient is installed before every loadUrl, so callbacks for
                    // each load go to a client built with the current fragment and context.
                    webView.setWebViewClient(AuthWebViewClient(fragment, context))
                    webView.loadUrl(url)
                }
            }

            6 -> {
                val fakeBankAuthData = value as FakeBankAuthData
                val fragment: Fragment = receiver as FakeBankFragment
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so an emission that arrives after detachment ends the collection.
                val activity = fragment.requireActivity()
                // The auth data travels as an Intent extra under FAKE_BANK_AUTH_INTENT_KEY, so
                // RedirectActivity must read it with the same key.
                activity.startActivity(
                    Intent(fragment.context, RedirectActivity::class.java)
                        .putExtra("FAKE_BANK_AUTH_INTENT_KEY", fakeBankAuthData)
                )
            }

            7 -> {
                val cardCvvError = value as String?
                val binding = (receiver as CvvFragment).binding ?: throw BindingErrors.missingBinding
                (binding as CvvFragmentBinding).errorText.text = cardCvvError
            }

            8 -> {
                // The Intent is started exactly as emitted. If no activity can handle it,
                // startActivity throws ActivityNotFoundException.
                val intent = value as Intent
                (receiver as FraudMonReviewHintFragment).startActivity(intent)
            }

            9 -> {
                // A null value clears the label, and the label's visibility is left as it is.
                val text = value as String?
                (receiver as LabelBinding).labelText.text = text
            }

            10 -> {
                // Four fields are copied here, title, subtitle, hint and button, while branches 2
                // and 16 copy title, description and button.
                val texts = value as ScreenTexts
                val binding = (receiver as FraudMonOtpReviewFragment).binding ?: throw BindingErrors.missingBinding
                val otpReviewBinding = binding as FraudMonOtpReviewBinding
                otpReviewBinding.titleText.text = texts.title
                otpReviewBinding.subtitleText.text = texts.subtitle
                otpReviewBinding.hintText.text = texts.hint
                otpReviewBinding.buttonText.text = texts.buttonText
            }

            11 -> {
                // The event is handed to a FragmentEventHandler built with the fragment and a
                // numeric selector: 22 here, 21 for OffersFragment in branch 12 and 11 for
                // AuthFragment in branch 17. Keep each selector paired with its fragment.
                val event = value as ConsumableEvent
                event.consume(FragmentEventHandler(receiver as ConfirmFragment, 22))
            }

            12 -> {
                val event = value as ConsumableEvent
                event.consume(FragmentEventHandler(receiver as OffersFragment, 21))
            }

            13 -> {
                // Only the cards list is taken from the state and submitted whole on every
                // emission. Other fields of CardsListState are not used here.
                val cardsListState = value as CardsListState
                (receiver as CardsListFragment).cardsListAdapter.submit(cardsListState.cards)
            }

            14 -> {
                val binding = receiver as ProgressBinding
                // The match is on ordinal: 0 shows the progress view, 1 hides it, and any further
                // constant leaves visibility untouched. Reordering ProgressState changes which
                // state shows the view.
                when ((value as ProgressState).ordinal) {
                    0 -> binding.progressView.visibility = View.VISIBLE
                    1 -> binding.progressView.visibility = View.GONE
                }
            }

            15 -> {
                val screen = value as FraudMonScreen
                val fragment = receiver as FraudMonFragment
                // The binding is checked but not used. The transaction is refused with
                // BindingErrors.missingBinding when this fragment has no binding.
                fragment.binding ?: throw BindingErrors.missingBinding
                // Ordinals 0 to 3 select the OTP review, review hint, deny and deny-block
                // fragments. Each is created fresh and tagged with its class name, and an ordinal
                // above 3 throws NoWhenBranchMatchedException.
                val target: Pair<SpayBaseFragment, String> = when (screen.ordinal) {
                    0 -> Pair(FraudMonOtpReviewFragment(), "FraudMonOtpReviewFragment")
                    1 -> Pair(FraudMonReviewHintFragment(), "FraudMonReviewHintFragment")
                    2 -> Pair(FraudMonDenyFragment(), "FraudMonDenyFragment")
                    3 -> Pair(FraudMonDenyBlockFragment(), "FraudMonDenyBlockFragment")
                    else -> throw NoWhenBranchMatchedException()
                }
                // replace swaps out whatever the parent manager holds in spay_root_fc. commit is
                // asynchronous and throws IllegalStateException if it is called after the host has
                // saved its state.
                fragment.parentFragmentManager.beginTransaction()
                    .replace(R.id.spay_root_fc, target.first, target.second)
                    .commit()
            }

            16 -> {
                val texts = value as ScreenTexts
                val binding = receiver as DenyScreenBinding
                binding.titleText.text = texts.title
                binding.descriptionText.text = texts.description
                binding.buttonText.text = texts.buttonText
            }

            17 -> {
                val event = value as ConsumableEvent
                event.consume(FragmentEventHandler(receiver as AuthFragment, 11))
            }

            18 -> {
                val clientData = value as ClientData
                val fragment = receiver as ClientDataFragment
                val binding = (fragment.binding ?: throw BindingErrors.missingBinding) as ClientDataFragmentBinding
                // The client data is set before the click listener. Each step fetches the binding
                // separately, and either fetch throws if the binding has been cleared in between.
                binding.clientView.setClientData(clientData)
                val binding2 = (fragment.binding ?: throw BindingErrors.missingBinding) as ClientDataFragmentBinding
                // FragmentClickListener gets selector 0 with this fragment, so a click is routed
                // back through that fragment.
                binding2.clientView.setOnClickListener(FragmentClickListener(fragment, 0))
            }

            19 -> {
                // Every dependency is read from the view model first, and then envelope.event is
                // matched by type. Only the first matching case runs, and an event type not listed
                // here has no effect.
                val envelope = value as PaymentEventEnvelope
                val viewModel = receiver as PaymentViewModel
                val mainOption = viewModel.mainOption
                val configSource = viewModel.configSource
                val biometricSettings = viewModel.biometricSettings
                val strings = viewModel.strings
                val navigator = viewModel.navigator
                val sessionIdProvider = viewModel.sessionIdProvider
                val repository = viewModel.repository
                val events = viewModel.events
                // Most cases navigate by assigning a new ConsumableEvent to events.value. This
                // overwrites any event still pending, so an observer that has not read the
                // previous one sees only the latest.
                val event = envelope.event
                when (event) {
                    is NoOpEvent -> Unit

                    is ShowMainScreenEvent -> {
                        // Opens a fresh MainScreen route each time.
                        events.value = ConsumableEvent(NavigationEvent(ScreenRoute(MainScreen())))
                    }

                    is ClearResultEvent -> viewModel.paymentResult = null

                    is ShowScreenEvent -> {
                        // The screen carried by the event is wrapped in a ScreenRoute as it is,
                        // without checking it.
                        events.value = ConsumableEvent(NavigationEvent(ScreenRoute(event.screen)))
                    }

                    is UnexpectedExceptionEvent -> {
                        // Most error cases follow the same pattern. They log under a tag, build
                        // PaymentResult.Error from the current session id and the repository's
                        // orderId, and then either show a status screen or finish.
                        val logger = PaymentLogger.tree
                        logger.tag("UNEXPECTED EXCEPTION")
                        logger.log(event.cause.toString())
                        val sessionId = sessionIdProvider.currentId()
                        // The order id is read when the error is handled, so the result carries
                        // whatever order the repository holds at that moment.
                        val orderId = (repository as PaymentRepositoryImpl).orderId.value
                        viewModel.paymentResult = PaymentResult.Error(
                            sessionId,
                            orderId,
                            MerchantError.UnexpectedError(event.cause.toString())
                        )
                        // Only a false result skips the screen and goes straight to
                        // FinishDestination. Here paymentResult is assigned first, whereas the
                        // ApiErrorEvent and TimeoutEvent cases assign it after navigating.
                        if (viewModel.shouldShowScreens() != false) {
                            events.value = ConsumableEvent(
                                NavigationEvent(StatusRoute(ErrorStatus(ErrorEntity.Unknown)))
                            )
                        } else {
                            (navigator as NavigatorImpl).navigate(FinishDestination)
                        }
                    }

                    is ApiErrorEvent -> {
                        val logger = PaymentLogger.tree
                        logger.tag("UNEXPECTED EXCEPTION")
                        // The API error is logged under the same tag as unexpected exceptions.
                        logger.log(event.error.toString())
                        if (viewModel.shouldShowScreens() != false) {
                            events.value = ConsumableEvent(
                                NavigationEvent(StatusRoute(ErrorStatus(ErrorEntity.Unknown)))
                            )
                        } else {
                            (navigator as NavigatorImpl).navigate(FinishDestination)
                        }
                        val sessionId = sessionIdProvider.currentId()
                        val orderId = (repository as PaymentRepositoryImpl).orderId.value
                        // Only ErrorEntity.ApiError supplies a description. Any other error type
                        // produces SPayApiError with an empty string, for example a timeout entity
                        // passed here.
                        val description = (event.error as? ErrorEntity.ApiError)?.description ?: ""
                        viewModel.paymentResult = PaymentResult.Error(
                            sessionId,
                            orderId,
                            MerchantError.SPayApiError(description)
                        )
                    }

                    is TimeoutEvent -> {
                        val logger = PaymentLogger.tree
                        logger.tag("TIMEOUT EXCEPTION")
                        // The same fixed text is logged here and placed in the TimeoutException
                        // result below, so both need to change together.
                        logger.log("\u0412\u0440\u0435\u043c\u044f \u043e\u0436\u0438\u0434\u0430\u043d\u0438\u044f \u043e\u0442\u0432\u0435\u0442\u0430 \u043e\u0442 \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u0438\u0441\u0442\u0435\u043a\u043b\u043e")
                        if (viewModel.shouldShowScreens() != false) {
                            // A timeout shows ErrorEntity.TimeOut instead of Unknown, while the
                            // rest of this case mirrors ApiErrorEvent.
                            events.value = ConsumableEvent(
                                NavigationEvent(StatusRoute(ErrorStatus(ErrorEntity.TimeOut)))
                            )
                        } else {
                            (navigator as NavigatorImpl).navigate(FinishDestination)
                        }
                        val sessionId = sessionIdProvider.currentId()
                        val orderId = (repository as PaymentRepositoryImpl).orderId.value
                        viewModel.paymentResult = PaymentResult.Error(
                            sessionId,
                            orderId,
                            MerchantError.TimeoutException("\u0412\u0440\u0435\u043c\u044f \u043e\u0436\u0438\u0434\u0430\u043d\u0438\u044f \u043e\u0442\u0432\u0435\u0442\u0430 \u043e\u0442 \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u0438\u0441\u0442\u0435\u043a\u043b\u043e")
                        )
                    }

                    is UnexpectedErrorEvent -> {
                        val logger = PaymentLogger.tree
                        logger.tag("UNEXPECTED EXCEPTION")
                        // The event's own message is both logged and passed into UnexpectedError
                        // below.
                        logger.log(event.message)
                        val sessionId = sessionIdProvider.currentId()
                        val orderId = (repository as PaymentRepositoryImpl).orderId.value
                        viewModel.paymentResult = PaymentResult.Error(
                            sessionId,
                            orderId,
                            MerchantError.UnexpectedError(event.message)
                        )
                        if (viewModel.shouldShowScreens() != false) {
                            events.value = ConsumableEvent(
                                NavigationEvent(StatusRoute(ErrorStatus(ErrorEntity.Unknown)))
                            )
                        } else {
                            (navigator as NavigatorImpl).navigate(FinishDestination)
                        }
                    }

                    is NoBnplResponseEvent -> {
                        val logger = PaymentLogger.tree
                        logger.tag("NO BNPL RESPONSE EXCEPTION")
                        // logBlank writes the tag with no detail text.
                        logger.logBlank()
                        // This case does not consult shouldShowScreens, so the error status is
                        // shown even when screens are otherwise suppressed. The same applies to
                        // BnplPartsFailEvent and NotEnoughMoneyForBnplEvent.
                        events.value = ConsumableEvent(
                            NavigationEvent(StatusRoute(ErrorStatus(ErrorEntity.NoBnplResponse())))
                        )
                        val sessionId = sessionIdProvider.currentId()
                        val orderId = (repository as PaymentRepositoryImpl).orderId.value
                        // The merchant sees a fixed code string, CANT_GET_BNPL_RESPONSE, instead
                        // of a message taken from the event.
                        viewModel.paymentResult = PaymentResult.Error(
                            sessionId,
                            orderId,
                            MerchantError.UnexpectedError("CANT_GET_BNPL_RESPONSE")
                        )
                    }

                    is BnplPartsFailEvent -> {
                        val logger = PaymentLogger.tree
                        logger.tag("NO BNPL RESPONSE EXCEPTION")
                        logger.logBlank()
                        // A parts failure shows ErrorEntity.PayBnplPartsFail and records the code
                        // CANT_PAY_BY_BNPL.
                        events.value = ConsumableEvent(
                            NavigationEvent(StatusRoute(ErrorStatus(ErrorEntity.PayBnplPartsFail)))
                        )
                        val sessionId = sessionIdProvider.currentId()
                        val orderId = (repository as PaymentRepositoryImpl).orderId.value
                        viewModel.paymentResult = PaymentResult.Error(
                            sessionId,
                            orderId,
                            MerchantError.UnexpectedError("CANT_PAY_BY_BNPL")
                        )
                    }

                    is PaymentStatusEvent -> {
                        // Only three status types act, and none of them writes paymentResult.
                        // InvoiceCreatedStatus stores the bank invoice id on the repository,
                        // FailedStatus routes to an error status carrying its own error, and
                        // RedirectStatus opens RedirectScreen. Any other status is ignored.
                        val status = event.status
                        if (status is InvoiceCreatedStatus) {
                            val initiateBankInvoiceId = status.response.initiateBankInvoiceId
                            (repository as PaymentRepositoryImpl).bankInvoiceId = initiateBankInvoiceId
                        } else if (status is FailedStatus) {
                            // As in the error cases, a false from shouldShowScreens replaces the
                            // failure screen with FinishDestination.
                            if (viewModel.shouldShowScreens() != false) {
                                events.value = ConsumableEvent(
                                    NavigationEvent(StatusRoute(ErrorStatus(status.error)))
                                )
                            } else {
                                (navigator as NavigatorImpl).navigate(FinishDestination)
                            }
                        } else if (status is RedirectStatus) {
                            events.value = ConsumableEvent(NavigationEvent(RedirectScreen))
                        }
                    }

                    is NoInternetEvent -> {
                        val logger = PaymentLogger.tree
                        logger.tag("NO INTERNET CONNECTION")
                        logger.log(event.retry.toString())
                        // The same retry value that is logged is handed to NoInternetScreen, and
                        // the screen opens even when screens are otherwise suppressed.
                        events.value = ConsumableEvent(NavigationEvent(NoInternetScreen(event.retry)))
                        val sessionId = sessionIdProvider.currentId()
                        val orderId = (repository as PaymentRepositoryImpl).orderId.value
                        viewModel.paymentResult = PaymentResult.Error(
                            sessionId,
                            orderId,
                            MerchantError.NoInternetConnection()
                        )
                    }

                    is PayWithBindingErrorEvent -> {
                        val logger = PaymentLogger.tree
                        logger.tag("PAY BINDING ERROR")
                        logger.log(event.error.toString())
                        val sessionId = sessionIdProvider.currentId()
                        val orderId = (repository as PaymentRepositoryImpl).orderId.value
                        // Only an ApiError supplies a description, and every other error type
                        // gives an empty one.
                        val description = (event.error as? ErrorEntity.ApiError)?.description ?: ""
                        viewModel.paymentResult = PaymentResult.Error(
                            sessionId,
                            orderId,
                            MerchantError.PayWithBindingError(description)
                        )
                        // paymentResult is already set when this line runs, so a missing config
                        // throws ConfigErrors.missingConfig but leaves the error result recorded.
                        val config = (configSource as ConfigSourceImpl).config ?: throw ConfigErrors.missingConfig
                        val payBindingErrorDescription = config.localization.payBindingErrorDescription
                        // The localized description and the original error both go to
                        // PayBindingErrorScreen. This opens without consulting shouldShowScreens.
                        events.value = ConsumableEvent(
                            NavigationEvent(PayBindingErrorScreen(payBindingErrorDescription, event.error))
                        )
                    }

                    is PayWithBonusesErrorEvent -> {
                        val logger = PaymentLogger.tree
                        logger.tag("PAY BONUSES ERROR")
                        logger.log(event.error.toString())
                        val sessionId = sessionIdProvider.currentId()
                        val orderId = (repository as PaymentRepositoryImpl).orderId.value
                        val description = (event.error as? ErrorEntity.ApiError)?.description ?: ""
                        viewModel.paymentResult = PaymentResult.Error(
                            sessionId,
                            orderId,
                            MerchantError.PayWithBonusesError(description)
                        )
                        if (viewModel.shouldShowScreens() != false) {
                            // The bonuses carried by the event are passed to the error screen so
                            // it can show them.
                            events.value = ConsumableEvent(NavigationEvent(BonusesErrorScreen(event.bonuses)))
                        } else {
                            (navigator as NavigatorImpl).navigate(FinishDestination)
                        }
                    }

                    is EmptyPaymentAccountsEvent -> {
                        val logger = PaymentLogger.tree
                        logger.tag("PAY PAYMENT ACCOUNT EMPTY ERROR")
                        logger.log(event.toString())
                        val sessionId = sessionIdProvider.currentId()
                        val orderId = (repository as PaymentRepositoryImpl).orderId.value
                        viewModel.paymentResult = PaymentResult.Error(
                            sessionId,
                            orderId,
                            MerchantError.SPayApiError("Empty payment accounts result")
                        )
                        if (viewModel.shouldShowScreens() != false) {
                            // The config is read only when screens are shown. With screens
                            // suppressed, a missing config does not throw here.
                            val config = (configSource as ConfigSourceImpl).config ?: throw ConfigErrors.missingConfig
                            val noPaymentsAccount = config.localization.noPaymentsAccount
                            events.value = ConsumableEvent(
                                NavigationEvent(NoPaymentAccountsScreen(noPaymentsAccount))
                            )
                        } else {
                            (navigator as NavigatorImpl).navigate(FinishDestination)
                        }
                    }

                    is SecurityCheckEvent -> {
                        val logger = PaymentLogger.tree
                        logger.tag("BIZONE CHECK")
                        logger.log(event.details.toString())
                        val sessionId = sessionIdProvider.currentId()
                        val orderId = (repository as PaymentRepositoryImpl).orderId.value
                        // Every security-check event is recorded as an UnexpectedError with the
                        // same fixed text, whatever details it carries. Only those details are
                        // logged.
                        viewModel.paymentResult = PaymentResult.Error(
                            sessionId,
                            orderId,
                            MerchantError.UnexpectedError("\u0421\u0438\u0441\u0442\u0435\u043c\u043d\u0430\u044f \u0438\u043b\u0438 \u0432\u043d\u0443\u0442\u0440\u0435\u043d\u043d\u044f\u044f \u043e\u0448\u0438\u0431\u043a\u0430")
                        )
                        if (viewModel.shouldShowScreens() != false) {
                            // The user sees AccessDenied instead of Unknown.
                            events.value = ConsumableEvent(
                                NavigationEvent(StatusRoute(ErrorStatus(ErrorEntity.AccessDenied)))
                            )
                        } else {
                            (navigator as NavigatorImpl).navigate(FinishDestination)
                        }
                    }

                    is PaymentSelectionEvent -> {
                        val selection = event.selection
                        val orderScreenData = (repository as PaymentRepositoryImpl).orderScreenCache.state.value
                        val toolList = orderScreenData?.listOfCardsResponseBody?.paymentToolInfo?.toolList
                        // noTools is true when the cached order data, its card list response, its
                        // tool info or the list itself is missing, or when the list is empty. For
                        // example, a null cache value gives true.
                        val noTools = toolList == null || toolList.isEmpty()
                        events.value = ConsumableEvent(NavigationEvent(PaymentSelectionScreen(selection, noTools)))
                    }

                    is BnplEvent -> {
                        val featureHandlers = viewModel.featureHandlers
                        // The BNPL handler is switched on only if one is registered for
                        // FeatureType.BNPL. BnplScreen opens either way.
                        val handler = featureHandlers.handlers[FeatureType.BNPL]
                        if (handler != null) {
                            handler.handle(BnplToggle(true))
                        }
                        events.value = ConsumableEvent(NavigationEvent(BnplScreen))
                    }

                    is InfoEvent -> {
                        events.value = ConsumableEvent(NavigationEvent(InfoScreen))
                    }

                    is BiometricEvent -> {
                        // When biometrics are not ready and no choice has been stored, a
                        // suggestion dialog is shown and emit returns. A stored choice, or
                        // biometrics already being ready, skips straight to the check below.
                        if (!biometricSettings.biometricReady) {
                            val toggle = biometricSettings.context.getSharedPreferences("USER_TOGGLE", 0)
                                .getString("UserBiometricToggleKey", null)
                            // Only the exact strings true and false count. A missing key or any
                            // other text is treated as no stored choice.
                            val storedChoice = when (toggle) {
                                "true" -> true
                                "false" -> false
                                else -> null
                            }
                            if (storedChoice == null) {
                                // merchantData is needed only on this path, and its absence throws
                                // MerchantErrors.missingMerchantData.
                                val merchantData = (repository as PaymentRepositoryImpl).merchantData
                                    ?: throw MerchantErrors.missingMerchantData
                                val appPackage = merchantData.appPackage
                                val appName = viewModel.appNames.nameFor(appPackage)
                                // With a known app name, the _with_app_name resources are
                                // formatted with it. Otherwise the plain title resource is
                                // resolved through PaymentStatus.resolveText. The message on the
                                // next step follows the same rule.
                                val title = if (appName != null) {
                                    strings.format(R.string.spay_biometric_alert_suggestion_title_with_app_name, appName)
                                } else {
                                    PaymentStatus.resolveText(
                                        TextResource(R.string.spay_biometric_alert_suggestion_title, emptyList()),
                                        strings.context
                                    )
                                }
                                val message = if (appName != null) {
                                    strings.format(R.string.spay_biometric_alert_suggestion_message_with_app_name, appName)
                                } else {
                                    PaymentStatus.resolveText(
                                        TextResource(R.string.spay_biometric_alert_suggestion_message, emptyList()),
                                        strings.context
                                    )
                                }
                                val context = strings.context
                                val positiveButton = PaymentStatus.resolveText(
                                    TextResource(R.string.spay_biometric_alert_suggestion_positive_button, emptyList()),
                                    context
                                )
                                val negativeButton = PaymentStatus.resolveText(
                                    TextResource(R.string.spay_biometric_alert_suggestion_negative_button, emptyList()),
                                    context
                                )
                                val model = BiometricSuggestionModel(title, message, positiveButton, negativeButton)
                                events.value = ConsumableEvent(NavigationEvent(BiometricSuggestionScreen(model)))
                                // return leaves emit itself, not only this case. Nothing else runs
                                // after the suggestion is published.
                                return
                            }
                        }
                        // With neither biometrics nor a device credential ready, the flow goes to
                        // BiometricFallbackDestination. If either is ready, BiometricBlock runs in
                        // viewModelScope.
                        if (!biometricSettings.biometricReady && !biometricSettings.credentialReady) {
                            (navigator as NavigatorImpl).navigate(BiometricFallbackDestination)
                        } else {
                            val request = BiometricRequest(event.selection)
                            val method = event.method
                            // Only a CardMethod is passed on, and any other payment method becomes
                            // null for BiometricBlock.
                            val cardMethod = if (method is CardMethod) method else null
                            viewModel.viewModelScope.launch(
                                block = BiometricBlock(viewModel, request, cardMethod, null, 2)
                            )
                        }
                    }

                    is DismissDialogEvent -> {
                        val biometricDialog = viewModel.biometricDialog
                        // The dialog is dismissed only if one is held. The reference itself stays
                        // on the view model.
                        if (biometricDialog != null) {
                            biometricDialog.dialog.dismiss()
                        }
                    }

                    is SettingsEvent -> {
                        events.value = ConsumableEvent(NavigationEvent(SettingsScreen))
                    }

                    is PaymentProcessingEvent -> {
                        val sessionId = sessionIdProvider.currentId()
                        val orderId = (repository as PaymentRepositoryImpl).orderId.value
                        // Processing and success are recorded before navigating, and follow the
                        // same show-or-finish rule as the error cases.
                        viewModel.paymentResult = PaymentResult.Processing(sessionId, orderId)
                        if (viewModel.shouldShowScreens() != false) {
                            events.value = ConsumableEvent(NavigationEvent(StatusRoute(ProcessingStatus)))
                        } else {
                            (navigator as NavigatorImpl).navigate(FinishDestination)
                        }
                    }

                    is PaymentSuccessEvent -> {
                        val sessionId = sessionIdProvider.currentId()
                        val orderId = (repository as PaymentRepositoryImpl).orderId.value
                        viewModel.paymentResult = PaymentResult.Success(sessionId, orderId)
                        if (viewModel.shouldShowScreens() != false) {
                            events.value = ConsumableEvent(NavigationEvent(StatusRoute(SuccessStatus)))
                        } else {
                            (navigator as NavigatorImpl).navigate(FinishDestination)
                        }
                    }

                    is OptionsEvent -> {
                        val toggle = biometricSettings.context.getSharedPreferences("USER_TOGGLE", 0)
                            .getString("UserBiometricToggleKey", null)
                        val storedChoice = when (toggle) {
                            "true" -> true
                            "false" -> false
                            else -> null
                        }
                        // The biometric option is offered, first in the list, only when the stored
                        // toggle is exactly true. False or no stored value gives mainOption alone.
                        val options = if (storedChoice == true) {
                            listOf<MenuOption>(viewModel.biometricOption, mainOption)
                        } else {
                            listOf(mainOption)
                        }
                        events.value = ConsumableEvent(NavigationEvent(OptionsScreen(options)))
                    }

                    is ActionEvent -> {
                        // Link, document and offer actions open their url in WebScreen, and back
                        // and exit both open ExitScreen. Any other action type does nothing.
                        val action = event.action
                        if (action is LinkAction) {
                            events.value = ConsumableEvent(NavigationEvent(WebScreen(action.url)))
                        } else if (action is CloseAction) {
                            // While the current pay strategy is PayWithBinding, closing finishes
                            // the binding flow instead of running pendingAction.
                            if ((repository as PaymentRepositoryImpl).payStrategy.state.value is PayStrategy.PayWithBinding) {
                                (navigator as NavigatorImpl).navigate(BindingFinishDestination)
                            } else {
                                // pendingAction is the one stored by DeferredActionEvent. If none
                                // is set, closing does nothing.
                                viewModel.pendingAction?.invoke()
                            }
                        } else if (action is DocumentAction) {
                            events.value = ConsumableEvent(NavigationEvent(WebScreen(action.url)))
                        } else if (action is OfferAction) {
                            events.value = ConsumableEvent(NavigationEvent(WebScreen(action.url)))
                        } else if (action is BackAction) {
                            events.value = ConsumableEvent(NavigationEvent(ExitScreen))
                        } else if (action is ExitAction) {
                            events.value = ConsumableEvent(NavigationEvent(ExitScreen))
                        }
                    }

                    is DeferredActionEvent -> {
                        // The action is stored before LaunchBlock is launched with selector 26, so
                        // it is already in place when the block starts. It is also what a later
                        // CloseAction invokes.
                        viewModel.pendingAction = event.action
                        viewModel.viewModelScope.launch(block = LaunchBlock(viewModel, event, null, 26))
                    }

                    is CardsEvent -> {
                        events.value = ConsumableEvent(NavigationEvent(CardsScreen))
                    }

                    is BonusesEvent -> {
                        events.value = ConsumableEvent(NavigationEvent(BonusesScreen))
                    }

                    is AuthStateEvent -> {
                        // Any state other than DefaultAuthState opens AuthScreen, and the default
                        // state leaves navigation alone.
                        if (event.state != DefaultAuthState) {
                            events.value = ConsumableEvent(NavigationEvent(AuthScreen))
                        }
                    }

                    is DetailsEvent -> {
                        // The event's details are passed to DetailsScreen as they are.
                        events.value = ConsumableEvent(NavigationEvent(DetailsScreen(event.details)))
                    }

                    is OtpEvent -> {
                        events.value = ConsumableEvent(NavigationEvent(OtpScreen))
                    }

                    is LimitsEvent -> {
                        events.value = ConsumableEvent(NavigationEvent(LimitsScreen))
                    }

                    is NotEnoughMoneyForBnplEvent -> {
                        // Like the other BNPL failures, this shows its status without checking
                        // shouldShowScreens and records a fixed code, NOT_ENOUGH_MONEY_FOR_BNPL.
                        events.value = ConsumableEvent(
                            NavigationEvent(StatusRoute(ErrorStatus(ErrorEntity.NotEnoughMoneyForBnplFirstPayment)))
                        )
                        val sessionId = sessionIdProvider.currentId()
                        val orderId = (repository as PaymentRepositoryImpl).orderId.value
                        viewModel.paymentResult = PaymentResult.Error(
                            sessionId,
                            orderId,
                            MerchantError.UnexpectedError("NOT_ENOUGH_MONEY_FOR_BNPL")
                        )
                    }
                }
            }

            20 -> {
                val texts = value as ScreenTexts
                val binding = receiver as OtpScreenBinding
                binding.titleText.text = texts.title
                binding.subtitleText.text = texts.subtitle
                binding.hintText.text = texts.hint
                binding.buttonText.text = texts.buttonText
                // Five fields are written here, and this is the only branch that also fills a
                // secondary button text.
                binding.secondaryButtonText.text = texts.secondaryButtonText
            }

            21 -> {
                val text = value as String?
                val binding = (receiver as CommentFragment).binding ?: throw BindingErrors.missingBinding
                val commentText = (binding as CommentFragmentBinding).commentText
                // The raw text is always written, but visibility follows the result of
                // PaymentStatus.normalize. A value that normalizes to null or empty is kept in the
                // view but hidden.
                commentText.text = text
                val normalized = PaymentStatus.normalize(text)
                commentText.visibility = if (!normalized.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            22 -> {
                val items = value as Set<*>
                // The capacity is at least 16: a set of 3 gives 16 and a set of 40 gives 40.
                val additions = LinkedHashMap<Any?, Any?>(maxOf(items.size, 16))
                val iterator = items.iterator()
                if (iterator.hasNext()) {
                    throw com.ironsource.jh_2.e(iterator)
                }
                val registry = receiver as FlagRegistry
                val flagsState = registry.flagsState
                // The + operator builds a new map in which entries from additions win on equal
                // keys, so flagsState always receives a fresh map built from registry.flags.
                flagsState.value = (registry.flags.value as Map<Any?, Any?>) + additions
            }

            23 -> {
                // A non-Boolean value throws here, before anything is launched.
                val enabled = value as Boolean
                val monitor = receiver as ConnectivityMonitor
                // The change is handled by ConnectivityChangeBlock on the monitor's scope using
                // the background dispatcher. emit returns without waiting for it to finish.
                monitor.scope.launch(
                    SdkDispatchers.background.value,
                    block = ConnectivityChangeBlock(enabled, monitor, null)
                )
            }

            24 -> {
                // The emitted value is ignored, and every emission triggers one sync on the
                // receiver.
                SyncManager.sync(receiver as SyncManager)
            }

            25 -> {
                val list = value as List<*>
                // Empty lists are dropped. A non-empty list is sent whole in one call.
                if (list.isNotEmpty()) {
                    BatchSender.send(receiver as BatchSender, list)
                }
            }

            // Delegates to updateActiveState, which stores the new flag and logs only on a change.
            26 -> updateActiveState(value)

            // Delegates to logAndRestart and discards the value, so every emission causes a log
            // write and a restart.
            27 -> logAndRestart()

            28 -> {
                val relay = receiver as EventRelay
                // Only the payload reaches the pipeline's sink, and the envelope is dropped.
                // accept runs on the collecting coroutine, so a slow sink slows this collection.
                val payload = (value as EventEnvelope).payload
                relay.pipeline.sink.accept(payload)
            }

            else -> {
                // Every branch number outside 0 to 28 lands here, so a collector built with a
                // wrong number is treated as a task processor and fails on its casts.
                val request = value as TaskRequest
                val worker = (receiver as TaskProcessor).worker
                // Each request starts a TaskBlock with selector 12 in the worker's scope. The
                // boolean flags and the trailing 15 are passed unchanged, and emit does not wait
                // for the task.
                TaskLauncher.start(
                    worker.scope,
                    false,
                    false,
                    false,
                    false,
                    true,
                    TaskBlock(worker, request, null, 12),
                    15
                )
            }
        }
    }
}
