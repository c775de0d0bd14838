/*
 * Dispatches one suspend call to a body chosen by the count selector, and each body treats target,
 * argument and input as the types it casts them to. Most flow cases collect target into
 * TaskCollector, SpayCollector, SpayStateCollector or SpayEventCollector, passing argument and a
 * second selector number. Case 0 builds a flow whose body is a new SuspendTask with selector 1, so
 * those two cases work as a pair. Other cases guard a DataStore edit with a flag, turn
 * remote-config callbacks into channel events, set up session lifecycle listening, parse fetched
 * session settings, write a Compose state, or hand OTP and BNPL requests to executors. Cases 2, 12
 * and 21 return their own result, and the others return Unit.
 */
package app.payment

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.google.firebase.datastorage.JavaDataStorage
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.sessions.FirebaseSessions
import com.google.firebase.sessions.SessionsActivityLifecycleCallbacks
import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.google.firebase.sessions.settings.RemoteSettings
import com.google.firebase.sessions.settings.SessionConfigs
import app.spay.BindingOtpRequest
import app.spay.BnplOfferViewModel
import app.spay.BnplPlanViewModel
import app.spay.ConfirmBindingOtpParams
import app.spay.ConfirmOtpCodeUseCaseRequestParams
import app.spay.CreateOtpParams
import app.spay.OfferRequest
import kotlinx.coroutines.flow.flow
import app.spay.OtpScreenState
import app.spay.OtpViewModel
import app.spay.SpayCollector
import app.spay.SpayEventCollector
import app.spay.SpayStateCollector
import app.spay.SpayUtils2
import org.json.JSONException
import org.json.JSONObject
import spay.sdk.domain.model.request.CreateBindingOtpRequestBody
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import usecase.FlowUseCase
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.catch

/**
 * Runs one of several coroutine bodies, selected by [count], on the captured [target], [intValue] and [argument].
 * [input] is the argument the body is invoked with.
 */
