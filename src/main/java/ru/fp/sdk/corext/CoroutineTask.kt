package ru.fp.sdk.corext

import actions.MessageAction
import android.content.Context
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.webkit.WebView
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity
import app.cyviza.tasks.TypedDelegate
import dispatch.DispatcherHolder
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import jobs.TaskLauncher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import logging.Logger
import metrics.AdTimerManager
import app.spay.MetricsClient
import app.spay.SpayFlowCollector
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import requests.FlowCallLambda
import ru.fp.sdk.corext.global.GlobalEvent
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.EventsPackage
import session.ConsentSession
import tasks.DispatchedTask
import transport.MetricChannel
import util.EndpointConfig
import app.device.ParserHelper
import viewability.ImpressionListener
import app.ads2.ViewabilityTracker

/**
 * Coroutine body shared by several suspend lambdas: [kind] selects the body,
 * [label] holds the resume point.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineTask : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * This is the resume point. Each body sets it before a call that may suspend, so the next
     * invokeSuspend enters the following state. A value that a body does not expect raises the
     * "resume before invoke" error.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int

    @JvmField
    val captured: Any?

    @JvmField
    var data: Any?

    constructor(view: WebView, completion: Continuation<Any?>?, injector: CookieInjector) : super(2, completion) {
        kind = 3
        data = injector
        captured = view
    }

    constructor(data: Any?, captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.data = data
        this.captured = captured
    }

    constructor(kind: Int, captured: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = kind
        this.captured = captured
        this.data = null
    }

    /**
     * The constructor chosen depends on where a kind keeps its input. Kinds 0, 1, 2, 6, 7, 14 and
     * 17 copy this instance's data and ignore value. Kinds 4, 5, 8, 10, 11, 12, 13, 15 and 16
     * store value, the lambda receiver such as a scope or collector, into data. Kind 9 keeps data
     * null.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val task = when (kind) {
            0, 1, 2, 6, 7, 14, 17 -> CoroutineTask(data, captured, continuation, kind)
            3 -> CoroutineTask(captured as WebView, continuation, data as CookieInjector)
            9 -> CoroutineTask(9, captured, continuation)
            4, 5, 8, 10, 11, 12, 13, 15, 16 -> CoroutineTask(kind, captured, continuation).also { it.data = value }
            else -> CoroutineTask(18, captured, continuation).also { it.data = value }
        }
        return task as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This builds a fresh instance for each call, so label and data always start clean. Only
        // the copy runs, and this instance is never resumed.
        val task = create(p1, p2 as Continuation<*>) as CoroutineTask
        if (kind == 12) {
            // this body never completes normally, so callers always see a suspension
            task.invokeSuspend(Result.success(Unit))
            return COROUTINE_SUSPENDED
        }
        return task.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var text = ""
        val done: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val holder: FlowHolder = data as FlowHolder
                        label = 1
                        if (holder.flow.emit(captured as GlobalEvent, this) !== suspended) {
                            return done
                        }
                        return suspended
                    }
                    1 -> {
                        result.getOrThrow()
                        return done
                    }
                    else -> {
                        ParserHelper.throwRuntimeMessage("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            1 -> { // builds the request path and sends it
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val items: List<Any?> = data as List<Any?>

                        // Each blob loop builds a string from its byte array. Every pass moves the
                        // index to what a_2.c returns and then adds the next step from the paired
                        // int array. Once the steps run out, only the returned index moves it,
                        // until it passes the array size.
                        val blob4 = byteArrayOf(44, -85, -17)
                        val blob4_arr1 = intArrayOf(2)
                        val blob4_arr2: ArrayList<Byte> = ArrayList()
                        var blob4_i = 0
                        var blob4_j = 0
                        while (blob4_i < blob4.size) {
                            blob4_i = com.bytedance.sdk.component.utils.a_2.c(blob4[blob4_i], blob4_arr2, blob4_i, 1)
                            if (blob4_j < blob4_arr1.size) {
                                blob4_i += blob4_arr1[blob4_j]
                                blob4_j++
                            }
                        }
                        // An empty items list gives an empty joined string, and the path is still
                        // built and sent.
                        val joined: String = items.joinToString(
                            String(blob4_arr2.toByteArray(), Charsets.UTF_8),
                            transform = ItemTransforms.requestItem
                        )

                        // The order of the appends sets the layout of the path: blob7, prefix,
                        // blob8, separator, blob10, the joined items, then blob3.
                        val sb3 = StringBuilder()

                        val blob7 = byteArrayOf(68, -46, 90, -40, 69, -61, 79, 76, -112, -106, 53, -28, 69, 110, 78, -56, 84, -45, -127, 69, 62, 36, 103, 120, 32, -24, -98, 70, -92, 23, -108, -89, 82, 83, -66, 91, 79, -6, 35, 97, 56, 77, 3, 87, 113, 72, 32, 95, -11, 86, 85)
                        val blob7_arr1 = intArrayOf(3, 2, 4, 3, 2, 4, 2, 4, 3, 4, 4, 4)
                        val blob7_arr2: ArrayList<Byte> = ArrayList()
                        var blob7_i = 0
                        var blob7_j = 0
                        while (blob7_i < blob7.size) {
                            blob7_i = com.bytedance.sdk.component.utils.a_2.c(blob7[blob7_i], blob7_arr2, blob7_i, 1)
                            if (blob7_j < blob7_arr1.size) {
                                blob7_i += blob7_arr1[blob7_j]
                                blob7_j++
                            }
                        }
                        val sb2 = sb3.append(String(blob7_arr2.toByteArray(), Charsets.UTF_8))
                                .append(RequestPrefix.value)

                        val blob8 = byteArrayOf(32, 0, 3, -47, 87, 109, 108, 72, 89, 101, 69, -18, -84, 85, -9, 82, 92, -33, 93, 101, 69, -123, -94, -70, -112, 32, -22, 50, 66, 98)
                        val blob8_arr1 = intArrayOf(3, 2, 2, 4, 4, 4, 4)
                        val blob8_arr2: ArrayList<Byte> = ArrayList()
                        var blob8_i = 0
                        var blob8_j = 0
                        while (blob8_i < blob8.size) {
                            blob8_i = com.bytedance.sdk.component.utils.a_2.c(blob8[blob8_i], blob8_arr2, blob8_i, 1)
                            if (blob8_j < blob8_arr1.size) {
                                blob8_i += blob8_arr1[blob8_j]
                                blob8_j++
                            }
                        }
                        val sb1 = sb2.append(String(blob8_arr2.toByteArray(), Charsets.UTF_8)).append(RequestSeparator.value)

                        val blob10 = byteArrayOf(32, 38, -63, 90, -40, 73, 10, -23, 123, -118, 78, -63, -84, 65, 67, 32, 65, -119, 42, -34, 40, -15, -49)
                        val blob10_arr1 = intArrayOf(4, 4, 4, 4, 2)
                        val blob10_arr2: ArrayList<Byte> = ArrayList()
                        var blob10_i = 0
                        var blob10_j = 0
                        while (blob10_i < blob10.size) {
                            blob10_i = com.bytedance.sdk.component.utils.a_2.c(blob10[blob10_i], blob10_arr2, blob10_i, 1)
                            if (blob10_j < blob10_arr1.size) {
                                blob10_i += blob10_arr1[blob10_j]
                                blob10_j++
                            }
                        }
                        val sb1_1 = sb1.append(String(blob10_arr2.toByteArray(), Charsets.UTF_8)).append(joined)

                        val blob3 = byteArrayOf(41, -78, -18)
                        val blob3_arr1 = intArrayOf(2)

                        val blob3_arr2: ArrayList<Byte> = ArrayList()
                        var blob3_i = 0
                        var blob3_j = 0
                        while (blob3_i < blob3.size) {
                            blob3_i = com.bytedance.sdk.component.utils.a_2.c(blob3[blob3_i], blob3_arr2, blob3_i, 1)
                            if (blob3_j < blob3_arr1.size) {
                                blob3_i += blob3_arr1[blob3_j]
                                blob3_j++
                            }
                        }

                        val requestPath: String = sb1_1.append(String(blob3_arr2.toByteArray(), Charsets.UTF_8)).toString()

                        val sender: RequestSender = captured as RequestSender

                        // The same items list is passed along with the path built from it.
                        val request = FlowCallLambda(
                            requestPath,
                            items,
                            5
                        )

                        label = 1
                        if (sender.send(request, this) !== suspended) {
                            return done
                        }
                        return suspended
                    }
                    1 -> {
                        result.getOrThrow()
                        return done
                    }
                    else -> {
                        ParserHelper.throwRuntimeMessage("call to 'resume' before 'invoke' with coroutine")

                        return null
                    }
                }
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val detector: ScreenRecordingDetector = data as ScreenRecordingDetector
                        val context: Context = captured as Context
                        label = 1
                        if (detector.detect(context, this) !== suspended) {
                            return done
                        }
                        return suspended
                    }
                    1 -> {
                        result.getOrThrow()
                        return done
                    }
                    else -> {
                        ParserHelper.throwRuntimeMessage("call to 'resume' before 'invoke' with coroutine")

                        return null
                    }
                }
            }
            3 -> {
                val view: WebView = captured as WebView
                val injector: CookieInjector = data as CookieInjector

                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // This first step runs through Q on vm.n.a.e. Injection happens only after
                        // it completes, either directly or when resumed with label 1.
                        val mainTask = com.google.firebase.datastorage.c_2(view, null, injector)
                        label = 1
                        val switched = qm.f0_2.Q(
                            vm.n.a.e,
                            mainTask,
                            this
                        )
                        if (switched === suspended) {
                            return suspended
                        }
                    }
                    // Resuming from the Q call falls through to the injection below. It does not
                    // return.
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return done
                    }
                    else -> {
                        ParserHelper.throwRuntimeMessage("call to 'resume' before 'invoke' with coroutine")

                        return null
                    }
                }
                // Label 2 is set before inject, so a suspended inject resumes into the done
                // branch.
                label = 2
                return if (CookieInjector.inject(
                        injector,
                        view,
                        this
                    ) !== suspended
                ) done else suspended
            }
            4 -> {
                val adUnit: AdUnit = captured as AdUnit
                val secondResult: ProbeResult
                val firstResult: Any?
                when (label) {
                    // Labels 0 and 1 share this block, so the code after the second probe runs for
                    // both a direct return and a resume.
                    0, 1 -> {
                        val firstProbe: Deferred<*>
                        val secondValue: Any?
                        if (label == 0) {
                            result.getOrThrow()
                            val scope: CoroutineScope = data as CoroutineScope
                            val context = (adUnit.contextHolder as AppContext).context

                            // Both probes are started before either is awaited, so they run
                            // concurrently. The second probe is awaited first, and the first is
                            // awaited after it.
                            firstProbe = qm.f0_2.g(
                                scope,
                                null,
                                DeviceProbeTask(context, null, 8),
                                3
                            )
                            val secondProbe: qm.u1_2 = qm.f0_2.g(
                                scope,
                                null,
                                DeviceProbeTask(context, null, 3),
                                3
                            )

                            // The first probe is kept in data across the suspension, because
                            // locals are lost when the body returns suspended.
                            data = firstProbe
                            label = 1
                            secondValue = secondProbe.f(this)
                            if (secondValue === suspended) {
                                return suspended
                            }
                        } else {
                            firstProbe = data as Deferred<*>
                            secondValue = result.getOrThrow()
                        }
                        secondResult = secondValue as ProbeResult
                        // data now holds the second result for the resume at label 2. The first
                        // probe is no longer needed, because it is awaited next.
                        data = secondResult
                        label = 2
                        firstResult = firstProbe.await(this)
                        if (firstResult === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        secondResult = data as ProbeResult
                        firstResult = result.getOrThrow()
                    }
                    else -> {
                        ParserHelper.throwRuntimeMessage("call to 'resume' before 'invoke' with coroutine")

                        return null
                    }
                }
                // The argument order is the second probe's result, then the first's, matching the
                // awaits above.
                val cacheConfig = CacheConfig(secondResult, firstResult as ProbeResult)
                val presencePingWorker: PresencePingWorker = adUnit.pingWorker

                // The boolean flags and the trailing 15 are passed through unchanged to schedule.
                SessionController.schedule(
                    presencePingWorker.controller,
                    false, false, false, false, true,
                    MessageAction(
                        presencePingWorker,
                        cacheConfig,
                        null,
                        9
                    ),
                    15
                )
                return done
            }
            5 -> {
                // any failure other than cancellation yields null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            label = 1
                            // Label 1 is set inside the try, so a failure that is resumed later is
                            // caught by the matching try in the label 1 branch.
                            if (SdkBootstrap.initialize(captured as Context, this) === suspended) {
                                return suspended
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            return null
                        }
                    }
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            return null
                        }
                    }
                    else -> {
                        ParserHelper.throwRuntimeMessage("call to 'resume' before 'invoke' with coroutine")

                        return null
                    }
                }
                // The state value is read only after initialize has completed without throwing.
                return try {
                    SdkBootstrap.state.value
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    null
                }
            }
            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val controller: ActionController = data as ActionController
                        val helper: SuspendHelper = (controller.helper.value) as SuspendHelper

                        val marker: ActionMarker = captured as ActionMarker

                        label = 1

                        if (helper.dispatch(marker, ActionDispatcher.handler, this) !== suspended) {
                            return done
                        }
                        return suspended
                    }

                    1 -> {
                        result.getOrThrow()
                        return done
                    }
                    else -> {
                        ParserHelper.throwRuntimeMessage("call to 'resume' before 'invoke' with coroutine")

                        return null
                    }
                }
            }
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val manager: ReceiverManager = data as ReceiverManager
                        val name: String = captured as String
                        label = 1
                        if (ReceiverManager.handle(
                                manager,
                                name,
                                this
                            ) !== suspended
                        ) {
                            return done
                        }
                        return suspended
                    }
                    1 -> {
                        result.getOrThrow()
                        return done
                    }
                    else -> {
                        ParserHelper.throwRuntimeMessage("call to 'resume' before 'invoke' with coroutine")

                        return null
                    }
                }
            }
            8 -> {
                val component: MessagingComponent = captured as MessagingComponent
                when (label) {
                    0, 1 -> {
                        val jobs: List<*>
                        if (label == 0) {
                            result.getOrThrow()
                            val scope: CoroutineScope = data as CoroutineScope
                            val worker = (component.pingWorker.value) as PresencePingWorker

                            // The preference list is stored before any entry job starts.
                            val preferences = (worker.controller.preferences.state as tm.w1_2).value as List<*>
                            worker.preferenceSink.store.update(preferences)

                            val entries = component.entries.value as Iterable<*>

                            // One job is started in scope for each entry, and all of them run
                            // before the publisher is awaited.
                            val started = ArrayList<Any?>(kj.v_2.i0(entries, 10))
                            for (entry in entries) {
                                started.add(
                                    qm.f0_2.g(
                                        scope,
                                        null,
                                        TaskLauncher(
                                            24,
                                            entry,
                                            null
                                        ),
                                        3
                                    )
                                )
                            }

                            val publisher: com.google.firebase.messaging.q_2 = component.publisher
                            // The started jobs are kept in data so the label 1 resume can still
                            // pass them to h.
                            data = started
                            label = 1
                            if (publisher.t(this) === suspended) {
                                return suspended
                            }
                            jobs = started
                        } else {
                            jobs = data as List<*>
                            result.getOrThrow()
                        }
                        // data is cleared once the jobs are handed to h, so the list is not held
                        // after this point.
                        data = null
                        label = 2
                        if (qm.f0_2.h(jobs, this) === suspended) {
                            return suspended
                        }
                    }
                    2 -> result.getOrThrow()
                    3 -> {
                        result.getOrThrow()
                        // k on the component scope runs on both paths: here after resuming from
                        // the core step, and after the core step completes directly below.
                        qm.f0_2.k(component.scope, null)
                        return done
                    }
                    else -> {
                        ParserHelper.throwRuntimeMessage("call to 'resume' before 'invoke' with coroutine")

                        return null
                    }
                }
                val core = component.core
                label = 3
                // The core step is switched onto vm.n.a.e and runs only after h has returned for
                // the started jobs.
                val mainTask = DispatchedTask(15, core, null)
                val switched: Any? = qm.f0_2.Q(
                    vm.n.a.e,
                    mainTask,
                    this
                )

                if (switched === suspended) {
                    return suspended
                }
                qm.f0_2.k(component.scope, null)
                return done
            }
            9 -> {
                val task = captured as CrashReportTask
                val manager: SensorManager
                val sensors: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        // "sensor" is the SENSOR_SERVICE name. If no SensorManager is returned,
                        // the body completes without registering anything.
                        val systemService = (task.contextHolder as AppContext).context.getSystemService("sensor")
                        manager = (systemService as? SensorManager) ?: return done

                        // The manager is kept in data because the listing step may suspend and
                        // resume at label 1.
                        data = manager
                        label = 1
                        val listTask = DispatchedTask(12, manager, null)
                        sensors = qm.f0_2.Q(
                            vm.n.a.e,
                            listTask,
                            this
                        )
                        if (sensors === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        manager = data as SensorManager
                        sensors = result.getOrThrow()
                    }
                    else -> {
                        ParserHelper.throwRuntimeMessage("call to 'resume' before 'invoke' with coroutine")

                        return null
                    }
                }

                val sensorList = sensors as List<Sensor>
                // With no sensors nothing is registered and the runner is never started.
                if (sensorList.isEmpty()) {
                    return done
                }

                val registry = task.registry

                val sensorEntries = ArrayList<SensorEntry>(kj.v_2.i0(sensorList, 10))

                for (sensor in sensorList) {
                    // These are Android's sensor type constants: 4 is gyroscope, 9 is gravity and
                    // 10 is linear acceleration. Any other type ends the body with null. Because
                    // all entries are built before any is stored, nothing is registered in that
                    // case.
                    val sensorKind = when (sensor.type) {
                        4 -> SensorKind.GYROSCOPE
                        9 -> SensorKind.GRAVITY
                        10 -> SensorKind.ACCELERATION
                        else -> {
                            ParserHelper.throwRuntimeMessage("")
                            return null
                        }
                    }

                    val sensorEventHandler = SensorEventHandler(
                        sensorKind,
                        manager,
                        sensor,
                        registry,
                        registry.c as SampleListener
                    )

                    // Each sensor gets its own buffer and an empty list. The 8, false and 57 are
                    // passed as given.
                    val sampleBuffer = com.google.firebase.database.tubesock.a_2(8, false)
                    sampleBuffer.d = arrayOfNulls<SensorSample>(57)

                    sensorEntries.add(
                        SensorEntry(
                            sensorKind,
                            sensorEventHandler,
                            sampleBuffer,
                            ArrayList()
                        )
                    )
                }

                // The registry map is keyed by kind, so two sensors of the same kind leave only
                // the later entry.
                for (sensorEntry in sensorEntries) {
                    (registry.e_3 as ConcurrentHashMap<Any, Any>)[sensorEntry.kind] = sensorEntry
                }

                // The runner starts only after every entry is in the registry.
                task.runner.run(TaskLauncher(28, task, null))

                return done
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val eventsPackage: EventsPackage = data as EventsPackage
                        val channel = (captured as AdTimerManager).channel as MetricChannel

                        // label is set, but this body never returns suspended. Both the request
                        // and its outcome are handled within this call.
                        label = 1

                        val bodyJson = Json.Default.encodeToString(EventsPackage.serializer(), eventsPackage)

                        val metricsClient = channel.client as MetricsClient
                        val endPoint = (channel.endpoint as EndpointConfig).url

                        // The events package is serialized to JSON and posted to the channel's
                        // endpoint URL.
                        val okhttpRequest = Request.Builder()
                            .url(endPoint)
                            .post(bodyJson.toRequestBody("application/json".toMediaType()))
                            .build()

                        var responseCode = -1
                        try {
                            val okHttpClient: OkHttpClient = metricsClient.config.okHttpClient
                            // execute() blocks the calling thread until the response or a failure.
                            // use closes the response body.
                            val response: Response = okHttpClient.newCall(okhttpRequest).execute()
                            response.use {
                                responseCode = it.code
                            }
                        } catch (e: Exception) {
                            val logger = Logger.instance
                            logger.log("METRIC SENT EXCEPTION")
                            logger.error(e)
                        }
                        return done
                    }
                    1 -> {
                        result.getOrThrow()
                        return done
                    }
                    else -> {
                        ParserHelper.throwRuntimeMessage("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope: ProducerScope<Any?> = data as ProducerScope<Any?>
                        // The listener is set on the holder before i is called, so it is in place
                        // for everything i does.
                        val delegate = TypedDelegate(scope, 24)
                        val holder: DispatcherHolder = captured as DispatcherHolder
                        holder.listener = delegate
                        val supplier = PackageNameSupplier(holder, 6)

                        label = 1
                        if (ko.d.i(
                                scope,
                                supplier,
                                this
                            ) !== suspended
                        ) {
                            return done
                        }
                        return suspended
                    }
                    1 -> {
                        result.getOrThrow()
                        return done
                    }
                    else -> {
                        ParserHelper.throwRuntimeMessage("call to 'resume' before 'invoke' with coroutine")

                        return null
                    }
                }
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector: FlowCollector<Any?> = data as FlowCollector<Any?>
                        val ref = kotlin.jvm.internal.c0_2()

                        val source = captured as um.b0_2

                        val wrapped = SpayFlowCollector(
                            15,
                            ref,
                            collector
                        )

                        label = 1
                        // The return value of collect is ignored and suspended is always returned.
                        // A resume at label 1 always throws through a_2.i with the result.
                        source.collect(wrapped, this)
                        return suspended
                    }
                    1 -> throw androidx.compose.foundation.text.modifiers.TextSteps.i(result.getOrThrow())
                    else -> {
                        ParserHelper.throwRuntimeMessage("call to 'resume' before 'invoke' with coroutine")

                        return null
                    }
                }
            }
            13 -> {
                // waits until the view has been visible long enough, then reports the impression
                val tracker: ViewabilityTracker = captured as ViewabilityTracker
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = data as CoroutineScope
                    }
                    1 -> {
                        scope = data as CoroutineScope
                        result.getOrThrow()
                    }
                    else -> {
                        ParserHelper.throwRuntimeMessage("call to 'resume' before 'invoke' with coroutine")

                        return null
                    }
                }
                while (qm.f0_2.B(scope) && !tracker.impressionFired) {
                    val rect: Rect = tracker.visibleRect
                    val view: View = tracker.view
                    // Visibility 0 is View.VISIBLE. The root must still be attached, and a view
                    // with zero width or height is never measured.
                    if (view.visibility == 0 && tracker.rootView.parent != null && view.width > 0 && view.height > 0) {
                        // This walks up at most maxParentDepth parents. Any parent that is a View
                        // and not VISIBLE ends this check without counting time.
                        var parent: ViewParent? = view.parent
                        var parentCheckCount = 0
                        while (true) {
                            if (parent == null || parentCheckCount >= tracker.maxParentDepth) {
                                if (!view.getGlobalVisibleRect(rect)) {
                                    break
                                }
                                // The visible rect is multiplied by density before rounding. For
                                // example, 100 by 50 at density 2.0 gives 200 * 100 = 20000, which
                                // is compared with minVisibleArea.
                                val visibleWidth =
                                    (rect.width() * view.context.resources.displayMetrics.density).roundToInt()
                                if ((rect.height() * view.context.resources.displayMetrics.density).roundToInt() * visibleWidth
                                    >= tracker.minVisibleArea
                                ) {
                                    // The visible time starts at the first passing check and is
                                    // not reset when a later check fails. For example, if
                                    // visibleSince is 1000 and uptime is 1600 with
                                    // minVisibleMillis 500, the impression fires.
                                    val visibleSince = tracker.visibleSince ?: SystemClock.uptimeMillis()
                                    tracker.visibleSince = visibleSince
                                    if (SystemClock.uptimeMillis() - visibleSince >= tracker.minVisibleMillis) {
                                        val impressionCallback = tracker.impressionCallback
                                        if (impressionCallback != null) {
                                            val listener = impressionCallback.c as ImpressionListener
                                            val consentSession = impressionCallback.d_3 as ConsentSession
                                            // viewableReported is set even when the session is
                                            // inactive and no listener call is made.
                                            consentSession.viewableReported = true
                                            if (consentSession.active) {
                                                // onImpression is called even when there is no ad
                                                // id.
                                                val adId = consentSession.adInfo?.id
                                                if (adId != null) {
                                                    text = adId
                                                }
                                                listener.onImpression(text)
                                            }
                                        }
                                        // The fired flag is set even when there is no callback, so
                                        // the impression is never attempted again.
                                        tracker.impressionFired = true
                                        return done
                                    }
                                }
                                break
                            }
                            if (parent is View && parent.visibility != 0) {
                                break
                            }
                            parentCheckCount++
                            parent = parent.parent
                        }
                    }
                    // The scope is saved in data so that the label 1 resume can keep looping.
                    data = scope
                    label = 1
                    val switched = qm.f0_2.Q(
                        xm.d.b,
                        ScopeAction(10, tracker, null),
                        this
                    )
                    if (switched === suspended) {
                        return suspended
                    }
                }
                return done
            }
            14 -> {
                val activity: AuthMethodPickerActivity = data as AuthMethodPickerActivity
                // The try also covers the label 1 resume, so a GetCredentialException from either
                // path is logged and progress is hidden. Other exceptions propagate.
                try {
                    val credential = when (label) {
                        0 -> {
                            result.getOrThrow()
                            val credentialManager: CredentialManager =
                                activity.q.value as CredentialManager
                            val request: GetCredentialRequest = captured as GetCredentialRequest
                            label = 1
                            val getCredentialResponse = credentialManager.getCredential(
                                activity,
                                request,
                                this
                            )
                            if (getCredentialResponse === suspended) {
                                return suspended
                            }
                            getCredentialResponse
                        }
                        1 -> {
                            result.getOrThrow()
                        }
                        else -> {
                            ParserHelper.throwRuntimeMessage("call to 'resume' before 'invoke' with coroutine")

                            return null
                        }
                    }
                    // The credential is passed on only when the response arrived without an
                    // exception.
                    AuthMethodPickerActivity.s(activity, (credential as GetCredentialResponse).credential)
                } catch (e2: GetCredentialException) {
                    Log.e("AuthMethodPickerActivity", "Credential Manager sign in failed", e2)
                    activity.hideProgress()
                }
                return done
            }
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope: ProducerScope<Any?> = data as ProducerScope<Any?>
                        val channelFlow = captured as um.e

                        label = 1

                        // If e returns suspended, the body falls through to return suspended after
                        // the when block. A resume at label 1 then completes it.
                        if (channelFlow.e(scope, this) !== suspended) {
                            return done
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                        return done
                    }
                    else -> {
                        ParserHelper.throwRuntimeMessage("call to 'resume' before 'invoke' with coroutine")

                        return null
                    }
                }
                return suspended
            }
            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector: FlowCollector<Any?> = data as FlowCollector<Any?>
                        val operator = captured as um.f

                        label = 1

                        // If j suspends, the body falls through and returns suspended, then
                        // completes on the label 1 resume.
                        if (operator.j(collector, this) !== suspended) {
                            return done
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                        return done
                    }
                    else -> {
                        ParserHelper.throwRuntimeMessage("call to 'resume' before 'invoke' with coroutine")

                        return null
                    }
                }
                return suspended
            }
            17 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow: Flow<Any?> = data as Flow<Any?>
                        val collector = captured as um.z_2

                        label = 1

                        // If collect suspends, the body falls through and returns suspended, then
                        // completes on the label 1 resume.
                        if (flow.collect(collector, this) !== suspended) {
                            return done
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                        return done
                    }
                    else -> {
                        ParserHelper.throwRuntimeMessage("call to 'resume' before 'invoke' with coroutine")

                        return null
                    }
                }
                return suspended
            }
            else -> when (label) {
                0 -> {
                    result.getOrThrow()
                    // data holds the value that create stored from the lambda argument, and it is
                    // emitted as is, null included.
                    val value: Any? = data
                    val collector: FlowCollector<Any?> = captured as FlowCollector<Any?>
                    label = 1
                    if (collector.emit(
                            value,
                            this
                        ) !== suspended
                    ) {
                        return done
                    }
                    return suspended
                }
                1 -> {
                    result.getOrThrow()
                    return done
                }
                else -> {
                    ParserHelper.throwRuntimeMessage("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        }
    }
}
