/*
 * Runs one of thirty suspend bodies picked by caseId, each using a payload of one fixed type. The
 * bodies cover loaders, delayed navigation, flow collectors, session reset, event reporting and
 * logging. A caller builds a task with caseId and payload, then calls invoke with a scope and a
 * completion; invoke makes a fresh task and runs invokeSuspend on it. Every body shares the
 * integer label CoroutineDispatchersIO: 0 before the first run, 1 or 2 after a suspension point,
 * and any other value ends in an illegal-state error. When a body suspends it returns
 * COROUTINE_SUSPENDED and is later re-entered through invokeSuspend with the awaited result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import android.util.Base64
import androidx.compose.runtime.snapshotFlow
import app.dispatch2.DispatchLambda
import b1.StateHolder
import app.payment.StateCollector
import app.device.FeatureLog
import app.envscan.SnapshotCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.swiperefresh.SliderState
import np.MutateBlock
import app.spay.ActionModel
import app.spay.ActionScreenModel
import app.spay.BankAuthResult
import app.spay.DenyBlockStatus
import app.spay.DenyStatus
import app.spay.ErrorResult
import app.spay.EventDispatcher
import app.spay.FakeBankAuthModel
import app.spay.FormModel
import app.spay.FraudCheckModel
import app.spay.FraudMonMode
import app.spay.FraudMonModel
import app.spay.HandlePayResult
import app.spay.ListModel
import app.spay.MerchantDataNullException
import app.spay.ObjectSingletonEvent
import app.spay.OtpReviewStatus
import app.spay.PayScreenModel
import app.spay.PaymentHandlerTask
import app.spay.PaymentModel
import app.spay.ProgressBar2
import app.spay.ReviewHintStatus
import app.spay.ReviewStatus
import app.spay.RevokeRefreshTokenUseCaseParams
import app.spay.RevokeTokenModel
import app.spay.ScreenRouter
import app.spay.SdkStateStore
import app.spay.SelectionModel
import app.spay.SelectionStateHolder
import app.spay.SessionStarter
import app.spay.ShowPaymentEvent
import app.spay.StartSdkAuthEvent
import app.spay.StartupModel
import app.spay.StatusModel
import app.spay.TimeoutEvent
import app.spay.TransformBlock
import p.SnapshotModel
import ru.fp.sdk.corext.ConfigWatcher
import ru.fp.sdk.corext.EventService
import ru.fp.sdk.corext.FlowDispatcher
import ru.fp.sdk.corext.IdentifierHolder
import ru.fp.sdk.corext.LabelKind
import ru.fp.sdk.corext.MappedFlow
import ru.fp.sdk.corext.PayloadBuilder
import ru.fp.sdk.corext.Preloader
import ru.fp.sdk.corext.ReadyState
import ru.fp.sdk.corext.ResetBlock
import ru.fp.sdk.corext.SdkLogger
import ru.fp.sdk.corext.SessionCleaner
import ru.fp.sdk.corext.SessionHandle
import ru.fp.sdk.corext.SessionRegistry
import ru.fp.sdk.corext.StartupState
import ru.fp.sdk.corext.StateWatcher
import ru.fp.sdk.corext.StatusWatcher
import ru.fp.sdk.corext.SyncManager
import ru.fp.sdk.corext.TickerModel
import ru.fp.sdk.corext.TokenRefresher
import ru.fp.sdk.corext.UpdateWatcher
import ru.fp.sdk.corext.ValueCollector
import spay.sdk.RedirectActivity
import spay.sdk.domain.model.FakeBankAuthData
import spay.sdk.domain.model.HelperScenario
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.request.SdkAuthRequestBody
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.SessionIdResponseBody
import tm.m_2
import tm.r_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/** Suspend block shared by several screens and services; [caseId] selects the body that runs. */
class CoroutineTask(
    val caseId: Int,
    val payload: Any?,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Resume label read by every branch of invokeSuspend: 0 means the body has not started, and 1
     * (or 2 in case 4) marks the suspension point it is resuming from. Branches set it before the
     * call that can suspend, so a resume lands past that call instead of repeating its side
     * effects.
     */
    var CoroutineDispatchersIO: Int = 0

    /**
     * Builds a fresh task with the same payload, bound to the new completion; p0 is ignored. Ids 0
     * to 28 are copied as they are, and any other id becomes 29, which invokeSuspend sends to its
     * else branch, so caseId 40 and caseId 29 both run the StateWatcher body.
     */
    override fun create(p0: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseId) {
            0 -> CoroutineTask(0, payload, completion)
            1 -> CoroutineTask(1, payload, completion)
            2 -> CoroutineTask(2, payload, completion)
            3 -> CoroutineTask(3, payload, completion)
            4 -> CoroutineTask(4, payload, completion)
            5 -> CoroutineTask(5, payload, completion)
            6 -> CoroutineTask(6, payload, completion)
            7 -> CoroutineTask(7, payload, completion)
            8 -> CoroutineTask(8, payload, completion)
            9 -> CoroutineTask(9, payload, completion)
            10 -> CoroutineTask(10, payload, completion)
            11 -> CoroutineTask(11, payload, completion)
            12 -> CoroutineTask(12, payload, completion)
            13 -> CoroutineTask(13, payload, completion)
            14 -> CoroutineTask(14, payload, completion)
            15 -> CoroutineTask(15, payload, completion)
            16 -> CoroutineTask(16, payload, completion)
            17 -> CoroutineTask(17, payload, completion)
            18 -> CoroutineTask(18, payload, completion)
            19 -> CoroutineTask(19, payload, completion)
            20 -> CoroutineTask(20, payload, completion)
            21 -> CoroutineTask(21, payload, completion)
            22 -> CoroutineTask(22, payload, completion)
            23 -> CoroutineTask(23, payload, completion)
            24 -> CoroutineTask(24, payload, completion)
            25 -> CoroutineTask(25, payload, completion)
            26 -> CoroutineTask(26, payload, completion)
            27 -> CoroutineTask(27, payload, completion)
            28 -> CoroutineTask(28, payload, completion)
            else -> CoroutineTask(29, payload, completion)
        }
    }

    /**
     * Starts a new run for the given completion and returns what the body returns, either its
     * value or COROUTINE_SUSPENDED. Only cases 1 and 18 go through create; the others build the
     * task directly, which gives the same result for ids 0 to 28.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return when (caseId) {
            1, 18 -> (create(scope, completion) as CoroutineTask).invokeSuspend(Result.success(kotlin.Unit))
            10, 22, 28 -> {
                CoroutineTask(caseId, payload, completion).invokeSuspend(Result.success(kotlin.Unit))
                // For cases 10, 22 and 28 the body's own return value is dropped, and the caller
                // always gets COROUTINE_SUSPENDED, even when the body ended without suspending.
                COROUTINE_SUSPENDED
            }
            else -> CoroutineTask(caseId, payload, completion).invokeSuspend(Result.success(kotlin.Unit))
        }
    }

    /**
     * Runs or resumes the body chosen by caseId. On first entry from invoke, p0 is success with
     * Unit; otherwise it holds the value or exception that the awaited call finished with. Each
     * branch calls throwOnFailure first, so a failed await rethrows here instead of being read as
     * a value.
     */
    public override fun invokeSuspend(p0: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseId) {
            // Hands this task to the m_2 payload as its continuation and returns that result
            // unchanged. If the call suspended, the later resume at label 1 returns the value it
            // resumed with.
            0 -> {
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    val m = payload as m_2
                    CoroutineDispatchersIO = 1
                    return m(this)
                }
                if (CoroutineDispatchersIO != 1) {
                    // A label other than 0 or 1 means a resume arrived without a prior start, and
                    // FeatureLog raises it as an illegal state. The same guard closes every branch
                    // below.
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                p0.throwOnFailure()
                return p0.value
            }
            1 -> {
                val p = payload as SliderState
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    // Only a disabled slider runs the mutation. When enabled is true, the body
                    // returns Unit at once and the label stays 0.
                    if (!(p.enabled.value as Boolean)) {
                        CoroutineDispatchersIO = 1
                        val r = runSuspending {
                            // The mutation runs through the slider's mutatorMutex with MutateBlock
                            // id 2. If it suspends, the task resumes at label 1 and has nothing
                            // left to do but return Unit.
                            p.mutatorMutex.mutate(block = MutateBlock(2, p, null) as suspend () -> Any?)
                        }
                        if (r === suspended) return suspended
                    }
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return kotlin.Unit
            }
            2 -> {
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    val g = payload as StartupModel
                    CoroutineDispatchersIO = 1
                    // load gets this task as its continuation. If loading suspends, the task
                    // resumes at label 1 and only returns Unit.
                    if (g.load(this) === suspended) return suspended
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return kotlin.Unit
            }
            3 -> {
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    // With no pending action there is nothing to run, so the body returns Unit
                    // without moving the label.
                    val w = (payload as ActionModel).pendingAction ?: return kotlin.Unit
                    CoroutineDispatchersIO = 1
                    val b2 = w.block
                    // A pending action without a block still moves the label to 1 and ends with
                    // Unit. A block that is present is called directly, with this task as its
                    // continuation.
                    if (b2 != null) {
                        val r = (b2 as Function1<Continuation<Any?>, Any?>).invoke(this)
                        if (r === suspended) return suspended
                    }
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return kotlin.Unit
            }
            // Two suspension points in a row: a 500 ms delay (label 1), then bank authentication
            // (label 2). A resume at label 1 falls through to authentication. A resume at label 2
            // takes the BankAuthResult from p0 and goes straight to finishRedirect.
            4 -> {
                val activity = payload as RedirectActivity
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    CoroutineDispatchersIO = 1
                    if (runSuspending { delay(500L) } === suspended) return suspended
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else if (CoroutineDispatchersIO == 2) {
                    p0.throwOnFailure()
                    return finishRedirect(p0.value as BankAuthResult, activity)
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val auth = activity.bankAuthenticator
                // The label moves to 2 before authenticate, so a suspended authentication resumes
                // into the label-2 branch with its result in p0.
                CoroutineDispatchersIO = 2
                val r = auth.authenticate(activity, 1, this)
                if (r === suspended) return suspended
                // Reached only when authenticate did not suspend, so its return value is the
                // result itself.
                return finishRedirect(r as BankAuthResult, activity)
            }
            5 -> {
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    val w = (payload as PaymentModel).paymentHandler
                    CoroutineDispatchersIO = 1
                    // The handler's task is created with this task as its completion and started
                    // at once. If it suspends, this task resumes at label 1 after the handler
                    // finishes.
                    if ((w.create(this) as PaymentHandlerTask).invokeSuspend(Result.success(kotlin.Unit)) === suspended) return suspended
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return kotlin.Unit
            }
            6 -> {
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    CoroutineDispatchersIO = 1
                    if ((payload as SessionStarter).start(this) === suspended) return suspended
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return kotlin.Unit
            }
            7 -> {
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    val w = (payload as ActionScreenModel).pendingAction ?: return kotlin.Unit
                    CoroutineDispatchersIO = 1
                    val b2 = w.block
                    if (b2 != null) {
                        val r = (b2 as Function1<Continuation<Any?>, Any?>).invoke(this)
                        if (r === suspended) return suspended
                    }
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return kotlin.Unit
            }
            8 -> {
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    CoroutineDispatchersIO = 1
                    if ((payload as FraudCheckModel).loadFraudCheckForm(this) === suspended) return suspended
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return kotlin.Unit
            }
            9 -> {
                val kv1 = payload as FakeBankAuthModel
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    CoroutineDispatchersIO = 1
                    // No call on the label-0 path suspends: the cached cardsResponse is read from
                    // the store, and its data becomes the session body. A missing cardsResponse
                    // still completes the flow, with a null body.
                    val src = kv1.source
                    val c = (src.store as SdkStateStore).cardsResponse
                    if (c != null) {
                        val response = c.data
                        return finishSessionFlow(kv1, response as SessionIdResponseBody?)
                    }
                    return finishSessionFlow(kv1, null)
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                    // The label-1 path takes the session body from the resume value. A null there
                    // is passed on and gives a null state and nonce.
                    return finishSessionFlow(kv1, p0.value as SessionIdResponseBody?)
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            10 -> {
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    val sq1 = payload as SelectionModel
                    CoroutineDispatchersIO = 1
                    val flow = (sq1.stateHolder as SelectionStateHolder).state
                    // Collects the selection state with StateCollector id 19. The label moves to 1
                    // first, so a resume after collection goes straight to the code below.
                    if (runSuspending { flow.collect(StateCollector(sq1, 19)) } === suspended) return suspended
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Runs once collection has ended, whether it ended at once or through a resume.
                // This body then returns null rather than Unit.
                ta.a_2.j()
                return null
            }
            11 -> {
                val ik = payload as RevokeTokenModel
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    val v = ik.revokeRefreshTokenUseCase
                    // merchantData is read before the label moves. A missing value throws
                    // MerchantDataNullException on first entry, and the task stays at label 0.
                    val data = (ik.store as SdkStateStore).merchantData
                        ?: throw MerchantDataNullException.INSTANCE
                    val authorization = data.authorization
                    CoroutineDispatchersIO = 1
                    // The revoke use case runs on Dispatchers.IO with the merchant authorization
                    // and a DispatchLambda (id 19) built on the model. This task resumes at label
                    // 1 when it finishes.
                    if (v.execute(RevokeRefreshTokenUseCaseParams(authorization, DispatchLambda(ik, 19)), Dispatchers.IO, this) === suspended) {
                        return suspended
                    }
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return kotlin.Unit
            }
            12 -> {
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    CoroutineDispatchersIO = 1
                    // Waits 350 ms before choosing the next screen; a resume at label 1 lands on
                    // the same navigation code.
                    if (runSuspending { delay(350L) } === suspended) return suspended
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val m = payload as PayScreenModel
                val w = m.router
                val t = m.resources as SdkStateStore
                // Navigation choice, traced. Strategy PayWithPartsOnly navigates with
                // ObjectSingletonEvent. Any other strategy with helper scenario BNPL sets the
                // strategy to PartsStartPay and still navigates with ObjectSingletonEvent. All
                // remaining cases navigate with ShowPaymentEvent(cacheResult, false).
                val e = (t.payStrategy.value as PayStrategy) == PayStrategy.PayWithPartsOnly
                var a2 = ObjectSingletonEvent.INSTANCE
                if (!e) {
                    if (t.helperScenario == HelperScenario.BNPL) {
                        val pay = PayStrategy.PartsStartPay
                        t.mutablePayStrategy.value = pay
                    } else {
                        val value = m.cacheResult
                        a2 = ShowPaymentEvent(value, false)
                    }
                }
                (w as ScreenRouter).navigate(a2)
                return kotlin.Unit
            }
            13 -> {
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    CoroutineDispatchersIO = 1
                    // The form state loads with this task as its continuation; the label-1 resume
                    // only returns Unit.
                    if ((payload as FormModel).loadFormState(this) === suspended) return suspended
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return kotlin.Unit
            }
            14 -> {
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    val ks1 = payload as FraudMonModel
                    CoroutineDispatchersIO = 1
                    val w = ks1.interactor
                    val x = ks1.stateFlow
                    // Maps the interactor status to a FraudMonMode emitted on stateFlow:
                    // DenyBlockStatus gives DENY_BLOCK_MODE, DenyStatus gives DENY_MODE,
                    // OtpReviewStatus gives OTP_REVIEW_MODE and ReviewHintStatus gives
                    // REVIEW_HINT_MODE. ReviewStatus and any other status emit nothing.
                    val a2 = w.status
                    if (a2 is DenyBlockStatus) {
                        runSuspending { x.emit(FraudMonMode.DENY_BLOCK_MODE) }
                    } else if (a2 is DenyStatus) {
                        runSuspending { x.emit(FraudMonMode.DENY_MODE) }
                    } else if (a2 is OtpReviewStatus) {
                        runSuspending { x.emit(FraudMonMode.OTP_REVIEW_MODE) }
                    } else if (a2 is ReviewHintStatus) {
                        runSuspending { x.emit(FraudMonMode.REVIEW_HINT_MODE) }
                    } else {
                        a2 == ReviewStatus.INSTANCE
                    }
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return kotlin.Unit
            }
            15 -> {
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    CoroutineDispatchersIO = 1
                    // After a 2000 ms wait, the dispatcher obtained from the ProgressBar2 payload
                    // receives a TimeoutEvent. If the delay fails, throwOnFailure rethrows and no
                    // event is sent.
                    if (runSuspending { delay(2000L) } === suspended) return suspended
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ((payload as ProgressBar2).get() as EventDispatcher).dispatch(TimeoutEvent())
                return kotlin.Unit
            }
            16 -> {
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    CoroutineDispatchersIO = 1
                    if ((payload as StatusModel).load(this) === suspended) return suspended
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return kotlin.Unit
            }
            17 -> {
                // itemsState is read once, before the label check, so the label-0 and label-1
                // paths update the same state after the 300 ms wait.
                val w1 = (payload as ListModel).itemsState
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    CoroutineDispatchersIO = 1
                    if (runSuspending { delay(300L) } === suspended) return suspended
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The new value is computed from the current value, read twice: once cast to Set
                // and once to Iterable, passed through the bo.b_2.Y and kj.u_2.A0 helpers. The Set
                // cast fails unless the current value is a Set.
                w1.value = bo.b_2.Y(w1.value as Set<*>, kj.u_2.A0(w1.value as Iterable<*>))
                return kotlin.Unit
            }
            18 -> {
                val m = payload as SnapshotModel
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    CoroutineDispatchersIO = 1
                    // snapshotFlow over DispatchLambda id 21 is passed with TransformBlock id 15
                    // to r_2.y, and the result is collected into SnapshotCollector id 1. The body
                    // returns Unit only after that collection ends.
                    val f2 = r_2.y(snapshotFlow(DispatchLambda(m, 21)), TransformBlock(15, m, null))
                    val g = SnapshotCollector(m, 1)
                    if (runSuspending { f2.collect(g) } === suspended) return suspended
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return kotlin.Unit
            }
            19 -> {
                val de = payload as EventService
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    CoroutineDispatchersIO = 1
                    // The identifier string is taken as UTF-8 bytes, hashed by PayloadBuilder.hash
                    // and Base64-encoded with flag 2, which in android.util.Base64 is NO_WRAP, so
                    // the text contains no line breaks.
                    val s = Base64.encodeToString(
                        PayloadBuilder.hash(((de.identifierSource as IdentifierHolder).identifier.value as String).toByteArray(Charsets.UTF_8)),
                        2,
                    )
                    val builder = StringBuilder()
                    val bs = byteArrayOf(83, -63, 35, 6, 116, 107, 59, 97, 109, -108, -87, 16, 114, 3, -103, 116, -5, 54, 96, -15, 101, 29, 90, -14, 100, 99, -65, -78, 0, 32, -14, -14, 119, 91, -126, 120, 23, 105, -100, 88, 105, -126, 116, -100, 83, 104, 127, -55, -41, 53, 32, -105, 112, -88, 108, -112, 77, -85, -64, 101, 120, -97, -27, 118, -107, 50, 127, -68, 101, -71, 27, -25, 73, 108, -59, 81, -115, 32, -75, 107, -75)
                    val integers = listOf(3, 2, 4, 2, 4, 3, 4, 2, 4, 4, 2, 4, 3, 4, 3, 4, 4, 3, 3)
                    // Text pieces are rebuilt from byte tables by decodeBytes and read as UTF-8.
                    // The report text is the first piece, then the text for the current LabelKind,
                    // then the second piece, then the hashed identifier.
                    val list1 = CoroutineTask.decodeBytes(bs, integers, 81)
                    val bs1 = list1.toByteArray()
                    builder.append(String(bs1, Charsets.UTF_8)).append(FlowDispatcher.decodeLabel(de.labelState.value as LabelKind))
                    val bs2 = byteArrayOf(44, -88, -6, 70, 32, 46, -22, -18, -18, 104, 11, 89, 97, 10, 76, 89, 115, 88, -114, 93, 104, 55, 15, -43, -38, 101, -125, -63, 100, -91, 100, 32, -4, 125, -6, 65, 96, -37, 110, -59, -39, 88, -53, 100, 44, 61, -14, 9, 114, 27, -54, 111, 111, 26, 105, 117, 72, 100, 0, 25, 60, 73, 92, 111, -115, 66, 100, -60, -122, 15, 32, 29, 54, 31, 113)
                    val integers1 = listOf(3, 4, 2, 3, 3, 4, 2, 2, 3, 2, 4, 4, 2, 2, 2, 3, 4, 3, 4)
                    val list3 = CoroutineTask.decodeBytes(bs2, integers1, 75)
                    val bs3 = list3.toByteArray()
                    val o3 = de.report(builder.append(String(bs3, Charsets.UTF_8)).append(s).toString(), this)
                    if (o3 === suspended) return suspended
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Set only after the report call returns or resumes with success. A failed report
                // rethrows at throwOnFailure and leaves the flag as it was.
                val f2 = de.reported
                f2.value = true
                return kotlin.Unit
            }
            20 -> {
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    val d1 = (payload as TickerModel).ticks
                    // The timestamp is taken before emitting, so a suspended emit still delivers
                    // the time at which the task ran, not the time the collector accepted it.
                    val now = System.currentTimeMillis()
                    CoroutineDispatchersIO = 1
                    if (runSuspending { d1.emit(now) } === suspended) return suspended
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return kotlin.Unit
            }
            21 -> {
                val rc = payload as SessionCleaner
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    // Clears state in a fixed order: both component states, the current handle,
                    // pending and the global active session are all set to null before any reset
                    // work starts.
                    val b2 = rc.components
                    val d1 = rc.current
                    val value = b2.value
                    value.first.state.value = null
                    value.second.state.value = null
                    // The current handle is captured before it is nulled, because ResetBlock
                    // receives that old handle; reading it after the clear would give null.
                    val value1 = d1.value as SessionHandle?
                    d1.value = null
                    rc.pending.value = null
                    SessionRegistry.activeSession.value = null
                    CoroutineDispatchersIO = 1
                    val r = runSuspending {
                        // The reset runs on Dispatchers.Default with the captured handle, and the
                        // task resumes at label 1 when it ends.
                        withContext(Dispatchers.Default, ResetBlock(value1, null, 0) as suspend CoroutineScope.() -> Any?)
                    }
                    if (r === suspended) {
                        return suspended
                    }
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The logger sink is cleared last, after the reset has finished, so anything
                // logged during the reset can still reach it.
                SdkLogger.sink.value = null
                return kotlin.Unit
            }
            22 -> {
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    val zh = payload as ConfigWatcher
                    val d1 = zh.config.state as MutableStateFlow<*>
                    CoroutineDispatchersIO = 1
                    // Collecting a StateFlow does not finish normally, so the body returns
                    // COROUTINE_SUSPENDED right after starting collection. ValueCollector id 4
                    // receives each config value.
                    runSuspending { d1.collect(ValueCollector(zh, 4)) }
                    return suspended
                }
                if (CoroutineDispatchersIO == 1) {
                    // A resume at label 1 never yields a value: whatever TextSteps.i builds from
                    // the resume value is thrown.
                    throw androidx.compose.foundation.text.modifiers.TextSteps.i(p0.value)
                }
                FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            23 -> {
                val q6 = payload as SyncManager
                val w1 = q6.isLoading
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    // isLoading turns true before the wait for readiness and returns to false only
                    // after the log line. A failed wait therefore rethrows at throwOnFailure and
                    // leaves isLoading true.
                    w1.value = true
                    CoroutineDispatchersIO = 1
                    if (PayloadBuilder.awaitReady(q6.readyState.ready, this) === suspended) return suspended
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val s = SyncManager.TAG
                // pendingCount(true) is read only after readiness. Its value sits between two text
                // pieces rebuilt by decodeBytes in the logged message.
                val a2 = q6.pendingCount(true)
                val a3 = SdkLogger.sink
                val s1 = SyncManager.TAG
                val builder = StringBuilder()
                val bs = byteArrayOf(83, 1, -116, -65, 68, -95, -84, 75, -58, -90, 32, 113, 33, 119, 27, -16, -23, 105, -58, -70, 120, 61, 108, -12, 68, 59, -68, 108, 21, 24, 119, 32, 25, 76, -106, 115, 33, 43, 101, 103, -112, 21, 110, -70, -40, 102, 26, 100, 30, -52, 104, -27, 32, 63, 43)
                val integers = listOf(3, 2, 2, 2, 3, 4, 4, 3, 3, 2, 3, 4, 4, 2)
                val list1 = CoroutineTask.decodeBytes(bs, integers, 55)
                val bs1 = list1.toByteArray()
                val builder1 = builder.append(String(bs1, Charsets.UTF_8)).append(a2)
                val bs2 = byteArrayOf(32, 125, 45, 57, 45, 112, 88, -13, 20, 97, 65, -70, 18, 99, -57, 110, 107, -1, 108, 112, -23, 101, -72, 11, -44, -104, 116, 54, 46, -80, 115, 110, 121, 32, -33, -51, 78, 97, -37, -43, 119, -119, 102, -25, -45, -49, 116, 119, -36, 11, 101, -6, -90, 114, 38, -8, 32, -102, 10, 99, 56, 109, -20, -117, 111, 104, 21, -97, 43, 110, 42, -49, 88, -124, 110, -79, 49, 101, 92, -15, -121, 99, -81, 30, 20, 116, 29, 36, -17, 105, -64, 64, 111, -44, 125, -105, 94, 110, 122, 108, 70, 53, 32, -45, -3, 126, -26, 104, -87, 7, -59, 97, -103, 124, 20, 116, 115, -9, 74, -74, 32, 77, -54, 125, -65, 114, -61, 98, -12, 101, 9, 87, -113, 115, 88, 118, 116, -2, 3, 111, 13, -65, 114, -2, 63, 101, -81, 109, 42, -59, 100, 113, 74, -22)
                val integers1 = listOf(4, 3, 3, 2, 4, 4, 3, 2, 3, 4, 3, 3, 2, 2, 2, 4, 4, 4, 2, 3, 3, 3, 2, 4, 4, 4, 3, 4, 3, 4, 3, 3, 2, 2, 2, 2, 4, 3)
                val list3 = CoroutineTask.decodeBytes(bs2, integers1, 154)
                val bs3 = list3.toByteArray()
                SdkLogger.log(s1, 12, builder1.append(String(bs3, Charsets.UTF_8)).toString(), null)
                w1.value = false
                // refresh runs only after isLoading has been reset to false.
                SyncManager.refresh(q6, false, 7)
                return kotlin.Unit
            }
            24 -> {
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    CoroutineDispatchersIO = 1
                    if ((payload as Preloader).load(this) === suspended) return suspended
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return kotlin.Unit
            }
            25 -> {
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    CoroutineDispatchersIO = 1
                    // TokenRefresher.refresh receives the payload itself and this task; the
                    // label-1 resume only returns Unit.
                    if (TokenRefresher.refresh(payload as TokenRefresher, this) === suspended) return suspended
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return kotlin.Unit
            }
            26 -> {
                val zj = payload as StatusWatcher
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    val b2 = zj.source.state
                    // The source state is wrapped in MappedFlow with argument 0, passed through
                    // r_2.n and collected by StateCollector id 29. The body returns Unit once that
                    // collection ends.
                    val i3 = r_2.n(MappedFlow(b2, 0))
                    val k1 = StateCollector(zj, 29)
                    CoroutineDispatchersIO = 1
                    if (runSuspending { i3.collect(k1) } === suspended) {
                        return suspended
                    }
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return kotlin.Unit
            }
            27 -> {
                val q = payload as com.google.firebase.messaging.q_2
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    // Waits on the ready value from the payload's f field, cast to ReadyState. The
                    // label moves to 1 first, so a resumed wait goes on to the update below.
                    val w1 = (q.f as ReadyState).ready
                    CoroutineDispatchersIO = 1
                    if (PayloadBuilder.awaitReady(w1, this) === suspended) {
                        return suspended
                    }
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val f2 = (q.e as StateHolder).state as MutableStateFlow<Any?>
                var o2: Any?
                do {
                    o2 = f2.value
                } while (!f2.compareAndSet(o2, StartupState(true)))
                return kotlin.Unit
            }
            28 -> {
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    val n9 = payload as UpdateWatcher
                    val d1 = n9.holder.state as MutableStateFlow<*>
                    CoroutineDispatchersIO = 1
                    // Same shape as case 22. The holder's StateFlow is collected by StateCollector
                    // id 23, and the body reports COROUTINE_SUSPENDED right after starting
                    // collection.
                    runSuspending { d1.collect(StateCollector(n9, 23)) }
                    return suspended
                }
                if (CoroutineDispatchersIO == 1) {
                    // Resuming here always throws what TextSteps.i builds from the resume value,
                    // as in case 22.
                    throw androidx.compose.foundation.text.modifiers.TextSteps.i(p0.value)
                }
                FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            else -> {
                val m0 = payload as StateWatcher
                if (CoroutineDispatchersIO == 0) {
                    p0.throwOnFailure()
                    val b2 = m0.source.state
                    // Body for id 29 and for any id outside 0 to 28. The source state passes
                    // through MappedFlow with argument 2 and through r_2.n, and ValueCollector id
                    // 2 collects it.
                    val i3 = r_2.n(MappedFlow(b2, 2))
                    CoroutineDispatchersIO = 1
                    if (runSuspending { i3.collect(ValueCollector(m0, 2)) } === suspended) return suspended
                } else if (CoroutineDispatchersIO == 1) {
                    p0.throwOnFailure()
                } else {
                    FeatureLog.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return kotlin.Unit
            }
        }
    }

    /** Starts [block] with this task as its continuation; yields its result or [COROUTINE_SUSPENDED]. */
    private fun <T> runSuspending(block: suspend () -> T): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Navigates from the bank-auth result. Success sends StartSdkAuthEvent with the auth data and
     * the SBOL method. Failure sends HandlePayResult wrapping ErrorResult(ErrorEntity.Unknown), so
     * no detail from the result is passed on.
     */
    private fun finishRedirect(eh: BankAuthResult, activity: RedirectActivity): Any {
        val b2 = activity.viewModel
        val h = b2.router
        if (eh.isSuccessful) {
            val a2 = eh.authData
            val b3 = StartSdkAuthEvent(a2, SdkAuthRequestBody.AuthMethod.SBOL)
            (h as ScreenRouter).navigate(b3)
        } else {
            val unknown = ErrorEntity.Unknown
            val ed1 = ErrorResult(unknown)
            val ch = HandlePayResult(ed1)
            (h as ScreenRouter).navigate(ch)
        }
        return kotlin.Unit
    }

    /**
     * Replaces the model's mutableState with FakeBankAuthData built from four values: the flag
     * true, the session body's state, its nonce and a fixed identifier literal. State and nonce
     * are both null when the body is null.
     */
    private fun finishSessionFlow(kv1: FakeBankAuthModel, body: SessionIdResponseBody?): Any {
        val w = kv1.mutableState
        val s = body?.state
        val s1 = body?.nonce
        val data = FakeBankAuthData(true, s, s1, "E9604229-C3CC-D584-070A-DE59D36A78C3")
        w.value = data
        return kotlin.Unit
    }

    companion object {
        /** Picks bytes out of [bs], skipping ahead by the distances in [integers], until [count] is reached. */
        @JvmStatic
        private fun decodeBytes(bs: ByteArray, integers: List<Int>, count: Int): ArrayList<Byte> {
            val list1 = ArrayList<Byte>()
            var i3 = 0
            var i4 = 0
            // Each pass hands the byte at the current index to the a_2.c helper and takes its
            // return as the new index, then adds the next step from integers. Once the steps run
            // out, only the helper's return moves the index. The loop stops when the index reaches
            // count; an index at or past bs.size before then makes bs[i3] throw.
            while (i3 < count) {
                i3 = com.bytedance.sdk.component.utils.a_2.c(bs[i3], list1, i3, 1)
                if (i4 < integers.size) {
                    i3 += integers[i4]
                    i4++
                }
            }
            return list1
        }
    }
}
