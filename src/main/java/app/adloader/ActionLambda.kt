/*
 * Each instance is a one-argument function whose branch is fixed at construction by caseId: cases
 * 0 through 28 each have their own branch, and any other id falls through to the WebView branch at
 * the end. Every branch casts captured and p1 to the types it expects, so pairing an id with the
 * wrong receiver or argument throws ClassCastException at call time. Some branches build further
 * instances of this class and hand them to other code. Case 6 wraps a case 8 instance as the
 * source of a background load and maps that load's value through a case 1 instance, and case 10
 * forwards to a captured instance. Most branches return Unit; cases 0, 1, 3, 6, 18, 24 and 28
 * return a value the caller uses.
 */
package app.adloader

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import async.SingleCreate
import async.SingleEmitter
import async.SingleOperator
import auth.AuthBottomSheetViewModel
import cache.CacheKey
import com.obvator.welritec.paylibpayment.api.network.entity.products.Product
import com.obvator.welritec.paylibpayment.api.network.entity.products.ProductType
import app.dispatch3.Disposable
import errors.ErrorHolder
import http.RequestCall
import java.util.Objects
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import listeners.FragmentListener
import loaders.FetchProductsBlock
import app.spay.ActionState
import app.spay.ActionStatus
import app.spay.BindingErrorStatus
import app.spay.BindingErrors
import app.spay.BiometricSuggestionStatus
import app.spay.BnplAgreementFragment
import app.spay.BnplAgreementOrderType
import app.spay.BnplOrderFragment
import app.spay.BnplOrderType
import app.spay.BnplPartsOrderFragment
import app.spay.BnplPartsOrderStatus
import app.spay.CardItem
import app.spay.CardSelectedEvent
import app.spay.CardSelectionFragment
import app.spay.CardSelectionStatus
import app.spay.CardSelectionViewModel
import app.spay.CardsProblemStatus
import app.spay.CardsProblems
import app.spay.DialogButtonListener
import app.spay.ErrorActionState
import app.spay.EventDispatcherImpl
import app.spay.EventLog
import app.spay.FailurePaymentFragment
import app.spay.FakeBankFragment
import app.spay.FakeBankStatus
import app.spay.FraudMonReviewFragment
import app.spay.FraudMonReviewStatus
import app.spay.HelpersFragment
import app.spay.HelpersReason
import app.spay.ItemsStatus
import app.spay.LoadingFragment
import app.spay.LoadingStatus
import app.spay.NoCardFragment
import app.spay.NoInternetFragment
import app.spay.NoInternetStatus
import app.spay.NoMatchingCardsFragment
import app.spay.NoMatchingCardsReason
import app.spay.NoPaymentAccountsStatus
import app.spay.OneTimePasswordFragment
import app.spay.OneTimePasswordStatus
import app.spay.OrderFragment
import app.spay.OrderStatus
import app.spay.OtpErrorFragment
import app.spay.OtpErrorStatus
import app.spay.OtpFragmentBinding
import app.spay.PayBindingErrorFragment
import app.spay.PayBonusesErrorFragment
import app.spay.PayBonusesErrorStatus
import app.spay.PaymentFragment
import app.spay.PaymentInteractor
import app.spay.PaymentScreenState
import app.spay.PaymentStateUpdate
import app.spay.PaymentViewModel
import app.spay.PhoneAuthViaWebViewStatus
import app.spay.PhoneNumberAuthViaWebViewFragment
import app.spay.PhoneNumberFragment
import app.spay.PhoneNumberStatus
import app.spay.PhoneSubmitted
import app.spay.ProcessingActionState
import app.spay.ProcessingPaymentFragment
import app.spay.RetryWithoutBnplFragment
import app.spay.RetryWithoutBnplStatus
import app.spay.SdkVersionDeprecatedFragment
import app.spay.SdkVersionDeprecatedStatus
import app.spay.ShareLinkInfo
import app.spay.SuccessActionState
import app.spay.SuccessPaymentFragment
import app.spay.SuspendBlock
import app.spay.TimerModel
import app.spay.TimerState
import app.spay.TransferViewModel
import app.spay.UserProfileFragment
import app.spay.UserProfileStatus
import productinfo.ProductTypeLoader
import requests.LoadProductsRequest
import ru.fp.sdk.corext.Columns
import ru.fp.sdk.corext.DebugPanelState
import ru.fp.sdk.corext.Record
import ru.fp.sdk.corext.RegisterViewModel
import ru.fp.sdk.corext.SdkLog
import ru.fp.sdk.corext.SuspendTask
import ru.fp.sdk.corext.Tables
import ru.fp.sdk.corext.TimelineEvent
import ru.fp.sdk.corext.TimelineNote
import ru.fp.sdk.corext.WebViewHandler
import ru.rustore.sdk.billingclient.impl.domain.model.UnauthorizedProductType
import ru.evtatia.sdk.kassa.payments.R
import runnables.ViewRunnable
import app.dispatch3.Schedulers
import service.EmitterCallback
import service.ServiceBinder
import service.ServiceCache
import service.ServiceConnectionHandler
import spay.sdk.RedirectActivity
import spay.sdk.domain.model.BiometricSuggestionModel
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.view.otpTextView.SpayOtpTextView

