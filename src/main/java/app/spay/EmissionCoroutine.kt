/*
 * Runs thirty different coroutine bodies from one suspend lambda class, chosen by the kind fixed
 * at construction: kinds 0 to 28 each have their own branch, and every other value shares the last
 * one. A caller stores captured values in primary and secondary. The coroutine machinery then
 * calls create or invoke with a completion, which builds a fresh instance of the same kind and
 * drives invokeSuspend. invokeSuspend picks the body by kind and the resume point by label: label
 * 0 starts the body, higher labels continue after a suspension, and any label the body never sets
 * throws. The bodies collect flows into view collectors, write to databases, poll and load
 * sessions, load images, emit heartbeat ticks, refresh tokens, drain upload queues and dispatch
 * requests.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.spay

import android.app.Activity
import android.content.ContentValues
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import collectors.ViewCollector
import flows.ScreenStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import ru.fp.sdk.corext.AlternatePhoneEvent
import ru.fp.sdk.corext.CoreComponent
import ru.fp.sdk.corext.DatabaseAction
import ru.fp.sdk.corext.EventBatch
import ru.fp.sdk.corext.EventColumns
import ru.fp.sdk.corext.EventDatabase
import ru.fp.sdk.corext.EventRecord
import ru.fp.sdk.corext.EventSender
import ru.fp.sdk.corext.EventTables
import ru.fp.sdk.corext.FallbackPhoneEvent
import ru.fp.sdk.corext.Heartbeat
import ru.fp.sdk.corext.KeyRequest
import ru.fp.sdk.corext.KeyedRequest
import ru.fp.sdk.corext.PhoneEvent
import ru.fp.sdk.corext.PhoneEventOrigin
import ru.fp.sdk.corext.PhoneStatePermissionWatcher
import ru.fp.sdk.corext.PrimaryPhoneEvent
import ru.fp.sdk.corext.QueueRequest
import ru.fp.sdk.corext.RequestDispatcher
import ru.fp.sdk.corext.ScreenWatcher
import ru.fp.sdk.corext.SessionInfo
import ru.fp.sdk.corext.SessionLoadTask
import ru.fp.sdk.corext.SessionManager
import ru.fp.sdk.corext.SessionRepository
import ru.fp.sdk.corext.SessionSnapshot
import ru.fp.sdk.corext.SessionState
import ru.fp.sdk.corext.SnapshotTask
import ru.fp.sdk.corext.SyncCollector
import ru.fp.sdk.corext.SyncTarget
import ru.fp.sdk.corext.TokenRefresher
import ru.fp.sdk.corext.UploadQueue
import ru.fp.sdk.corext.UploadTask
import spay.sdk.RedirectActivity
import store.StateStore
import tasks.PollTask

/**
 * Passes arity 2 to SuspendLambda to match Function2, whose first argument is the lambda's
 * receiver or parameter and whose second is the continuation resumed when the body ends.
 */
class EmissionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the current kind's body, where 0 means not started. Each body sets it
     * before a suspending call, so the next invokeSuspend continues right after that call.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the body invokeSuspend runs. It is set once per instance and passed on by create and
     * invoke, so any value outside 0..28 falls into the last branch, which treats its captures as
     * a SessionState and a String.
     */
    @JvmField
    val kind: Int

    /**
     * Second capture, cast per kind: a view for the collector kinds, a String for kinds 16, 21, 22
     * and the last branch, and the owning object such as Heartbeat or UploadQueue for the kinds
     * that take their argument into primary.
     */
    @JvmField
    val secondary: Any?

    @JvmField
    var primary: Any? = null

    /**
     * Stores both captures as given; they are cast only later, according to kind.
     */
    constructor(primary: Any?, secondary: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Leaves primary null. Kinds 19, 22, 25, 26 and 27 fill it with the lambda's argument, and
     * kinds 7 and 15 use it only to hold a value across their single suspension.
     */
    constructor(kind: Int, secondary: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = kind
        this.secondary = secondary
    }

    /**
     * Typed for a flow in primary, with the continuation second; the differing parameter order
     * keeps its JVM signature apart from the other two constructors.
     */
    constructor(primary: Flow<*>, completion: Continuation<Any?>?, secondary: Any?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Makes a fresh instance of the same kind bound to completion and casts each capture to the
     * type its kind expects, so a mismatched capture fails here with ClassCastException. For kinds
     * 19, 22, 25, 26 and 27 the lambda argument value becomes the new instance's primary.
     */
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (kind) {
            0 -> EmissionCoroutine(primary as StateFlow<*>, continuation, secondary as StatusView, 0)
            1 -> EmissionCoroutine(primary as MutableStateFlow<*>, continuation, secondary as OrderView, 1)
            2 -> EmissionCoroutine(primary as MutableStateFlow<*>, continuation, secondary as ProgressView, 2)
            3 -> EmissionCoroutine(primary as ScreenStateFlow, continuation, secondary as BankListView, 3)
            4 -> EmissionCoroutine(primary as StateFlow<*>, continuation, secondary as CardView, 4)
            5 -> EmissionCoroutine(primary as ScreenStateFlow, continuation, secondary as ConfirmView, 5)
            6 -> EmissionCoroutine(primary as ScreenStateFlow, continuation, secondary as BonusView, 6)
            // Kind 7 captures only its ContentLoader; its body sets primary itself to remember the
            // result flow.
            7 -> EmissionCoroutine(7, secondary as ContentLoader, continuation)
            8 -> EmissionCoroutine(primary as EmissionFragment, secondary as List<*>, continuation, 8)
            9 -> EmissionCoroutine(primary as ScreenStateFlow, continuation, secondary as LoyaltyView, 9)
            10 -> EmissionCoroutine(primary as ScreenStateFlow, continuation, secondary as AuthView, 10)
            11 -> EmissionCoroutine(primary as SessionPoller, secondary as SessionViewModel, continuation, 11)
            12 -> EmissionCoroutine(primary as ScreenStateFlow, continuation, secondary as OrderView, 12)
            13 -> EmissionCoroutine(primary as Flow<*>, continuation, secondary as StatusView, 13)
            14 -> EmissionCoroutine(primary as ScreenStateFlow, continuation, secondary as MethodsView, 14)
            // Kind 15 captures only asyncPainter; its body saves it into primary before
            // suspending.
            15 -> EmissionCoroutine(15, secondary as p.m_2, continuation)
            16 -> EmissionCoroutine(primary as CoreComponent, secondary as String, continuation, 16)
            17 -> EmissionCoroutine(primary as RequestDispatcher, secondary as QueueRequest, continuation, 17)
            18 -> EmissionCoroutine(primary as EventFlow, secondary as SyncTarget, continuation, 18)
            19 -> {
                val coroutine = EmissionCoroutine(19, secondary as Heartbeat, continuation)
                coroutine.primary = value
                coroutine
            }
            20 -> EmissionCoroutine(primary as ScreenWatcher, secondary as Activity, continuation, 20)
            21 -> EmissionCoroutine(primary as PhoneStatePermissionWatcher, secondary as String, continuation, 21)
            22 -> {
                val coroutine = EmissionCoroutine(22, secondary as String, continuation)
                coroutine.primary = value
                coroutine
            }
            23 -> EmissionCoroutine(primary as SessionRepository, secondary as SessionInfo, continuation, 23)
            24 -> EmissionCoroutine(primary as EventDatabase, secondary as EventRecord, continuation, 24)
            25 -> {
                val coroutine = EmissionCoroutine(25, secondary as EventSender, continuation)
                coroutine.primary = value
                coroutine
            }
            26 -> {
                val coroutine = EmissionCoroutine(26, secondary as TokenRefresher, continuation)
                coroutine.primary = value
                coroutine
            }
            27 -> {
                val coroutine = EmissionCoroutine(27, secondary as UploadQueue, continuation)
                coroutine.primary = value
                coroutine
            }
            28 -> EmissionCoroutine(primary as RequestDispatcher, secondary as KeyedRequest, continuation, 28)
            else -> EmissionCoroutine(primary as SessionState, secondary as String, continuation, 29)
        }
        // The unchecked cast lets the new coroutine be returned as Continuation<Unit>, ready for
        // the machinery to resume.
        return created as Continuation<Unit>
    }

    /**
     * Starts a body directly: it builds a fresh instance the same way create does and runs
     * invokeSuspend with a Unit success. It returns the body's result, or COROUTINE_SUSPENDED if
     * the body parked. p1 is used only by the kinds that store it in primary, and by kind 15,
     * which goes through create.
     */
    final override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = p2 as Continuation<Any?>
        return when (kind) {
            0 -> EmissionCoroutine(primary as StateFlow<*>, continuation, secondary as StatusView, 0)
                .invokeSuspend(Result.success(Unit))
            1 -> EmissionCoroutine(primary as MutableStateFlow<*>, continuation, secondary as OrderView, 1)
                .invokeSuspend(Result.success(Unit))
            2 -> EmissionCoroutine(primary as MutableStateFlow<*>, continuation, secondary as ProgressView, 2)
                .invokeSuspend(Result.success(Unit))
            3 -> EmissionCoroutine(primary as ScreenStateFlow, continuation, secondary as BankListView, 3)
                .invokeSuspend(Result.success(Unit))
            4 -> EmissionCoroutine(primary as StateFlow<*>, continuation, secondary as CardView, 4)
                .invokeSuspend(Result.success(Unit))
            5 -> EmissionCoroutine(primary as ScreenStateFlow, continuation, secondary as ConfirmView, 5)
                .invokeSuspend(Result.success(Unit))
            6 -> EmissionCoroutine(primary as ScreenStateFlow, continuation, secondary as BonusView, 6)
                .invokeSuspend(Result.success(Unit))
            7 -> EmissionCoroutine(7, secondary as ContentLoader, continuation)
                .invokeSuspend(Result.success(Unit))
            8 -> EmissionCoroutine(primary as EmissionFragment, secondary as List<*>, continuation, 8)
                .invokeSuspend(Result.success(Unit))
            9 -> EmissionCoroutine(primary as ScreenStateFlow, continuation, secondary as LoyaltyView, 9)
                .invokeSuspend(Result.success(Unit))
            10 -> EmissionCoroutine(primary as ScreenStateFlow, continuation, secondary as AuthView, 10)
                .invokeSuspend(Result.success(Unit))
            11 -> EmissionCoroutine(primary as SessionPoller, secondary as SessionViewModel, continuation, 11)
                .invokeSuspend(Result.success(Unit))
            12 -> EmissionCoroutine(primary as ScreenStateFlow, continuation, secondary as OrderView, 12)
                .invokeSuspend(Result.success(Unit))
            13 -> EmissionCoroutine(primary as Flow<*>, continuation, secondary as StatusView, 13)
                .invokeSuspend(Result.success(Unit))
            14 -> EmissionCoroutine(primary as ScreenStateFlow, continuation, secondary as MethodsView, 14)
                .invokeSuspend(Result.success(Unit))
            // Going through create gives the same instance that building it inline would, because
            // kind 15 captures only secondary.
            15 -> (create(p1, continuation) as EmissionCoroutine).invokeSuspend(Result.success(Unit))
            16 -> EmissionCoroutine(primary as CoreComponent, secondary as String, continuation, 16)
                .invokeSuspend(Result.success(Unit))
            17 -> EmissionCoroutine(primary as RequestDispatcher, secondary as QueueRequest, continuation, 17)
                .invokeSuspend(Result.success(Unit))
            18 -> EmissionCoroutine(primary as EventFlow, secondary as SyncTarget, continuation, 18)
                .invokeSuspend(Result.success(Unit))
            19 -> {
                val coroutine = EmissionCoroutine(19, secondary as Heartbeat, continuation)
                coroutine.primary = p1
                coroutine.invokeSuspend(Result.success(Unit))
                // The heartbeat body loops without end, so the caller is told it suspended and the
                // inner invokeSuspend result is dropped.
                COROUTINE_SUSPENDED
            }
            20 -> EmissionCoroutine(primary as ScreenWatcher, secondary as Activity, continuation, 20)
                .invokeSuspend(Result.success(Unit))
            21 -> EmissionCoroutine(primary as PhoneStatePermissionWatcher, secondary as String, continuation, 21)
                .invokeSuspend(Result.success(Unit))
            22 -> {
                val coroutine = EmissionCoroutine(22, secondary as String, continuation)
                coroutine.primary = p1
                coroutine.invokeSuspend(Result.success(Unit))
            }
            23 -> EmissionCoroutine(primary as SessionRepository, secondary as SessionInfo, continuation, 23)
                .invokeSuspend(Result.success(Unit))
            24 -> EmissionCoroutine(primary as EventDatabase, secondary as EventRecord, continuation, 24)
                .invokeSuspend(Result.success(Unit))
            25 -> {
                val coroutine = EmissionCoroutine(25, secondary as EventSender, continuation)
                coroutine.primary = p1
                coroutine.invokeSuspend(Result.success(Unit))
            }
            26 -> {
                val coroutine = EmissionCoroutine(26, secondary as TokenRefresher, continuation)
                coroutine.primary = p1
                coroutine.invokeSuspend(Result.success(Unit))
            }
            27 -> {
                val coroutine = EmissionCoroutine(27, secondary as UploadQueue, continuation)
                coroutine.primary = p1
                coroutine.invokeSuspend(Result.success(Unit))
            }
            28 -> EmissionCoroutine(primary as RequestDispatcher, secondary as KeyedRequest, continuation, 28)
                .invokeSuspend(Result.success(Unit))
            else -> EmissionCoroutine(primary as SessionState, secondary as String, continuation, 29)
                .invokeSuspend(Result.success(Unit))
        }
    }

    /** Runs a suspending call with this coroutine as its completion, like a direct call inside the state machine. */
    private fun suspendCall(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Reached when label holds a value the current kind's body never assigns.
     */
    private fun resumeError(): Nothing =
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")

    /**
     * Runs or resumes the body chosen by kind. result carries the value or exception of the call
     * that suspended, and each branch calls getOrThrow so a failed call rethrows inside the body.
     * Before each suspending call the body sets label to the next resume point. If the call
     * returns COROUTINE_SUSPENDED, that marker is passed up and the machinery later re-enters here
     * with the call's outcome.
     */
    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            // Kind 0 collects a StateFlow into a StatusCollector built with 0 for the captured
            // StatusView.
            0 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val flow: Flow<*> = primary as StateFlow<*>
                    val collector = StatusCollector(secondary as StatusView, 0)
                    label = 1
                    // If collect returns without suspending, the body ends at once with Unit;
                    // otherwise the marker tells the caller to wait.
                    if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                // Reached only after the collect call suspended and later completed; an exception
                // from collect is rethrown here by getOrThrow.
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> resumeError()
            }

            // Kind 1 collects a MutableStateFlow into an OrderCollector built with 0 for the
            // captured OrderView.
            1 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val flow = primary as MutableStateFlow<*>
                    val collector = OrderCollector(secondary as OrderView, 0)
                    label = 1
                    // Collecting a state flow never completes normally.
                    suspendCall { flow.collect(collector) }
                    COROUTINE_SUSPENDED
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> resumeError()
            }

            // Kind 2 feeds a MutableStateFlow into a ViewCollector built with 5 for the
            // ProgressView.
            2 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val flow = primary as MutableStateFlow<*>
                    val collector = ViewCollector(secondary as ProgressView, 5)
                    label = 1
                    // Collecting a state flow never completes normally.
                    suspendCall { flow.collect(collector) }
                    COROUTINE_SUSPENDED
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> resumeError()
            }

            // Kinds 3, 5, 6, 9, 10 and 14 share this shape with a ScreenStateFlow source; only the
            // view type and the integer given to ViewCollector differ (7, 6, 4, 8, 9 and 15).
            3 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val flow = primary as ScreenStateFlow
                    val collector = ViewCollector(secondary as BankListView, 7)
                    label = 1
                    if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> resumeError()
            }

            // Kind 4 collects a StateFlow into a ViewCollector built with 1 for the CardView.
            4 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val flow: Flow<*> = primary as StateFlow<*>
                    val collector = ViewCollector(secondary as CardView, 1)
                    label = 1
                    if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> resumeError()
            }

            // Kind 5 collects into the ConfirmView's ViewCollector.
            5 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val flow = primary as ScreenStateFlow
                    val collector = ViewCollector(secondary as ConfirmView, 6)
                    label = 1
                    if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> resumeError()
            }

            // Kind 6 collects into the BonusView's ViewCollector.
            6 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val flow = primary as ScreenStateFlow
                    val collector = ViewCollector(secondary as BonusView, 4)
                    label = 1
                    if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> resumeError()
            }

            // Kind 7 loads content on Dispatchers.IO and stores it in the loader's result flow.
            // The flow is saved in primary before suspending because locals do not survive a
            // suspension. On resume at label 1 the flow is read back and the loaded value is taken
            // from result.
            7 -> {
                val flow: MutableStateFlow<Any?>
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val loader = secondary as ContentLoader
                        flow = loader.resultFlow as MutableStateFlow<Any?>
                        val repository = loader.repository
                        primary = flow
                        label = 1
                        // The block passed to withContext is built from the repository, and
                        // whatever it returns becomes the flow's new value; an exception from it
                        // reaches this body through getOrThrow at label 1.
                        loaded = suspendCall {
                            withContext(
                                Dispatchers.IO,
                                com.google.firebase.datastorage.c_2(3, repository, null) as suspend CoroutineScope.() -> Any?
                            )
                        }
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        flow = primary as MutableStateFlow<Any?>
                        loaded = result.getOrThrow()
                    }
                    else -> resumeError()
                }
                // Assigning value publishes to every collector of resultFlow; a StateFlow skips
                // the update when the loaded value equals the current one.
                flow.value = loaded
                Unit
            }

            // Kind 8 authorizes the captured item list through the fragment's emissionsAuth, using
            // the hosting activity, then posts one screen event to the fragment's view model. The
            // fragment stays in primary, so it is available again after resuming.
            8 -> {
                val fragment = primary as EmissionFragment
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val auth = fragment.emissionsAuth
                        val items = secondary as List<*>
                        // requireActivity throws IllegalStateException if the fragment is not
                        // attached, and the cast fails unless the host is a RedirectActivity.
                        val activity = fragment.requireActivity() as RedirectActivity
                        label = 1
                        outcome = suspendCall { auth.authorize(items, activity) }
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> outcome = result.getOrThrow()
                    else -> resumeError()
                }
                val authResult = outcome as AuthResult
                val events = (fragment.requireViewModel() as EmissionViewModel).events
                // A complete result is logged and mapped: AuthSuccess navigates to EmissionScreen
                // carrying the result with true, AuthDeclined navigates with null and false, and
                // any other complete result posts NoEvent. An incomplete result posts
                // AuthFailedEvent instead.
                if (authResult.isComplete()) {
                    val logger = tq.d.a
                    logger.k("FullEmissionAuthResult")
                    logger.a("authResult: $authResult")
                    val event: ScreenEvent = if (authResult is AuthSuccess) {
                        NavigationEvent(EmissionScreen, authResult, true)
                    } else if (authResult is AuthDeclined) {
                        NavigationEvent(EmissionScreen, null, false)
                    } else {
                        NoEvent
                    }
                    (events as ScreenEventsImpl).post(event)
                } else {
                    (events as ScreenEventsImpl).post(AuthFailedEvent)
                }
                Unit
            }

            // Kind 9 collects into the LoyaltyView's ViewCollector.
            9 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val flow = primary as ScreenStateFlow
                    val collector = ViewCollector(secondary as LoyaltyView, 8)
                    label = 1
                    if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> resumeError()
            }

            // Kind 10 collects into the AuthView's ViewCollector.
            10 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val flow = primary as ScreenStateFlow
                    val collector = ViewCollector(secondary as AuthView, 9)
                    label = 1
                    if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> resumeError()
            }

            // Kind 11 runs PollTask for the SessionPoller with a limit of 20000 ms, that is 20
            // seconds. If the poll finishes in time, SessionReadyEvent is posted to the
            // SessionViewModel's events. Otherwise SessionErrors.timeout is thrown out of the
            // coroutine, and no event is posted.
            11 -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val task = PollTask(6, primary as SessionPoller, null)
                        label = 1
                        outcome = suspendCall {
                            withTimeoutOrNull(20000L, task as suspend CoroutineScope.() -> Unit)
                        }
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> outcome = result.getOrThrow()
                    else -> resumeError()
                }
                // A null result means the poll timed out.
                if (outcome as Unit? == null) {
                    throw SessionErrors.timeout
                }
                ((secondary as SessionViewModel).events as ScreenEventsImpl).post(SessionReadyEvent)
                Unit
            }

            // Kind 12 is kind 1's collector built with 1 instead of 0 and fed from a
            // ScreenStateFlow; unlike kind 1 it returns Unit if collect finishes without
            // suspending.
            12 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val flow = primary as ScreenStateFlow
                    val collector = OrderCollector(secondary as OrderView, 1)
                    label = 1
                    if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> resumeError()
            }

            // Kind 13 is kind 0 with any Flow as the source and a StatusCollector built with 1. A
            // finite source can finish, in which case the body ends with Unit.
            13 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val flow = primary as Flow<*>
                    val collector = StatusCollector(secondary as StatusView, 1)
                    label = 1
                    if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> resumeError()
            }

            // Kind 14 collects into the MethodsView's ViewCollector.
            14 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val flow = primary as ScreenStateFlow
                    val collector = ViewCollector(secondary as MethodsView, 15)
                    label = 1
                    if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> resumeError()
            }

            // Kind 15 copies request into a builder, adjusts the copy from asyncPainter, runs it
            // with imageLoader inside coroutineScope, and maps the resulting y.l to a return
            // value. asyncPainter is kept in primary across the suspension and read back at label
            // 1.
            15 -> {
                var asyncPainter = secondary as p.m_2
                val imageResult: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val imageLoader = asyncPainter.p_3.value as o.g_2
                        val request = asyncPainter.o.value as y.k
                        val builder = y.k.a(request)
                        builder.d = com.google.android.material.appbar.b_2(asyncPainter, 3)
                        builder.m = null
                        builder.n = null
                        builder.q = 0
                        val defined = request.u
                        // When request.u.a is null, builder.l is set from asyncPainter and m, n
                        // and q are cleared again. They were already cleared just above, so both
                        // paths leave m and n null and q 0.
                        if (defined.a == null) {
                            builder.l = p.l(asyncPainter)
                            builder.m = null
                            builder.n = null
                            builder.q = 0
                        }
                        // When request.u.b is 0, builder.p becomes 2 for ContentScale.Fit or
                        // Inside and 1 for any other scale; for example, Crop gives 1.
                        if (defined.b == 0) {
                            val contentScale = asyncPainter.k_3
                            builder.p = if (contentScale == ContentScale.Fit || contentScale == ContentScale.Inside) 2 else 1
                        }
                        // Any request.u.c other than 1 sets builder.o to 2; a value of 1 keeps
                        // what y.k.a copied from request.
                        if (defined.c != 1) {
                            builder.o = 2
                        }
                        val updated = builder.a()
                        primary = asyncPainter
                        label = 1
                        val loader = imageLoader as o.k
                        // coroutineScope ties the request's child work to this coroutine, so
                        // cancelling the coroutine cancels the load, and the scope returns only
                        // after all its children finish.
                        imageResult = suspendCall {
                            coroutineScope(b4.a_2(updated, loader, null, 17) as suspend CoroutineScope.() -> Any?)
                        }
                        if (imageResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        asyncPainter = primary as p.m_2
                        imageResult = result.getOrThrow()
                    }
                    else -> resumeError()
                }
                val image = imageResult as y.l
                // A y.r_2 result is wrapped by p.i together with asyncPainter.a applied to its a
                // field. A y.f result is wrapped by p.g_2 with a painter only when its drawable is
                // non-null. Any other y.l subtype throws NoWhenBranchMatchedException.
                if (image is y.r_2) {
                    return p.i(asyncPainter.a(image.a), image)
                }
                if (image is y.f) {
                    val drawable: Drawable? = image.a
                    var errorPainter: Painter? = null
                    if (drawable != null) {
                        errorPainter = asyncPainter.a(drawable)
                    }
                    return p.g_2(errorPainter, image)
                }
                throw NoWhenBranchMatchedException()
            }

            // Kind 16 runs a DatabaseAction, built from the String capture and 0, on the
            // CoreComponent's database and ends with Unit once it completes.
            16 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val database = (primary as CoreComponent).database()
                    val name = secondary as String
                    label = 1
                    if (suspendCall { database.execute(DatabaseAction(name, 0)) } === COROUTINE_SUSPENDED) {
                        COROUTINE_SUSPENDED
                    } else {
                        Unit
                    }
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> resumeError()
            }

            // Kind 17 dispatches a QueueRequest, asking for a retry when its state is forced or
            // any item already has retries above 0.
            17 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val dispatcher = primary as RequestDispatcher
                    val request = secondary as QueueRequest
                    val state = request.state
                    // Example: forced false with item retries 0, 0 and 2 gives true; all zeros
                    // gives false; an empty item list with forced false gives false, because any
                    // on an empty list is false.
                    val retry = state.value.forced || state.value.items.any { it.retries > 0 }
                    label = 1
                    if (suspendCall { dispatcher.dispatch(request, retry) } === COROUTINE_SUSPENDED) {
                        COROUTINE_SUSPENDED
                    } else {
                        Unit
                    }
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> resumeError()
            }

            // Kind 18 collects the EventFlow into a SyncCollector built with 0 for the SyncTarget.
            18 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val flow = primary as EventFlow
                    val collector = SyncCollector(secondary as SyncTarget, 0)
                    label = 1
                    if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> resumeError()
            }

            // Kind 19 first emits one tick and one ping; that first ping does not check the
            // monitor. step starts equal to label, so a resume re-enters the loop at the state
            // after the call that suspended. For example, resuming at label 3 means the delay
            // finished, and step 3 goes on to ensureActive and a tick.
            19 -> {
                val heartbeat = secondary as Heartbeat
                val pings = heartbeat.pings
                val ticks = heartbeat.ticks
                val scope: CoroutineScope
                var step = label
                when (step) {
                    0 -> {
                        result.getOrThrow()
                        // primary holds the CoroutineScope that create or invoke stored from the
                        // lambda's argument. It is written back before each suspension so every
                        // resume can cast it again.
                        scope = primary as CoroutineScope
                    }
                    // Each resume label first rethrows any failure of the emit or delay that
                    // suspended, and then the loop continues from that step.
                    1, 2, 3, 4, 5 -> {
                        scope = primary as CoroutineScope
                        result.getOrThrow()
                    }
                    else -> resumeError()
                }
                // Emits a tick every 10 seconds, and a ping as well while the monitor is active.
                while (true) {
                    when (step) {
                        0 -> {
                            primary = scope
                            label = 1
                            if (suspendCall { ticks.emit(Unit) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            step = 1
                        }
                        1 -> {
                            primary = scope
                            label = 2
                            if (suspendCall { pings.emit(Unit) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            step = 2
                        }
                        2, 5 -> {
                            primary = scope
                            label = 3
                            if (suspendCall { delay(10000L) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            step = 3
                        }
                        3 -> {
                            // ensureActive throws CancellationException if the scope's job was
                            // cancelled during the delay, which ends the loop before another tick.
                            scope.ensureActive()
                            primary = scope
                            label = 4
                            if (suspendCall { ticks.emit(Unit) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            step = 4
                        }
                        else -> {
                            // When the monitor is inactive, no ping is emitted and step still
                            // becomes 5. Step 5 is handled like step 2, so the next pass waits
                            // another 10 seconds.
                            if (heartbeat.monitor.active.value) {
                                primary = scope
                                label = 5
                                if (suspendCall { pings.emit(Unit) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                            step = 5
                        }
                    }
                }
                @Suppress("UNREACHABLE_CODE")
                COROUTINE_SUSPENDED
            }

            // Kind 20 waits 200 ms and then, if the watcher deems the activity eligible, runs a
            // block built from the watcher and activity on Dispatchers.Main.immediate. Label 1
            // resumes after the delay into the eligibility check; label 2 resumes after the
            // main-thread block and ends.
            20 -> {
                val activity = secondary as Activity
                val watcher = primary as ScreenWatcher
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if (suspendCall { delay(200L) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> resumeError()
                }
                // isEligible is called only after the delay, so its answer reflects the moment the
                // 200 ms end; an ineligible activity ends the body with no main-thread work.
                if (!watcher.isEligible(activity)) {
                    return Unit
                }
                val task = com.google.firebase.datastorage.c_2(watcher, activity, null, 20)
                label = 2
                if (suspendCall {
                        // Main.immediate runs the block without a redispatch when the caller is
                        // already on the main thread.
                        withContext(Dispatchers.Main.immediate, task as suspend CoroutineScope.() -> Any?)
                    } === COROUTINE_SUSPENDED
                ) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            // Kind 21 compares the String capture, ignoring case, with up to three expected values
            // in turn and maps the first match to PrimaryPhoneEvent, AlternatePhoneEvent or
            // FallbackPhoneEvent. With no match, event stays null and the body returns Unit
            // without emitting anything.
            21 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val watcher = primary as PhoneStatePermissionWatcher
                    val state = secondary as String
                    label = 1
                    var event: PhoneEvent? = null
                    // Each expected value is rebuilt from bytes picked at offsets advanced by the skip list.
                    val firstBytes = byteArrayOf(105, -35, -123, -53, 98, 100, -90, 84, 108, 52, 76, -47, 101, -89, 53)
                    val firstSkips = listOf(4, 2, 3, 2)
                    val firstDecoded = ArrayList<Byte>()
                    var firstIndex = 0
                    var firstSkip = 0
                    while (firstIndex < 15) {
                        // The returned index replaces firstIndex, and each of the four skips is
                        // added at most once, in order; the loop stops once the index reaches the
                        // array length of 15.
                        firstIndex = com.bytedance.sdk.component.utils.a_2.c(firstBytes[firstIndex], firstDecoded, firstIndex, 1)
                        if (firstSkip < firstSkips.size) {
                            firstIndex += firstSkips[firstSkip]
                            firstSkip++
                        }
                    }
                    // Later expected values are built only when earlier ones fail to match, so a
                    // match on the first comparison skips the other two loops.
                    if (state.equals(String(firstDecoded.toByteArray(), Charsets.UTF_8), ignoreCase = true)) {
                        event = PrimaryPhoneEvent
                    } else {
                        val secondBytes = byteArrayOf(
                            111, 98, -92, 43, 102, -124, -60, -77, 102, -65, -6, -65, 104, 74, 40, 111,
                            55, 126, -39, -34, 111, -102, -71, 66, 107, -63, -18, 3
                        )
                        val secondSkips = listOf(3, 3, 3, 2, 4, 3, 3)
                        val secondDecoded = ArrayList<Byte>()
                        var secondIndex = 0
                        var secondSkip = 0
                        while (secondIndex < 28) {
                            secondIndex = com.bytedance.sdk.component.utils.a_2.c(
                                secondBytes[secondIndex], secondDecoded, secondIndex, 1
                            )
                            if (secondSkip < secondSkips.size) {
                                secondIndex += secondSkips[secondSkip]
                                secondSkip++
                            }
                        }
                        if (state.equals(String(secondDecoded.toByteArray(), Charsets.UTF_8), ignoreCase = true)) {
                            event = AlternatePhoneEvent
                        } else {
                            val thirdBytes = byteArrayOf(
                                114, 23, 103, 105, 67, 127, 110, -127, 101, 48, 9, 103, 65, 55, 1, -107,
                                105, 65, -45, 110, -53, 120, 103, 38, -7, -43
                            )
                            val thirdSkips = listOf(2, 2, 4, 4, 2, 2, 3)
                            val thirdDecoded = ArrayList<Byte>()
                            var thirdSkip = 0
                            var thirdIndex = 0
                            while (thirdIndex < 26) {
                                thirdIndex = com.bytedance.sdk.component.utils.a_2.c(
                                    thirdBytes[thirdIndex], thirdDecoded, thirdIndex, 1
                                )
                                if (thirdSkip < thirdSkips.size) {
                                    thirdIndex += thirdSkips[thirdSkip]
                                    thirdSkip++
                                }
                            }
                            if (state.equals(String(thirdDecoded.toByteArray(), Charsets.UTF_8), ignoreCase = true)) {
                                event = FallbackPhoneEvent
                            }
                        }
                    }
                    val matched = event
                    // The && short-circuits, so onPhoneNumberEmitted on the watcher's scope runs
                    // only for a matched event. label is already 1, so a suspension there resumes
                    // at the Unit branch.
                    if (matched != null && suspendCall {
                            watcher.scope.value.onPhoneNumberEmitted(matched, PhoneEventOrigin)
                        } === COROUTINE_SUSPENDED
                    ) {
                        COROUTINE_SUSPENDED
                    } else {
                        Unit
                    }
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> resumeError()
            }

            // Kind 22 waits until SessionManager is ready, then loads the SessionInfo for the
            // String id through SessionLoadTask and returns it, or returns null if anything fails.
            // CancellationException is rethrown so that cancellation still propagates. Any other
            // Throwable, including one delivered in result, becomes a failure and yields null.
            22 -> {
                // An invalid label throws before the try, so it is not turned into a null result.
                if (label != 0 && label != 1) {
                    resumeError()
                }
                val outcome: Result<SessionInfo> = try {
                    if (label == 0) {
                        result.getOrThrow()
                        label = 1
                        if (suspendCall { SessionManager.awaitReady() } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        result.getOrThrow()
                    }
                    val repository = SessionManager.repository.value
                    val id = secondary as String
                    Result.success(
                        runBlocking(
                            Dispatchers.Main.immediate,
                            SessionLoadTask(null, repository, id) as suspend CoroutineScope.() -> SessionInfo
                        )
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                outcome.getOrNull()
            }

            // Kind 23 builds a SessionSnapshot from the repository's config, the session id and
            // the current profile. It publishes the snapshot and then the session, and runs
            // SnapshotTask on Dispatchers.Default.
            23 -> {
                val session = secondary as SessionInfo
                val repository = primary as SessionRepository
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val snapshot = SessionSnapshot(repository.config, session.sessionId, repository.profile.value)
                        // The snapshot is assigned before the session, and both are assigned
                        // before the background task starts, so collectors see them even while
                        // SnapshotTask is still running.
                        repository.snapshot.value = snapshot
                        repository.session.value = session
                        val task = SnapshotTask(snapshot, null, 1)
                        label = 1
                        if (suspendCall {
                                withContext(Dispatchers.Default, task as suspend CoroutineScope.() -> Any?)
                            } === COROUTINE_SUSPENDED
                        ) {
                            COROUTINE_SUSPENDED
                        } else {
                            Unit
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> resumeError()
                }
            }

            // Kind 24 inserts the EventRecord into EventTables.events with state 1 and its
            // payload. The blob is added as data only when it is non-null, so a null blob leaves
            // that column out of the ContentValues.
            24 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val values = ContentValues()
                    val record = secondary as EventRecord
                    values.put(EventColumns.state, 1)
                    values.put(EventColumns.payload, record.payload)
                    val blob = record.blob
                    if (blob != null) {
                        values.put(EventColumns.data, blob)
                    }
                    val database = primary as EventDatabase
                    val table = EventTables.events
                    label = 1
                    if (suspendCall { database.insert(table, values) } === COROUTINE_SUSPENDED) {
                        COROUTINE_SUSPENDED
                    } else {
                        Unit
                    }
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> resumeError()
            }

            // Kind 25 sends the EventBatch, taken from the lambda argument stored in primary,
            // through EventSender.send. It returns whatever send returns, or COROUTINE_SUSPENDED;
            // after a resume at label 1, the resumed value is returned as is.
            25 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val batch = primary as EventBatch
                    val sender = secondary as EventSender
                    label = 1
                    suspendCall { EventSender.send(sender, batch) }
                }
                1 -> result.getOrThrow()
                else -> resumeError()
            }

            // Kind 26 waits 1800000 ms, that is 30 minutes, checks that the scope is still active,
            // and then calls the refresher's refresh once. primary is cleared before the refresh
            // because no later step reads it. Label 2 resumes after the refresh and returns Unit.
            26 -> {
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = primary as CoroutineScope
                        primary = scope
                        label = 1
                        if (suspendCall { delay(1800000L) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        scope = primary as CoroutineScope
                        result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> resumeError()
                }
                scope.ensureActive()
                val refresh = (secondary as TokenRefresher).refresh
                primary = null
                label = 2
                if (suspendCall { refresh() } === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }

            // Kind 27 drains the queue in one step: getAndUpdate swaps in an empty list and
            // returns the old one, so uploads added meanwhile stay queued for a later run. Each
            // pending item gets its own async UploadTask in the captured scope, and awaitAll fails
            // with the first exception any of them throws. An empty queue gives an empty job list,
            // and awaitAll returns at once.
            27 -> {
                val queue = secondary as UploadQueue
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = primary as CoroutineScope
                        val pending = queue.pending.getAndUpdate { emptyList() }
                        val jobs = pending.map { upload ->
                            scope.async(block = UploadTask(5, upload, null) as suspend CoroutineScope.() -> Any?)
                        }
                        label = 1
                        suspendCall { jobs.awaitAll() }
                    }
                    1 -> result.getOrThrow()
                    else -> resumeError()
                }
            }

            // Kind 28 records the KeyedRequest in the dispatcher's store under its key, then
            // dispatches a KeyRequest for that key with retry false. A request whose key already
            // exists replaces the stored one, because map plus pair overwrites. update retries its
            // lambda on concurrent changes, so no other entry is lost.
            28 -> {
                val request = secondary as KeyedRequest
                val dispatcher = primary as RequestDispatcher
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val requests = (dispatcher.store as StateStore).state as MutableStateFlow<Map<String, KeyedRequest>>
                        requests.update { it + (request.key to request) }
                        val keyRequest = KeyRequest(request.key)
                        label = 1
                        if (suspendCall { dispatcher.dispatch(keyRequest, false) } === COROUTINE_SUSPENDED) {
                            COROUTINE_SUSPENDED
                        } else {
                            Unit
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> resumeError()
                }
            }

            else -> when (label) {
                // Every kind not handled above, created as 29, passes the captured state and
                // String to SessionState.run and ends with Unit once that completes.
                0 -> {
                    result.getOrThrow()
                    val state = primary as SessionState
                    val value = secondary as String
                    label = 1
                    if (suspendCall { SessionState.run(state, value) } === COROUTINE_SUSPENDED) {
                        COROUTINE_SUSPENDED
                    } else {
                        Unit
                    }
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> resumeError()
            }
        }
    }
}