class SuspendTask(private val target: Any?, private val intValue: Int, private val argument: Any?, private val count: Int) {
    /**
     * A cast that does not match the chosen case throws ClassCastException. Every selector from 0
     * to 28 has its own branch, and any other value, such as 29 or a negative number, takes the
     * else branch and collects target as a flow.
     */
    suspend fun run(input: Any?): Any? {

            when (count){
                0->{
                    val useCase = target as FlowUseCase
                    // The upstream body is selector 1 with this flow's collector as input, so the
                    // use case's flow is re-emitted through emitAll. Errors go to
                    // FlowErrorAction(3, null), and consecutive equal values are dropped. flowOn
                    // moves the work upstream of it to the IO dispatcher, while collection stays
                    // in the caller's context.
                    val flow = flow<Any?> { SuspendTask(useCase, 0, null, 1).run(this) }.catch(FlowErrorAction(3, null)).distinctUntilChanged().flowOn(Dispatchers.IO)
                    // Suspends until the flow completes, and each distinct value reaches
                    // TaskCollector with argument and selector 0.
                    flow.collect(TaskCollector(argument, 0))

                }
                1->{
                    // input is the collector of the enclosing flow; emitAll suspends until the use
                    // case's flow completes.
                    val collector = input as FlowCollector<Any?>
                    // Invoking the use case as a function yields the flow that is forwarded below.
                    val factoryPro = target as FlowUseCase
                    collector.emitAll(factoryPro())
                }
                2->{
                    val storage = target as JavaDataStorage
                    val transform = argument as (MutablePreferences) -> Unit
                    // The flag marks an edit already in progress on this storage. While it is set,
                    // a second edit is refused before DataStore is touched, so the nested
                    // transform never runs.
                    if (storage.editLock.get() == true) {
                        throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                    }
                    // All good, set the flag.
                    storage.editLock.set(true)
                    try {
                        // The preferences produced by DataStore's edit are returned directly. The
                        // finally block still clears the flag when the transform or the write
                        // throws, so a failed edit does not block later ones.
                        return storage.dataStore.edit { transform(it) }
                    } finally {
                        // Unset the flag.
                        storage.editLock.set(false)
                    }

                }
                3->{
                    // input is the producer scope of a callback flow. Each update from the
                    // listener is offered with trySend, and a listener error closes the channel
                    // with that exception, so collectors receive it as a failure.
                    val producer = input as ProducerScope<ConfigUpdate>
                    val rc = argument as FirebaseRemoteConfig
                    val registration = rc.addOnConfigUpdateListener(object : ConfigUpdateListener {
                        override fun onUpdate(configUpdate: ConfigUpdate) {
                            producer.trySend(configUpdate)
                        }

                        override fun onError(error: FirebaseRemoteConfigException) {
                            producer.close(error)
                        }
                    })
                    // Suspends until the channel closes or the collector cancels, then removes the
                    // listener registration.
                    producer.awaitClose { registration.remove() }
                }
                4->{
                    val instance = target as FirebaseSessions
                    val lifecycleCallbacks = argument as SessionsActivityLifecycleCallbacks
                    val subscribers = FirebaseSessionsDependencies.getRegisteredSubscribers()
                    // Listening is skipped when no registered subscriber has data collection
                    // enabled. This includes an empty subscriber map, because none returns true
                    // when there are no entries.
                    if (subscribers.values.none { it.isDataCollectionEnabled }) {
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                    } else {
                        // Settings are refreshed before sessionsEnabled is read, so the check
                        // below sees the updated values.
                        instance.settings.updateSettings()
                        if (!instance.settings.sessionsEnabled) {
                            Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                        } else {
                            // The callbacks are wrapped and registered with the app only when both
                            // checks pass, so each skipped path only logs.
                            instance.firebaseApp.addLifecycleEventListener(
                                com.google.firebase.sessions.i(lifecycleCallbacks)
                            )
                        }
                    }
                }

                5->{
                    val self = argument as RemoteSettings
                    // input is the fetched settings response, which is logged in full before
                    // parsing.
                    val sessionResponse = input as JSONObject
                    Log.d("FirebaseSessions", "Fetched settings: ${sessionResponse}")
                    var sessionEnabled: Boolean? = null
                    var sampleRate: Double? = null
                    var sessionTimeoutSeconds: Int? = null
                    var cacheDuration: Int? = null

                    if (sessionResponse.has("app_quality")) {
                        val appQualityJson = sessionResponse.get("app_quality") as JSONObject
                        // Fields are read in order. A missing key yields null for that field, and
                        // a JSONException keeps the fields read so far and leaves the later ones
                        // null.
                        try {
                            sessionEnabled = if (appQualityJson.has("sessions_enabled")) {
                                appQualityJson.get("sessions_enabled") as Boolean
                            } else {
                                null
                            }
                            sampleRate = if (appQualityJson.has("sampling_rate")) {
                                appQualityJson.get("sampling_rate") as Double
                            } else {
                                null
                            }
                            sessionTimeoutSeconds = if (appQualityJson.has("session_timeout_seconds")) {
                                appQualityJson.get("session_timeout_seconds") as Int
                            } else {
                                null
                            }
                            if (appQualityJson.has("cache_duration")) {
                                cacheDuration = appQualityJson.get("cache_duration") as Int
                            }
                        }
                        catch (ex: JSONException) {
                            Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", ex)
                        }
                    }
                    // Nulls are stored as they are; a missing cache duration falls back to the default.
                    val settingsConfigs = SessionConfigs(
                        sessionsEnabled = sessionEnabled,
                        sampleRate = sampleRate,
                        sessionTimeoutSeconds = sessionTimeoutSeconds,
                        cacheDuration = cacheDuration ?: RemoteSettings.defaultCacheDuration,
                        cacheUpdatedTime = self.timeProvider.currentTime().seconds
                    )
                    // The cache is replaced even when app_quality is absent, and in that case
                    // every field is null except the default cache duration and the current time
                    // in seconds.
                    self.settingsCache.updateConfigs(settingsConfigs)
                }

                6->{
                    val scope = target as CoroutineScope
                    // The launch uses the scope passed as target, so the write follows that
                    // scope's lifetime and is dropped if the scope is cancelled before the write
                    // runs.
                    val state = argument as MutableState<Int>

                    scope.launch(Dispatchers.IO) {
                        // intValue is the value written; the write happens on an IO thread after launch
                        // returns, not before run returns.
                        state.value = intValue
                    }

                }

                // Each case collects target until the flow completes, passing argument and the selector number
                // to the collector.
                7->(target as Flow<Any?>).collect(TaskCollector(argument, 11))
                8->(target as Flow<Any?>).collect(SpayCollector(argument, 2))
                9->(target as Flow<Any?>).collect(TaskCollector(argument, 12))
                10->(target as Flow<Any?>).collect(TaskCollector(argument, 10))
                11->(target as Flow<Any?>).collect(TaskCollector(argument, 13))
                13->(target as Flow<Any?>).collect(TaskCollector(argument, 14))
                15->(target as Flow<Any?>).collect(TaskCollector(argument, 16))
                16->(target as Flow<Any?>).collect(TaskCollector(argument, 17))
                19->(target as Flow<Any?>).collect(TaskCollector(argument, 18))
                20->(target as Flow<Any?>).collect(TaskCollector(argument, 20))
                22->(target as Flow<Any?>).collect(SpayStateCollector(argument, 2))
                23->(target as Flow<Any?>).collect(TaskCollector(argument, 21))
                24->(target as Flow<Any?>).collect(SpayEventCollector(argument, 1))
                27->(target as Flow<Any?>).collect(TaskCollector(argument, 2))
                28->(target as Flow<Any?>).collect(SpayCollector(argument, 0))

                12,21->{
                    // input is the BNPL plan response and may be null. A null body or a null
                    // offerText gives a null eligibility, and then nothing is submitted.
                    val offertext = (input as PaymentPlanBnplResponseBody?)?.offerText
                    val eligibility = if (offertext != null) SpayUtils2.parseUrlTags(offertext) else null
                    if (eligibility != null) {
                        // Selector 12 takes the executor from a BnplOfferViewModel and selector 21
                        // from a BnplPlanViewModel. Both submit the same OfferRequest built from
                        // resultString.
                        val executor = if (count == 12) {
                            (argument as BnplOfferViewModel).offerExecutor
                        } else {
                            (argument as BnplPlanViewModel).offerExecutor
                        }
                        executor.submit(OfferRequest(eligibility.resultString))
                    }
                    // Both selectors return the parsed result to the caller, or null when there
                    // was no offer text.
                    return eligibility


                }
                14->{
                    val binding = target as OtpViewModel
                    val params = argument as ConfirmBindingOtpParams
                    // Cases 14, 17, 18, 25 and 26 each pass one request to an executor on an
                    // OtpViewModel together with the IO dispatcher, and run returns Unit once
                    // execute returns.
                    binding.confirmBindingOtpExecutor.execute(params, Dispatchers.IO)
                }
                17->{
                    val viewModel = target as OtpViewModel
                    val otpRequest = argument as ConfirmOtpCodeUseCaseRequestParams
                    viewModel.createOtpExecutor.execute(otpRequest, Dispatchers.IO)
                }
                18->{
                    val viewModel = target as OtpViewModel
                    val txId = argument as String
                    // The transaction id string is wrapped in a request body, and the
                    // BindingOtpRequest is built with its flag set to true.
                    val body = CreateBindingOtpRequestBody(txId)
                    viewModel.createBindingOtpExecutor.execute(BindingOtpRequest(body, true), Dispatchers.IO)
                }
                25->{
                    val viewModel = target as OtpViewModel
                    val otpRequest = argument as CreateOtpParams
                    // Selectors 25 and 26 share otpExecutor. Case 25 passes CreateOtpParams as
                    // given, and case 26 passes the request held by the screen state.
                    viewModel.otpExecutor.execute(otpRequest, Dispatchers.IO)
                }
                26->{
                    val viewModel = target as OtpViewModel
                    val screenState = argument as OtpScreenState
                    viewModel.otpExecutor.execute(screenState.request, Dispatchers.IO)
                }
                else->(target as Flow<Any?>).collect(TaskCollector(argument, 3))
            }
        // Every case that does not return early ends here, which is all cases except 2, 12 and 21.
        return Unit
    }
}