// Shared single-argument function object; caseId selects the behaviour applied to captured.
class ActionLambda(
    val captured: Any?,
    val caseId: Int,
) : Lambda<Any?>(1),
    (Any?) -> Any? {

    /**
     * Dispatches once per call on caseId; nothing is cached between calls, so the same instance
     * can be invoked repeatedly with the same captured object.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        // Looks up p1, cast to CacheKey, in the receiver's cache and returns whatever that lookup
        // yields.
        0 -> (captured as ValueLinkViewRecomposer).cache.get(p1 as CacheKey)
        1 -> {
            val value = p1 as List<*>
            // Case 6 places this case after case 8's load, so p1 is the value that load emits;
            // captured is not read in this branch.
            val q = kj.u_2.B0(value) as Product
            // Translates the product's type one-to-one into the matching UnauthorizedProductType,
            // e.g. SUBSCRIPTION gives SUBSCRIPTION; a null type gives UNKNOWN, and any other value
            // throws NoWhenBranchMatchedException.
            when (q.productType) {
                null -> UnauthorizedProductType.UNKNOWN
                ProductType.NON_CONSUMABLE -> UnauthorizedProductType.NON_CONSUMABLE
                ProductType.CONSUMABLE -> UnauthorizedProductType.CONSUMABLE
                ProductType.SUBSCRIPTION -> UnauthorizedProductType.SUBSCRIPTION
                ProductType.APPLICATION -> UnauthorizedProductType.APPLICATION
                else -> throw NoWhenBranchMatchedException()
            }
        }
        2 -> {
            // Overwrites any error already held, so only the latest failure is kept.
            val error = p1 as Throwable
            (captured as ErrorHolder).error = error
            Unit
        }
        // Same lookup as case 0, but against the ServiceCache's cache.
        3 -> (captured as ServiceCache).cache.get(p1 as CacheKey)
        4 -> {
            val emitter = p1 as SingleEmitter
            val recv = captured as ServiceBinder
            // Construction and binding share one runCatching, so a null target rejected by
            // requireNonNull or an exception from bind reaches the emitter instead of the caller.
            val result = runCatching {
                // All three callbacks wrap the same emitter; the connection gets modes 3 and 4,
                // and bind gets mode 2.
                val connection = ServiceConnectionHandler(recv.context, Objects.requireNonNull(recv.target), EmitterCallback(emitter, 3), EmitterCallback(emitter, 4))
                ServiceBinder.bind(recv.context, EmitterCallback(emitter, 2), connection)
            }
            val error = result.exceptionOrNull()
            // Only failures are reported here; on success the emitter is left to the callbacks.
            if (error != null) emitter.onError(error)
            Unit
        }
        5 -> {
            // Only the width is stored and the height is dropped, e.g. IntSize(320, 48) sets the
            // state to 320.
            val size = p1 as IntSize
            (captured as MutableState<Int>).value = size.width
            Unit
        }
        6 -> {
            // The incoming string becomes the only element of the request's list.
            val callbackUrl = p1 as String
            val repository = (captured as ProductTypeLoader).repository
            val request = LoadProductsRequest(repository.api, listOf(callbackUrl), null, 1)
            // The request is captured by a case 8 instance, which performs the fetch when the
            // source runs.
            val source = SingleCreate(ActionLambda(request, 8))
            val scheduler = Schedulers.background()
            // Pairs the source with the background scheduler before the mapping step is attached.
            val subscribed = SingleOperator(source, scheduler)
            // The mapping step uses case 1 to turn the loaded value into a product type; this
            // composed operator is the branch's return value.
            SingleOperator(subscribed, ActionLambda(repository, 1), 1)
        }
        7 -> {
            val throwable = p1 as Throwable
            // Falls back to toString() when the throwable has no localized message, so the log
            // line is never built from null.
            Log.e("AuthBottomSheetViewModel", throwable.localizedMessage ?: throwable.toString())
            // Any load failure gives the view model UNKNOWN, the same value case 1 gives for a
            // product with no type.
            AuthBottomSheetViewModel.onProductType(captured as AuthBottomSheetViewModel, UnauthorizedProductType.UNKNOWN)
            Unit
        }
        8 -> {
            val biometricPrompt = p1 as SingleEmitter
            val request = captured as LoadProductsRequest
            // Runs the fetch block inside runCatching so that a thrown exception becomes a failed
            // result instead of escaping invoke.
            val result = runCatching {
                val jsonRequestErrorStubAdapter = FetchProductsBlock(0, request, null)
                qm.f0_2.J(nj.i.b, jsonRequestErrorStubAdapter)
            }
            if (result.isSuccess) {
                // A successful result can still be null, and that null is passed to onSuccess as
                // it is.
                biometricPrompt.onSuccess(result.getOrNull())
            }
            val error = result.exceptionOrNull()
            // Exactly one of onSuccess and onError runs, because a Result is either a success or a
            // failure.
            if (error != null) biometricPrompt.onError(error)
            Unit
        }
        9 -> {
            (captured as Disposable).dispose()
            Unit
        }
        10 -> {
            (captured as ActionLambda).invoke(p1 as String)
            Unit
        }
        11 -> {
            val otp = p1 as String?
            if (otp != null) {
                // A missing binding throws BindingErrors.missingBinding instead of a bare
                // NullPointerException.
                val b0 = (captured as OneTimePasswordFragment).binding ?: throw BindingErrors.missingBinding
                (b0 as OtpFragmentBinding).otpView.setOTP(otp)
            }
            Unit
        }
        12 -> {
            val packageName = captured as Context
            // The intent names RedirectActivity explicitly, so this VIEW intent goes to that
            // activity and no chooser is shown; p1 is ignored.
            packageName.startActivity(Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("spaysdk://payment")), packageName, RedirectActivity::class.java))
            Unit
        }
        13 -> {
            val card = p1 as CardItem
            ((captured as CardSelectionFragment).viewModel() as CardSelectionViewModel).onEvent(CardSelectedEvent(card))
            Unit
        }
        14 -> {
            val phone = p1 as String
            val mpTransferViewModel = captured as TransferViewModel
            mpTransferViewModel.inProgress.l(null, true)
            (mpTransferViewModel.events as EventDispatcherImpl).dispatch(PhoneSubmitted(phone))
            Unit
        }
        15 -> {
            (captured as TimerModel).timestamp = (p1 as Number).toLong()
            Unit
        }
        16 -> {
            // Both null and false skip the focus work.
            if (p1 as Boolean? == true) {
                val viewHolder: SpayOtpTextView = (captured as OtpFragmentBinding).otpView
                val p: View? = viewHolder.focusView
                if (p != null) {
                    // Focus is requested immediately, and the mode 13 runnable is posted to the
                    // main looper 100 ms later with the same OTP view and focus view.
                    p.requestFocus()
                    Handler(Looper.getMainLooper()).postDelayed(ViewRunnable(13, viewHolder, p), 100)
                }
            }
            Unit
        }
        17 -> {
            val linkInfo = p1 as ShareLinkInfo
            val fragment: Fragment = captured as BnplAgreementFragment
            // The try covers requireContext, which throws if the fragment is not attached, and
            // startActivity, so a failed share is logged instead of propagating.
            try {
                val shareIntent = Intent("android.intent.action.SEND")
                // A plain-text MIME type lets the chooser offer any app that accepts shared text.
                shareIntent.type = "text/plain"

                val context = fragment.requireContext()
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    ActionState.shareText(linkInfo, context),
                )

                // Show the Sharesheet
                fragment.startActivity(
                    Intent.createChooser(shareIntent, fragment.getString(R.string.spay_bnpl_share_link_choose_application))
                )
            } catch (e: Exception) {
                tq.d.a.k("SHARE LINK EXCEPTION")
                tq.d.a.c(e)
            }
            Unit
        }
        18 -> {
            val event = p1 as nm.j
            val state = captured as Ref.ObjectRef<Any?>
            val currentState = state.element as EventLog
            // Works on a copy of the list so the EventLog currently held stays unchanged.
            val secondaryEvents = ArrayList(currentState.secondaryEvents)
            secondaryEvents.add((event as nm.l).c())
            // Swaps a new EventLog into the shared reference; the branch returns an empty string.
            state.element = currentState.copy(secondaryEvents = secondaryEvents)
            ""
        }
        19 -> {
            (captured as TimerState).timestamp = (p1 as Number).toLong()
            Unit
        }
        20 -> {
            val fragment = captured as PaymentFragment
            // The status is tested against each type in turn and the first match decides the
            // screen; a status matching none shows nothing.
            val paymentStatus: PaymentScreenState = (p1 as PaymentStateUpdate).state
            if (paymentStatus is NoInternetStatus) fragment.showFragment(NoInternetFragment(), "NoInternetFragment")
            else if (paymentStatus is OrderStatus) {
                // An empty card list overrides the order type, so NoCardFragment is shown even for
                // BNPL orders.
                if (paymentStatus.cardsEmpty) fragment.showFragment(NoCardFragment(), "NoCardFragment")
                else {
                    val payActionState = paymentStatus.orderType
                    // BNPL orders and BNPL agreements get their own screens; every other order
                    // type uses OrderFragment.
                    if (payActionState is BnplOrderType) {
                        fragment.showFragment(BnplOrderFragment(), "BnplOrderFragment")
                    } else if (payActionState is BnplAgreementOrderType) {
                        fragment.showFragment(BnplAgreementFragment(), "BnplAgreementFragment")
                    } else {
                        fragment.showFragment(OrderFragment(), "OrderFragment")
                    }
                }
            } else if (paymentStatus is BnplPartsOrderStatus) {
                fragment.showFragment(BnplPartsOrderFragment(), "BnplPartsOrderFragment")
            } else if (paymentStatus is ActionStatus) {
                val actionState = paymentStatus.actionState
                // Only error, processing and success action states change the screen; any other
                // action state does nothing.
                if (actionState is ErrorActionState) {
                    val error = actionState.error
                    // NoBnplResponse and PayBnplPartsFail show the same "BNPL disabled" title and
                    // subtitle.
                    if (error is ErrorEntity.NoBnplResponse) {
                        val failure = FailurePaymentFragment()
                        val bundle = Bundle()
                        bundle.putInt("title", R.string.spay_bnpl_disabled_for_user_exception_title)
                        bundle.putInt("subTitle", R.string.spay_bnpl_disabled_for_user_exception_subtitle)
                        failure.arguments = bundle
                        fragment.showFragment(failure, "FailurePaymentFragment")
                    } else if (error is ErrorEntity.PayBnplPartsFail) {
                        val failure = FailurePaymentFragment()
                        val bundle = Bundle()
                        bundle.putInt("title", R.string.spay_bnpl_disabled_for_user_exception_title)
                        bundle.putInt("subTitle", R.string.spay_bnpl_disabled_for_user_exception_subtitle)
                        failure.arguments = bundle
                        fragment.showFragment(failure, "FailurePaymentFragment")
                    } else if (error is ErrorEntity.NotEnoughMoneyForBnplFirstPayment &&
                        ((fragment.viewModel() as PaymentViewModel)
                            .interactor as PaymentInteractor)
                            .payStrategy
                            .flow
                            .value as PayStrategy is PayStrategy.PayWithPartsOnly
                    ) {
                        // The dedicated not-enough-money texts are used only while the current pay
                        // strategy is PayWithPartsOnly; under any other strategy this error falls
                        // through to the default texts.
                        val failure = FailurePaymentFragment()
                        val bundle = Bundle()
                        bundle.putInt("title", R.string.spay_not_enough_money_for_bnpl_first_payment_title)
                        bundle.putInt("subTitle", R.string.spay_not_enough_money_for_bnpl_first_payment_subtitle)
                        failure.arguments = bundle
                        fragment.showFragment(failure, "FailurePaymentFragment")
                    } else {
                        // Any other error shows the generic client-error title and subtitle.
                        val failure = FailurePaymentFragment()
                        val bundle = Bundle()
                        bundle.putInt("title", R.string.spay_default_client_exception_message_error_title_text)
                        bundle.putInt("subTitle", R.string.spay_default_client_exception_message_error_subtitle_text)
                        failure.arguments = bundle
                        fragment.showFragment(failure, "FailurePaymentFragment")
                    }
                } else if (actionState is ProcessingActionState) {
                    fragment.showFragment(ProcessingPaymentFragment(), "ProcessingPaymentFragment")
                } else if (actionState is SuccessActionState) {
                    fragment.showFragment(SuccessPaymentFragment(), "SuccessPaymentFragment")
                }
            } else if (paymentStatus is LoadingStatus) {
                fragment.showFragment(LoadingFragment(), "LoadingFragment")
            } else if (paymentStatus is RetryWithoutBnplStatus) {
                fragment.showFragment(RetryWithoutBnplFragment(), "RetryWithoutBnplFragment")
            } else if (paymentStatus is CardSelectionStatus) {
                fragment.showFragment(CardSelectionFragment(), "CardSelectionFragment")
            } else if (paymentStatus is FakeBankStatus) {
                fragment.showFragment(FakeBankFragment(), "FakeBankFragment")
            } else if (paymentStatus is BiometricSuggestionStatus) {
                // This status opens a dialog instead of replacing the fragment, with listener mode
                // 0 on the negative button and mode 1 on the positive.
                val model: BiometricSuggestionModel = paymentStatus.model
                r5.b_2(
                    fragment.requireActivity(),
                    R.style.Spay_ThemeOverlay_MaterialAlertDialog,
                )
                    .h(model.title)
                    .a(model.message)
                    .b(model.negativeButtonText, DialogButtonListener(fragment, 0))
                    .f(model.positiveButtonText, DialogButtonListener(fragment, 1))
                    .c(FragmentListener(fragment, 1))
                    .show()
            } else if (paymentStatus is ItemsStatus) {
                val link = paymentStatus.items
                // Passes the fragment's lifecycleScope and a mode 8 SuspendBlock holding the items
                // to qm.f0_2.E.
                qm.f0_2.E(fragment.lifecycleScope, null, null, SuspendBlock(fragment, link, null, 8), 3)
            } else if (paymentStatus is OneTimePasswordStatus) {
                fragment.showFragment(OneTimePasswordFragment(), "OneTimePasswordFragment")
            } else if (paymentStatus is OtpErrorStatus) {
                // The tag is "OTPErrorFragment", not the class name, so any lookup by tag must use
                // this spelling.
                fragment.showFragment(OtpErrorFragment(), "OTPErrorFragment")
            } else if (paymentStatus is UserProfileStatus) {
                fragment.showFragment(UserProfileFragment(), "UserProfileFragment")
            } else if (paymentStatus is SdkVersionDeprecatedStatus) {
                fragment.showFragment(SdkVersionDeprecatedFragment(), "SdkVersionDeprecatedFragment")
            } else if (paymentStatus is FraudMonReviewStatus) {
                fragment.showFragment(FraudMonReviewFragment(), "FraudMonReviewFragment")
            } else if (paymentStatus is CardsProblemStatus) {
                val status = paymentStatus.reason
                // NO_MATCHING and any NoMatchingCardsReason both lead to NoMatchingCardsFragment;
                // a reason matching none of the four checks shows nothing.
                if (status == CardsProblems.NO_MATCHING) {
                    fragment.showFragment(NoMatchingCardsFragment(), "NoMatchingCardsFragment")
                } else if (status is NoMatchingCardsReason) {
                    fragment.showFragment(NoMatchingCardsFragment(), "NoMatchingCardsFragment")
                } else if (status == CardsProblems.NO_CARDS) {
                    fragment.showFragment(NoCardFragment(), "NoCardFragment")
                } else if (status is HelpersReason) {
                    fragment.showFragment(HelpersFragment(), "HelpersFragment")
                }
            } else if (paymentStatus is PayBonusesErrorStatus) {
                fragment.showFragment(PayBonusesErrorFragment(), "PayBonusesErrorFragment")
            } else if (paymentStatus is BindingErrorStatus) {
                val message = paymentStatus.message
                val bindingError = PayBindingErrorFragment()
                val bundle = Bundle()
                // Here "subTitle" holds a String message, whereas the FailurePaymentFragment
                // bundles above store a string resource id under that key.
                bundle.putString("subTitle", message)
                bindingError.arguments = bundle
                fragment.showFragment(bindingError, "PayBindingErrorFragment")
            } else if (paymentStatus is NoPaymentAccountsStatus) {
                val payAccountsError = paymentStatus.message
                val failure = FailurePaymentFragment()
                val bundle = Bundle()
                bundle.putInt("title", R.string.spay_no_payment_accounts_exception_title)
                // The raw message goes under "subTitleMsg" with no "subTitle" resource, so the
                // failure screen must read that key for this case.
                bundle.putString("subTitleMsg", payAccountsError)
                failure.arguments = bundle
                fragment.showFragment(failure, "FailurePaymentFragment")
            } else if (paymentStatus is PhoneNumberStatus) {
                fragment.showFragment(PhoneNumberFragment(), "PhoneNumberFragment")
            } else if (paymentStatus is PhoneAuthViaWebViewStatus) {
                fragment.showFragment(PhoneNumberAuthViaWebViewFragment(), "PhoneNumberAuthViaWebViewFragment")
            }
            Unit
        }
        21 -> {
            // A null Uri still builds an ACTION_VIEW intent, just with no data set.
            val uri = p1 as Uri?
            val browserIntent = Intent(Intent.ACTION_VIEW, uri)
            (captured as NoMatchingCardsFragment).requireActivity().startActivity(browserIntent)
            Unit
        }
        22 -> {
            // Plays the failure sound only when the flag is true.
            if (p1 as Boolean) {
                val context = (captured as NoCardFragment).requireContext()
                val mediaPlayer = MediaPlayer.create(context, R.raw.spay_failure_payment_sound)
                // Releases the player as soon as playback finishes, so each call frees its own
                // MediaPlayer.
                mediaPlayer.setOnCompletionListener { player -> player.release() }
                mediaPlayer.start()
                // no need to call prepare(); create() does that for you
            }
            Unit
        }
        23 -> {
            (captured as RequestCall).canceled = true
            Unit
        }
        24 -> {
            val state = p1 as DebugPanelState
            // Returns a new DebugPanelState built with copy(); the state passed in is not
            // modified, and the event and 500 are passed to the kj.u_2 helpers together with the
            // current entries.
            state.copy(entries = kj.u_2.n1(500, kj.u_2.V0(captured as TimelineEvent, state.entries)))
        }
        25 -> {
            val token = p1 as String
            val registerViewModel = captured as RegisterViewModel
            // The token is handed to a mode 29 SuspendBlock that runs on the view model's scope.
            val j = SuspendBlock(registerViewModel, token, null, 29)
            registerViewModel.scope.execute(j)
            Unit
        }
        26 -> {
            val db = p1 as SQLiteDatabase
            val record = captured as Record
            // Copies the record field by field; the valueG column receives createdAt.
            val cv = ContentValues()
            cv.put(Columns.valueA, record.valueA)
            cv.put(Columns.valueB, record.valueB)
            cv.put(Columns.valueC, record.valueC)
            cv.put(Columns.valueD, record.valueD)
            cv.put(Columns.valueE, record.valueE)
            cv.put(Columns.valueF, record.valueF)
            cv.put(Columns.valueG, record.createdAt)
            // CONFLICT_REPLACE means a row that clashes on a unique constraint is deleted and
            // replaced by this one, not rejected.
            db.insertWithOnConflict(Tables.secondText, null, cv, SQLiteDatabase.CONFLICT_REPLACE)

            // The SQL text is kept encoded: each fragment takes one byte, then skips the listed count.
            val queryBytes = byteArrayOf(83, -29, 33, 69, -6, -119, -73, 11, 76, 30, 65, -13, -46, 69, -18, 17, 117, 67, -115, -111, 95,
                -45, 84, -71, -79, 9, -92, 32, -57, 3, 67, 76, 121, 74, 38, 79, -58, 107, -99, 97, 85, 94, 117, 78, 18,
                44, 20, -37, 84, -3, 5, -89, 40, -118, -61, 49, 80, 62, -33, 81, 41, -114, -125, 126, -82, 32, 20, -1,
                70, 37, 74, 3, -89, 82, 99, -4, -49, -43, 79, -13, -9, 3, -57, 77, -33, -114, 32, -28, -81, 31, 82)
            // After all 21 skips are used, the position advances only by the value the call
            // returns.
            val querySkips = listOf(2, 4, 4, 3, 4, 4, 2, 4, 4, 2, 4, 3, 2, 4, 4, 2, 4, 4, 4, 2, 4)
            val queryChars = ArrayList<Byte>()
            var queryPos = 0
            var querySkip = 0
            // The bound equals the array's length of 91 bytes, so the loop stops once the position
            // reaches the end.
            while (queryPos < 91) {
                queryPos = com.bytedance.sdk.component.utils.a_2.c(queryBytes[queryPos], queryChars, queryPos, 1)
                if (querySkip < querySkips.size) {
                    queryPos += querySkips[querySkip]
                    querySkip++
                }
            }
            // The count comes from the first column of the first row; an empty cursor gives 0, and
            // use() closes the cursor either way.
            val total = db.rawQuery(String(kj.u_2.p1(queryChars), nm.a_2.a) + Tables.secondText, null)
                .use { if (!it.moveToFirst()) 0 else it.getInt(0) }
            // Pruning starts only above 100 rows, e.g. a count of 130 gives an excess of 30.
            if (total > 100) {
                val excess = total - 100
                // The same column, valueG (filled from createdAt), is spliced twice into the
                // condition.
                val column = Columns.valueG

                val stmtBytes1 = byteArrayOf(83, -32, -53, 69, 109, -15, 72, 75, 76, 52, 25, 69, -26, -111, -48, 119, 67, -67, -2, -6, 84,
                    -79, 24, -21, 32, 119, 73, -108)
                val stmtSkips1 = listOf(2, 4, 2, 4, 3, 3, 3)
                val stmtChars1 = ArrayList<Byte>()
                var stmtPos1 = 0
                var stmtSkip1 = 0
                // Same decoding pattern as the query text: the bound matches this array's 28 bytes
                // and the skip list has 7 entries.
                while (stmtPos1 < 28) {
                    stmtPos1 = com.bytedance.sdk.component.utils.a_2.c(stmtBytes1[stmtPos1], stmtChars1, stmtPos1, 1)
                    if (stmtSkip1 < stmtSkips1.size) {
                        stmtPos1 += stmtSkips1[stmtSkip1]
                        stmtSkip1++
                    }
                }

                val stmtBytes2 = byteArrayOf(32, -44, 88, -67, 125, 70, -16, 71, 102, 82, -9, -82, -5, 79, 40, 40, -17, 77, -27, -85, -15,
                    -66, 32, 34, -94, 63, -64)
                val stmtSkips2 = listOf(4, 3, 3, 3, 4, 4)
                val stmtChars2 = ArrayList<Byte>()
                var stmtPos2 = 0
                var stmtSkip2 = 0
                while (stmtPos2 < 27) {
                    stmtPos2 = com.bytedance.sdk.component.utils.a_2.c(stmtBytes2[stmtPos2], stmtChars2, stmtPos2, 1)
                    if (stmtSkip2 < stmtSkips2.size) {
                        stmtPos2 += stmtSkips2[stmtSkip2]
                        stmtSkip2++
                    }
                }

                val stmtBytes3 = byteArrayOf(32, 21, 78, -9, -114, 79, 10, -42, 0, -92, 82, 99, 124, -96, 68, -52, 118, -87, 3, 69, -100,
                    -84, 49, -74, 82, -28, -5, 32, -70, -26, 108, 89, 66, -72, 85, 89, -92, 69, 32, 14, -47, 1, -89)
                val stmtSkips3 = listOf(4, 4, 3, 4, 4, 2, 4, 2, 2, 4)
                val stmtChars3 = ArrayList<Byte>()
                var stmtPos3 = 0
                var stmtSkip3 = 0
                while (stmtPos3 < 43) {
                    stmtPos3 = com.bytedance.sdk.component.utils.a_2.c(stmtBytes3[stmtPos3], stmtChars3, stmtPos3, 1)
                    if (stmtSkip3 < stmtSkips3.size) {
                        stmtPos3 += stmtSkips3[stmtSkip3]
                        stmtSkip3++
                    }
                }

                val stmtBytes4 = byteArrayOf(32, 121, 85, 7, 65, -49, 57, 83, -97, -76, 63, 67, -68, 60, -42, 32, 51, 81, 74, 89, 76, 90,
                    59, 73, 71, 97, -51, 77, -116, 58, 94, 73, -104, -54, -125, -45, 84, 0, 4, 32, 10, 96, 106, -12, 63,
                    91, 43)
                val stmtSkips4 = listOf(3, 2, 3, 3, 4, 2, 3, 3, 4, 2, 4, 2)
                val stmtChars4 = ArrayList<Byte>()
                var stmtPos4 = 0
                var stmtSkip4 = 0
                while (stmtPos4 < 47) {
                    stmtPos4 = com.bytedance.sdk.component.utils.a_2.c(stmtBytes4[stmtPos4], stmtChars4, stmtPos4, 1)
                    if (stmtSkip4 < stmtSkips4.size) {
                        stmtPos4 += stmtSkips4[stmtSkip4]
                        stmtSkip4++
                    }
                }
                // The condition is put together from decoded fragments 1 to 4, with the column,
                // the table name and the column again between them.
                val cond = String(kj.u_2.p1(stmtChars1), nm.a_2.a) + column +
                    String(kj.u_2.p1(stmtChars2), nm.a_2.a) + Tables.secondText +
                    String(kj.u_2.p1(stmtChars3), nm.a_2.a) + column +
                    String(kj.u_2.p1(stmtChars4), nm.a_2.a)

                val stmtBytes5 = byteArrayOf(68, 54, -31, -59, 69, -115, -122, 116, -108, 76, 107, -44, 42, -18, 69, -62, -108, 84, -45,
                    -45, 69, 74, 29, 32, -16, -97, 70, -70, -107, 89, -84, 82, 68, 25, -72, 79, -98, 82, 80, 32, 77, 28,
                    92, 97, -94, 32, 26, -20, 74)
                val stmtSkips5 = listOf(3, 4, 4, 2, 2, 2, 2, 4, 3, 4, 4, 3)
                val stmtChars5 = ArrayList<Byte>()
                var stmtPos5 = 0
                var stmtSkip5 = 0
                // Decodes fragment 5, which opens the final statement; the loop bound matches its
                // 49 bytes.
                while (stmtPos5 < 49) {
                    stmtPos5 = com.bytedance.sdk.component.utils.a_2.c(stmtBytes5[stmtPos5], stmtChars5, stmtPos5, 1)
                    if (stmtSkip5 < stmtSkips5.size) {
                        stmtPos5 += stmtSkips5[stmtSkip5]
                        stmtSkip5++
                    }
                }

                val stmtBytes6 = byteArrayOf(32, 36, -56, 38, 87, 74, 18, -14, 72, 51, -24, -67, 69, -64, 34, 127, 82, 110, 11, -68, 69,
                    -62, -30, -12, 32, 120, -123, 105, 78)
                val stmtSkips6 = listOf(3, 3, 3, 3, 3, 3, 4)
                val stmtChars6 = ArrayList<Byte>()
                var stmtPos6 = 0
                var stmtSkip6 = 0
                while (stmtPos6 < 29) {
                    stmtPos6 = com.bytedance.sdk.component.utils.a_2.c(stmtBytes6[stmtPos6], stmtChars6, stmtPos6, 1)
                    if (stmtSkip6 < stmtSkips6.size) {
                        stmtPos6 += stmtSkips6[stmtSkip6]
                        stmtSkip6++
                    }
                }

                val stmtBytes7 = byteArrayOf(32, -71, -111, 66, 73, -13, 13, 34, 78, -44, 17, -23, 24, 32, 50, 44, 90, 29, 40, -102, -120,
                    -18)
                val stmtSkips7 = listOf(3, 3, 4, 4, 3)
                val stmtChars7 = ArrayList<Byte>()
                var stmtPos7 = 0
                var stmtSkip7 = 0
                while (stmtPos7 < 22) {
                    stmtPos7 = com.bytedance.sdk.component.utils.a_2.c(stmtBytes7[stmtPos7], stmtChars7, stmtPos7, 1)
                    if (stmtSkip7 < stmtSkips7.size) {
                        stmtPos7 += stmtSkips7[stmtSkip7]
                        stmtSkip7++
                    }
                }

                val stmtBytes8 = byteArrayOf(41, 19, -97)
                val stmtSkips8 = listOf(2)
                val stmtChars8 = ArrayList<Byte>()
                var stmtPos8 = 0
                var stmtSkip8 = 0
                // The last fragment has 3 bytes and a single skip.
                while (stmtPos8 < 3) {
                    stmtPos8 = com.bytedance.sdk.component.utils.a_2.c(stmtBytes8[stmtPos8], stmtChars8, stmtPos8, 1)
                    if (stmtSkip8 < stmtSkips8.size) {
                        stmtPos8 += stmtSkips8[stmtSkip8]
                        stmtSkip8++
                    }
                }
                // The statement is fragments 5 to 8 around the table, the column and the
                // condition; the excess, e.g. "30", is its only bound argument.
                db.execSQL(
                    String(kj.u_2.p1(stmtChars5), nm.a_2.a) + Tables.secondText +
                        String(kj.u_2.p1(stmtChars6), nm.a_2.a) + column +
                        String(kj.u_2.p1(stmtChars7), nm.a_2.a) + cond +
                        String(kj.u_2.p1(stmtChars8), nm.a_2.a),
                    arrayOf(excess.toString()),
                )
            }
            Unit
        }
        27 -> {
            val email = p1 as String
            val registerViewModel = captured as RegisterViewModel
            val j = SuspendTask(registerViewModel, email, null, 7)
            // The email goes into a mode 7 SuspendTask run on the view model's scope, the same
            // path case 25 uses for a token.
            registerViewModel.scope.execute(j)
            Unit
        }
        28 -> {
            val state = p1 as DebugPanelState
            // Same as case 24, but the value paired with 500 is a TimelineNote.
            state.copy(entries = kj.u_2.n1(500, kj.u_2.V0(captured as TimelineNote, state.entries)))
        }
        else -> {
            // Reached for any caseId outside 0 to 28, negative ids included.
            val nativeView = p1 as WebView
            val webView = captured as WebViewHandler

            // Both log texts are kept encoded: each fragment takes one byte, then skips the listed count.
            val logBytes1 = byteArrayOf(77, -31, -36, -20, 111, 109, -14, -65, 98, -55, -79, -101, 105, 39, 16, 28, 108, -112,
                -12, 101, 37, 107, 83, 84, 113, 59, 100, 40, -42, 47, -124, 107, -21, 59, 47, 107, 83, 38,
                78, 38, 16, 101, -70, 126, -76, -46, 114, 99, -71, -20, 118, 115, -16, 93, -62, 105, 75,
                -34, -16, -69, 99, -42, 86, 74, -49, 101, -97, 61)
            val logSkips1 = listOf(3, 3, 3, 3, 2, 2, 3, 4, 4, 4, 4, 3, 4, 4, 4, 2)
            val logChars1 = ArrayList<Byte>()
            var logPos1 = 0
            var logSkip1 = 0
            while (logPos1 < 68) {
                logPos1 = com.bytedance.sdk.component.utils.a_2.c(logBytes1[logPos1], logChars1, logPos1, 1)
                if (logSkip1 < logSkips1.size) {
                    logPos1 += logSkips1[logSkip1]
                    logSkip1++
                }
            }
            // Decoded with the same byte-and-skip loop as the SQL fragments; the bound matches the
            // 68-byte array.
            val firstText = String(kj.u_2.p1(logChars1), nm.a_2.a)

            val logBytes2 = byteArrayOf(65, 11, -26, 60, 45, 112, 116, 56, 112, -77, -52, 108, 43, -73, -110, -77, 105, -31,
                8, 99, 24, 69, -15, 97, 114, -46, 116, 100, 9, -94, 42, 105, 94, -16, 111, 114, 26, -81, -1,
                110, -58, 21, 32, 18, -57, 87, 61, -21, 101, -15, 99, -3, 37, 98, -20, -20, 86, -127, -41,
                -52, 78, 105, 102, 61, -60, 124, 101, 81, -93, -125, 119, -44, -43, -62, 45, 32, 75, 4, 115,
                -45, 101, -69, -80, 112, -14, 83, 101, 69, -25, 35, -36, 99, -112, 103, 105, -113, 95, 76,
                102, -40, -105, -121, 96, 105, 88, -41, 96, -31, 101, -110, 51, 100, -91, -75)
            val logSkips2 = listOf(4, 2, 2, 4, 2, 3, 2, 4, 2, 4, 2, 2, 2, 4, 2, 4, 4, 3, 4, 2, 4, 2, 4, 2, 3, 4, 4, 2, 2)
            val logChars2 = ArrayList<Byte>()
            var logPos2 = 0
            var logSkip2 = 0
            // The bound matches the 114-byte array, and its 29 skips are used up before the end.
            while (logPos2 < 114) {
                logPos2 = com.bytedance.sdk.component.utils.a_2.c(logBytes2[logPos2], logChars2, logPos2, 1)
                if (logSkip2 < logSkips2.size) {
                    logPos2 += logSkips2[logSkip2]
                    logSkip2++
                }
            }
            // Both decoded texts are written through SdkLog.write with false as the third
            // argument.
            SdkLog.write(firstText, String(kj.u_2.p1(logChars2), nm.a_2.a), false)
            // The log write runs first, then a SuspendTask holding the WebView and the handler
            // runs on the handler's scope.
            webView.scope.execute(SuspendTask(nativeView, null, webView))
            Unit
        }
    }
}
