/*
 * Bundles many unrelated zero-argument callbacks into one invokable object that picks its work by
 * a numeric case. Each case casts the stored receiver and argument to the types it expects, then
 * does one job: delivering an observer subscription, starting a one-time-code request on a view
 * model scope, unregistering a system callback, building a component from lazily created
 * dependencies, or storing a metrics event. Some cases return Unit and others return the object
 * they build, so the caller must know which case it created. A receiver or argument of the wrong
 * type fails with ClassCastException only when invoke runs, not at construction.
 */
package app.dispatch5

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.ServiceConnection
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.lifecycle.viewModelScope
import app.ads2.AdComponentHolder
import app.ads2.AdsState
import app.ads2.AppServices
import app.ads2.CacheGroup
import app.ads2.CallCounter
import app.ads2.ClickAction
import app.ads2.ClickTracker
import app.ads2.ExecutorProvider
import app.ads2.ReadAction
import app.ads2.ReportEventContinuation
import app.ads2.SdkInitializer
import app.ads2.ServiceLocator
import app.ads2.Settings2
import app.adunit.AdUnitConfig
import app.auth2.AuthPresenter
import app.container.AppContainer
import app.callbacks.MultiTaskRunnable
import app.dispatch3.Schedulers
import tasks.LoaderSource
import app.metrics.ContextRef
import app.metrics.DbSource
import app.metrics.DbWrapper
import app.metrics.TaskAction
import app.metrics.MetricsStep
import app.payment.SuspendTask
import app.provider.callback.ReviewAnalyticsEvent
import app.provider.callback.ReviewDependencies
import app.rx.OperatorObserver
import app.spay.AppTokenState
import app.spay.CallbackCountDownTimer
import app.spay.ConfirmBindingOtpParams
import app.spay.ConfirmOtpCodeUseCaseRequestParams
import app.spay.CreateOtpParams
import app.spay.OtpViewModel
import app.spay.ScreenState
import ai.solver.EventSerializer
import cache.CacheKey
import cache.LoaderException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.fp.sdk.corext.AppStateProbe
import ru.fp.sdk.corext.CallStateListener
import ru.fp.sdk.corext.ComponentBundle
import ru.fp.sdk.corext.ComponentBundle2
import ru.fp.sdk.corext.ItemStore
import ru.fp.sdk.corext.Logger2
import ru.fp.sdk.corext.ClientInstance
import ru.fp.sdk.corext.ServiceHost
import ru.fp.sdk.corext.ClientRunTask
import ru.fp.sdk.corext.SessionReporter
import ru.fp.sdk.corext.SuspendHelper
import ru.fp.sdk.corext.SyncController2
import ru.fp.sdk.corext.TokenVault
import ru.fp.sdk.corext.ViewStateHolder
import ru.rustore.sdk.metrics.internal.presentation.SendMetricsEventJobService
import spay.sdk.RedirectActivity

/**
 * The caseId is fixed at construction and chooses the branch in invoke; any value not matched by
 * cases 0 to 20, including negative ones, falls into the last branch, which expects a metrics job
 * service and job parameters.
 */
class DispatchLambda(
    @JvmField val caseId: Int,
    @JvmField val receiver: Any,
    @JvmField val argument: Any
) : Lambda<Any?>(0), () -> Any? {
    /**
     * The Lambda arity of 0 matches the no-argument function type, so an instance can be passed
     * wherever a callback with no parameters returning any value is expected.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            receiver as OperatorObserver
            // The subscription is handed to the downstream observer only while the cancelled flag
            // is false, so an observer that was cancelled before this runs never receives
            // onSubscribe.
            if (!receiver.cancelled.get()) {
                (argument as Observer).onSubscribe(receiver)
            }
            Unit
        }
        1 -> {
            (receiver as Upstream).source.subscribe(argument as Observer)
            Unit
        }
        2 -> {
            (receiver as ReviewDependencies).marker
            val info = argument as ReviewAnalyticsEvent
            CacheKey("sdkInfo", info.eventData as Map<String, Any?>)
        }
        3 -> {
            val presenter = receiver as AuthPresenter
            // A null web view raises the same exception type Kotlin throws for an unset lateinit
            // property, so callers see the usual uninitialized-property failure rather than a null
            // pointer.
            val webView = presenter.authWebView
                ?: throw UninitializedPropertyAccessException("lateinit property authWebView has not been initialized")
            // Posting runs the runnable on the web view's message queue instead of immediately,
            // with the presenter, view and bundle captured for case 3 of that runnable.
            webView.post(MultiTaskRunnable(presenter, webView, argument as Bundle, 3))
            Unit
        }
        4 -> {
            val activity = receiver as RedirectActivity
            // When webView is null the page is not loaded, but the timer below still starts.
            activity.webView?.loadUrl((argument as ScreenState as AppTokenState).url)
            val viewModel = activity.viewModel
                ?: throw UninitializedPropertyAccessException("lateinit property viewModel has not been initialized")
            val timer = CallbackCountDownTimer(
                viewModel.remainingMillis,
                viewModel.tickMillis,
                viewModel.finishCallback,
                viewModel.tickCallback
            )
            // Cancelling the old timer before storing and starting the new one keeps at most one
            // countdown running for this view model, so its tick and finish callbacks are not
            // driven twice.
            viewModel.timer?.cancel()
            viewModel.timer = timer
            timer.start()
            Unit
        }
        5 -> {
            val host = receiver as OtpViewModel
            // Cases 5 and 8 launch on the view model scope's default dispatcher, while 6 and 7
            // move to the IO dispatcher; the last SuspendTask argument selects which request it
            // performs, and the job is cancelled with the view model's scope.
            host.viewModelScope.launch { SuspendTask(host, 0, argument as CreateOtpParams, 25).run(null) }
            Unit
        }
        6 -> {
            val host = receiver as OtpViewModel
            host.viewModelScope.launch(Dispatchers.IO) { SuspendTask(host, 0, argument as ConfirmBindingOtpParams, 14).run(null) }
            Unit
        }
        7 -> {
            val host = receiver as OtpViewModel
            host.viewModelScope.launch(Dispatchers.IO) { SuspendTask(host, 0, argument as ConfirmOtpCodeUseCaseRequestParams, 17).run(null) }
            Unit
        }
        8 -> {
            val host = receiver as OtpViewModel
            host.viewModelScope.launch { SuspendTask(host, 0, argument as String, 18).run(null) }
            Unit
        }
        9 -> {
            // The connection is read from the reference's element when invoke runs, not when this
            // object was built, so it unbinds whatever connection was stored there most recently.
            AppContainer.unbindService(receiver as Context, (argument as Ref.ObjectRef<*>).element as ServiceConnection)
            Unit
        }
        10 -> {
            val components = receiver as ComponentBundle
            // Building this forces the provider, items, sync, pinning and second lazies in
            // argument order, while the passed-in Lazy is forwarded without being evaluated.
            ComponentBundle2(
                components.network,
                components.storage,
                components.providerLazy.value as ViewStateHolder,
                components.itemsLazy.value as ItemStore,
                components.syncLazy.value as SyncController2,
                components.pinningLazy.value,
                argument as Lazy<*>,
                components.secondLazy.value as TokenVault
            )
        }
        11 -> {
            val manager = receiver as ConnectivityManager
            val callback = argument as ConnectivityManager.NetworkCallback
            val result = try {
                manager.unregisterNetworkCallback(callback)
                Result.success(Unit)
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Throwable) {
                Result.failure<Unit>(exception)
            }
            result.exceptionOrNull()?.let { error ->
                // Log texts are stored obfuscated: after each kept byte a run of filler bytes is skipped
                val firstBytes = byteArrayOf(
                    78, 63, -107, 101, -120, -61, -118, 41, 116, 122, -37, 103, -77, 119, 49, -42,
                    -12, -85, 111, 58, -90, -88, -46, 114, 89, 89, -12, 107, 87, 10, 73, 80, 80, 78,
                    114, -98, 5, -20, 26, 111, -30, -9, -99, 118, 98, 97, 105, -117, 16, 100, -6, -47,
                    101, 0, 122, -25, 114, 91, -25, -101, -68
                )
                // The loop keeps the byte at the current index, moves one forward, then skips the
                // next step count while steps remain. Here the 15 steps add up to 46, so after 15
                // kept bytes the index reaches 15 + 46 = 61, the array length, and the loop stops.
                val firstSteps = listOf(2, 4, 4, 4, 4, 3, 3, 2, 4, 3, 2, 2, 2, 3, 4)
                val firstDecoded = ArrayList<Byte>()
                var firstIndex = 0
                var firstStep = 0
                // The bound 61 is the array's length written out, so changing the byte array or
                // the step list means updating this literal as well.
                while (firstIndex < 61) {
                    firstDecoded.add(firstBytes[firstIndex])
                    firstIndex += 1
                    if (firstStep < firstSteps.size) {
                        firstIndex += firstSteps[firstStep]
                        firstStep++
                    }
                }
                val first = String(firstDecoded.toByteArray(), Charsets.UTF_8)
                val secondBytes = byteArrayOf(
                    102, 13, 19, 97, 87, 32, 57, 105, -14, 109, -82, 108, -39, 3, 101, -98, -89,
                    93, 1, 100, 80, -50, 32, -31, 125, 116, -65, -102, -95, 111, 103, 74, 77, 32, -47,
                    25, 99, -107, 117, 125, 66, 110, -50, -103, 114, 77, -114, 120, 91, 101, 87, -8,
                    103, 109, 76, 105, -89, -51, 119, -44, 115, -11, 57, 116, 69, 13, 69, 101, 76, -62,
                    35, 75, 114, -117, -59, -25, 32, -102, -25, 110, 37, -12, -95, 101, 103, 75, 116,
                    97, 32, 113, -116, 119, 63, -73, -109, -14, 111, 58, 48, 114, -119, 8, 7, 107, 79,
                    -85, 98, 50, 32, 99, 97, 108, 108, 98, 97, 99, 107, 58, 32
                )
                // These 28 steps add up to 80, so after 28 kept bytes the index is 108. The
                // remaining indices 108 to 118 are then copied one by one with no skipping, giving
                // 39 bytes against the 119-byte array length used as the loop bound.
                val secondSteps = listOf(
                    2, 3, 3, 2, 4, 2, 2, 3, 3, 4, 2, 2, 4, 2, 2, 4, 2, 3, 4, 3, 2, 3, 2, 4, 4, 2, 3, 4
                )
                val secondDecoded = ArrayList<Byte>()
                var secondIndex = 0
                var secondStep = 0
                while (secondIndex < 119) {
                    secondDecoded.add(secondBytes[secondIndex])
                    secondIndex += 1
                    if (secondStep < secondSteps.size) {
                        secondIndex += secondSteps[secondStep]
                        secondStep++
                    }
                }
                val second = String(secondDecoded.toByteArray(), Charsets.UTF_8)
                // The exception message is appended to the second text, and an empty string is
                // used when the message is null, so the log line is still written.
                Logger2.log(first, second + (error.message ?: ""), false)
            }
            Unit
        }
        12 -> {
            val helper = receiver as SuspendHelper
            SessionReporter((helper.contextHolder as AppStateProbe).state, helper.dispatcher, argument as ViewStateHolder)
        }
        13 -> {
            (receiver as TelephonyManager).listen(argument as CallStateListener, 0)
            Unit
        }
        14 -> {
            (receiver as Context).unregisterReceiver(argument as BroadcastReceiver)
            Unit
        }
        15 -> {
            receiver as ClientInstance
            ServiceHost(ClientRunTask(receiver), receiver.toggle, receiver.guard, argument as String)
        }
        16 -> {
            val holder = receiver as AdComponentHolder
            ServiceLocator(
                holder.getComponent().services(),
                holder.getComponent().clickAction(),
                holder.getComponent().executorLazy.value as ExecutorProvider,
                argument as AdUnitConfig,
                holder.getComponent().readActionLazy.value as ReadAction,
                holder.getComponent().adsStateLazy.value as AdsState,
                holder.sessionTracker
            )
        }
        17 -> {
            val services = receiver as AppServices
            ReportEventContinuation(
                services.context,
                services.getHandler(),
                (argument as ReadAction).settingsLazy.value as Settings2
            )
        }
        18 -> {
            val action = receiver as ReadAction
            Settings2(
                (action.callCounterLazy.value as CallCounter),
                (argument as ClickAction).trackerLazy.value as ClickTracker,
                argument.reference()
            )
        }
        19 -> {
            val group = receiver as CacheGroup
            group.assetCache.value as SdkInitializer
            val action = argument as ClickAction
            action.requestDispatcher()
            action.requestBuilder()
            EventSerializer()
        }
        20 -> {
            val task = receiver as LoaderSource
            // The scheduled flag makes the subscription setup and the job-scheduling check run
            // once per task; later events skip straight to the database insert.
            if (!task.scheduled) {
                Upstream(DeferredSource(MetricsStep(task, 15)), Schedulers.getDispatcher()).subscribe(
                    OperatorObserver(
                        TaskAction(task, 3),
                        TaskAction(task, 4)
                    )
                )
                val context = (task.contextRef as ContextRef).context
                val jobScheduler = context.getSystemService(JobScheduler::class.java)!!
                // The same job id is used for the lookup and for scheduling, so if a job with that
                // id is already pending, even from an earlier process since the job is persisted,
                // no duplicate is added.
                if (jobScheduler.allPendingJobs.none { it.id == 88123556 }) {
                    jobScheduler.schedule(
                        JobInfo.Builder(
                            88123556,
                            ComponentName(context, SendMetricsEventJobService::class.java)
                        )
                            .setPeriodic(1440.toDuration(DurationUnit.MINUTES).inWholeMilliseconds)
                            .setPersisted(true)
                            .build()
                    )
                }
                task.scheduled = true
            }
            val wrapper = task.dbHolder as DbWrapper
            val event = argument as CacheKey
            val inner = wrapper.inner as DbWrapper
            val uuid = androidx.datastore.preferences.protobuf.a_2.e()
            val eventBytes = EventSerializer.json(event).toByteArray(Charsets.UTF_8)
            @Suppress("UNCHECKED_CAST")
            val databaseLazy = (inner.inner as DbSource).lazy as Lazy<SQLiteDatabase>
            val values = ContentValues()
            // Each stored row pairs a generated id with the event's JSON encoded as UTF-8 bytes.
            values.put("uuid", uuid)
            values.put("metrics_event", eventBytes)
            // The began flag makes sure endTransaction runs only when beginTransactionNonExclusive
            // succeeded; if opening the lazy database or starting the transaction throws, there is
            // no transaction to end.
            var began = false
            val insert = try {
                databaseLazy.value.beginTransactionNonExclusive()
                began = true
                val inserted = databaseLazy.value.insert("metrics_event_table", null, values)
                databaseLazy.value.setTransactionSuccessful()
                inserted
            } catch (exception: Throwable) {
                // Any failure while opening, inserting or committing is rethrown as a
                // LoaderException with the original exception as its cause.
                throw LoaderException("Interaction with database failed", exception)
            } finally {
                if (began) {
                    databaseLazy.value.endTransaction()
                }
            }
            // SQLiteDatabase.insert returns -1 when the row could not be written. This check is
            // outside the try block, so its exception, which includes the generated id, is not
            // wrapped a second time.
            if (insert == -1L) {
                throw LoaderException("Saving error MetricsEventUuid(value=$uuid)", null)
            }
            Unit
        }
        else -> {
            receiver as SendMetricsEventJobService
            val parameters = argument as JobParameters
            if (!receiver.d) {
                // The job is reported finished with needsReschedule set to false only while the
                // service's d flag is false; otherwise this branch does nothing.
                receiver.jobFinished(parameters, false)
            }
            Unit
        }
    }
}
