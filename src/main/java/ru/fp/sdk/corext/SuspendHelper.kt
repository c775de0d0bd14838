/*
 * Registers and unregisters a telephony listener and passes a boolean flag to a session action,
 * with one mutex keeping registration and flag updates from interleaving. execute starts three
 * ObserveCoroutine jobs in scope, one each for phases 2, 1 and 0, each given this object.
 * startMonitoring checks READ_PHONE_STATE, registers through an API chosen by SDK level and stores
 * the matching unregister action in pendingCallback. run later takes and calls that action and
 * clears enabled, so a following startMonitoring registers afresh. applyFlag forwards only values
 * that differ from the last one, and every logged text is rebuilt from a byte array by decode.
 */
package ru.fp.sdk.corext

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import app.dispatch5.DispatchLambda
import app.payment.SuspendActionLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import tasks.TaskDispatcher

class SuspendHelper(
    private val scope: ScopeHolder,
    val channels: ChannelPair,
    val dispatcher: TaskDispatcher,
    val contextHolder: ContextHolder,
    private val syncController: SyncController2,
    viewState: ViewStateHolder
) : SuspendTask {
    /**
     * True only while a listener is registered; it is set after a registration succeeds and
     * cleared by run, so a failed attempt leaves it false and the next call retries.
     */
    private val enabled = MutableStateFlow(false)
    /**
     * Last value given to applyFlag; it starts as null, so the first call goes through whether it
     * passes true or false.
     */
    private val lastState = MutableStateFlow<Boolean?>(null)
    /**
     * Holds the action that undoes the current registration, or null when nothing is registered.
     */
    private val pendingCallback = MutableStateFlow<(() -> Unit)?>(null)
    /**
     * Shared by startMonitoring and applyFlag; run does not take it and relies on getAndUpdate
     * instead.
     */
    private val mutex = Mutex()
    private val lazyCallback = lazy(
        DispatchLambda(12, this, viewState)
    )

    /**
     * The three launches are issued in the order 2, 1, 0; whether the jobs start or run in that
     * order depends on scope.
     */
    override fun execute() {
        scope.launch(
            ObserveCoroutine(
                controller = this,
                viewState = null,
                phase = 2
            )
        )
        scope.launch(
            ObserveCoroutine(
                controller = this,
                viewState = null,
                phase = 1
            )
        )
        scope.launch(
            ObserveCoroutine(
                controller = this,
                viewState = null,
                phase = 0
            )
        )
    }

    /**
     * Must be called with the mutex held, because the check of enabled and its later set are
     * separate steps that two callers could otherwise both pass.
     */
    private suspend fun registerPhoneListener(context: Context) {
        if (enabled.value) return
        // Any exception here, including a failed cast of the system service, is caught and only
        // logged, leaving enabled and pendingCallback unchanged.
        val result = runCatching {
            // "phone" is the name Context.TELEPHONY_SERVICE uses for TelephonyManager.
            val manager = context.getSystemService("phone") as TelephonyManager
            val unregister: () -> Unit

            // registerTelephonyCallback exists only from API 31, so older devices take the other
            // branch.
            if (Build.VERSION.SDK_INT >= 31) {
                val callback = CallStateMonitor(
                    controller = this,
                    listener = this
                )
                // Callback events are delivered on Dispatchers.Default threads through its
                // executor view.
                manager.registerTelephonyCallback(
                    Dispatchers.Default.asExecutor(),
                    callback
                )
                unregister = TelephonyCallbackUnregister(manager, callback)
            } else {
                val phoneState = SuspendActionLambda(
                    controller = manager,
                    scope = null,
                    listener = this,
                    observer = this
                )
                // Runs phoneState on the main dispatcher, without a re-dispatch when already on
                // it, and keeps whatever it returns as the unregister action.
                val coroutineJob = withContext(Dispatchers.Main.immediate, phoneState)
                unregister = coroutineJob
            }

            // Stored before enabled is set, so whenever enabled is true there is an action for run
            // to call.
            pendingCallback.value = unregister
            enabled.value = true
        }
        // Both texts are rebuilt on every call, but they are only used when registration failed.
        val tag = decode(
            byteArrayOf(
                67, -32, 50, 97, -112, -20, 108, 82, -23, 108, -122, 126, 10, 76, 39, -43, 105, -106, 55, -32, 115,
                -109, -100, 7, 116, -124, -68, 101, 6, -110, 110, -55, -67, 51, 101, 91, 22, -14, 71, 114, 57, -23, -1,
                67, -56, 49, -45, 41, 111, -92, -1, 110, -73, 68, 71, 116, 119, -45, 111, 114, 32, -89, -101, 97, -101,
                53, 99, 81, 7, -5, 116, 8, -60, 104
            ),
            listOf(2, 2, 2, 3, 2, 3, 3, 2, 2, 3, 4, 3, 4, 2, 3, 3, 3, 2, 3, 3)
        )
        val message = decode(
            byteArrayOf(
                102, 42, 110, 100, 97, 46, -87, 56, 105, 3, 120, -53, -8, 108, -107, 29, 101, 72, -64, -11, -16,
                100, 67, -77, 117, 32, -17, 34, 7, 116, -82, 70, -114, -35, 111, -79, -114, -119, -48, 32, -13, 127,
                -25, 115, -9, -124, 37, 101, 126, -109, -82, -89, 110, 125, 86, 100, -39, 9, -78, 32, 87, 6, 117, -45,
                44, 115, 34, 78, -31, 65, 115, 27, -10, 14, -84, 100, -7, -106, 32, -122, -29, -81, 99, -45, -36, -97,
                7, 111, 104, 117, -78, -127, 109, 58, -49, 80, 51, 109, 28, -109, 51, 97, -5, -14, 46, 110, 61, -19,
                100, 62, 68
            ),
            listOf(3, 3, 4, 2, 4, 3, 3, 4, 4, 3, 3, 4, 2, 3, 2, 2, 4, 4, 2, 3, 4, 4, 4, 3, 3, 2, 2)
        )
        val cause = result.exceptionOrNull()
        if (cause != null) {
            // The final false is a flag passed on to Logger2 unchanged.
            Logger2.logWithFlag(tag, message, cause, false)
        }
    }

    override suspend fun run() {
        // getAndUpdate swaps in null atomically, so concurrent calls invoke a stored action at
        // most once; with nothing stored, enabled is left as it is.
        pendingCallback.getAndUpdate { null }?.let {
            it.invoke()
            enabled.value = false
        }
    }

    suspend fun startMonitoring() {
        mutex.withLock {
            // contextHolder must also be an AppStateProbe, otherwise this cast throws inside the
            // lock.
            val context = (contextHolder as AppStateProbe).appContext
            // 0 is PackageManager.PERMISSION_GRANTED; without the permission nothing is registered
            // and only a log entry is written.
            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
                registerPhoneListener(context = context)
            } else {
                Logger2.log(
                    decode(
                        byteArrayOf(
                            67, -47, 37, 97, -51, -67, 108, 73, -66, 108, 35, 108, -101, -63, -27, 76, 23, 56,
                            105, -84, 125, -102, 115, -2, -27, -24, 107, 116, 69, -79, -108, -120, 101, -32, 46,
                            110, -51, -23, -69, 101, -31, -89, 114, 105, -91, 8, 30, 67, 85, -126, 111, -29, -69,
                            119, -88, 110, -92, 98, -6, -119, 116, -88, -100, 114, 9, -75, -73, 117, 97, 2, -21,
                            113, 99, 118, -119, 106, 116, -103, 43
                        ),
                        listOf(2, 2, 4, 3, 2, 3, 4, 4, 2, 3, 2, 4, 2, 4, 4, 2, 4, 3, 3, 2)
                    ),
                    decode(
                        byteArrayOf(
                            82, 16, -14, 127, 84, 69, -69, 95, -39, 39, 65, -16, 88, 74, 91, 68, -87, 61, 95,
                            118, -123, 80, 76, 124, -18, -66, 72, 69, 114, -111, 119, 79, 60, -96, 78, 86, 121, -63,
                            69, 19, -126, 43, 95, -119, 127, 37, -102, 83, 50, 91, -33, 84, 124, 122, 65, 85, 19,
                            -80, 84, 65, -106, 69, 66, -81, 50, 103, 32, 74, 110, -57, 112, 20, -88, -52, 101, 34,
                            24, 115, 114, -52, -55, 109, 23, 31, 92, -36, 105, -109, 108, -109, 115, -73, 110, 115,
                            -14, -6, -70, -30, 105, -30, -29, 111, -46, 71, 72, 110, -12, -85, -11, -2, 32, 22, -65,
                            7, 70, 78, 105, 107, 123, 79, -102, 80, -81, -96, 84, -41, 26, 26, 32, -32, -116, -98,
                            103, 23, 7, 114, -96, -93, -16, 50, 97, 127, 125, -14, 84, 110, -83, 14, 116, -72, -9,
                            101, 58, -118, -15, 70, 100, 125, -86, 15
                        ),
                        listOf(
                            4, 4, 4, 2, 2, 4, 4, 2, 3, 3, 4, 3, 2, 3, 2, 4, 3, 3, 3, 2,
                            4, 3, 2, 4, 2, 3, 4, 4, 3, 4, 3, 3, 2, 4, 4, 2, 2, 4, 3
                        )
                    ),
                    true
                )
            }
        }
    }

    suspend fun applyFlag(isEnabled: Boolean) {
        mutex.withLock {
            // This return leaves applyFlag from inside the inline withLock, which still releases
            // the mutex, so a repeated value has no effect at all.
            if (lastState.value == isEnabled) return
            lastState.value = isEnabled

            // The decoded message is joined with the flag as text, ending in "true" or "false".
            Logger2.log(
                decode(
                    byteArrayOf(
                        67, -123, 60, 97, -16, 1, 108, -72, -122, 69, 108, 109, -7, 65, -90, 76, -110, -54, -83,
                        105, 13, -19, 115, 95, -48, 68, 93, 116, 30, -53, 101, 41, -15, -49, -117, 110, -81, 6, 101,
                        -109, -68, -104, -55, 114, 14, -119, -60, 90, 67, -78, -109, 28, 111, 37, -29, 110, -2, -36,
                        116, -104, -47, 63, -8, 114, -12, 42, 90, 97, -36, -49, 99, 51, -28, 116, -52, -104, 16
                    ),
                    listOf(2, 2, 3, 4, 3, 2, 4, 2, 4, 2, 4, 4, 3, 2, 2, 4, 3, 2, 2, 3)
                ),
                decode(
                    byteArrayOf(
                        111, -14, 70, 47, 110, -15, -127, -116, 67, -108, -64, -6, 31, 97, 86, -75, 108, -5, 126,
                        108, 91, -111, 70, 113, -29, 98, 111, -57, 62, -76, 35, 114, 0, -37, -79, -29, 119, -121, -94,
                        19, 122, 97, 81, -115, 5, -98, 114, 83, -4, 102, 100, -5, 116, 74, 105, -64, -59, 110, -11, 77,
                        -14, -47, 103, -115, 78, -89, 118, 73, 30, 94, 110, -9, 90, -119, 100, -34, -127, 105, -47, -59,
                        99, -49, 63, 0, 97, -39, 58, -117, 116, 123, -84, 87, 54, 111, -2, 88, 114, -20, -46, 51, 67,
                        31, -100, 104, 16, 25, -83, 83, 97, -102, -119, -33, 110, -42, -2, 78, 103, -126, -4, 101, 20,
                        -83, 34, 100, 28, -124, 81, 37, 32, 78, 23, 67, -49, 41, -39, -30, 70, 112, 101, 80, 73, 65, 65,
                        59, 61, 15, 31, -92
                    ),
                    listOf(
                        3, 3, 4, 2, 2, 2, 3, 4, 4, 4, 4, 3, 3, 2, 4, 4, 2, 3, 2,
                        2, 3, 3, 4, 2, 3, 2, 4, 3, 3, 2, 3, 4, 2, 4, 3, 3, 3
                    )
                ) + isEnabled,
                false
            )

            // Launched while the mutex is held, so the launch order matches the order of distinct
            // flag values.
            SessionController.launchAction(
                syncController.sessionScope,
                onSuccess = SessionCallbackLambda(
                    syncController = syncController,
                    pending = isEnabled,
                    scope = null
                )
            )
        }
    }

    // Takes one byte, then skips the next skips[n] bytes, until the data ends.
    private fun decode(data: ByteArray, skips: List<Int>): String {
        // Worked example: with 8 bytes and skips [1, 2], it keeps index 0, jumps to 2, keeps 2,
        // jumps to 5, keeps 5, then keeps 6 and 7 since no skips remain.
        val bytes = ArrayList<Byte>()
        var index = 0
        var skipIndex = 0
        while (index < data.size) {
            bytes.add(data[index])
            index++
            if (skipIndex < skips.size) {
                index += skips[skipIndex]
                skipIndex++
            }
        }
        // The kept bytes are read as UTF-8, so a character that spans several bytes needs all of
        // them to survive the skips.
        return String(bytes.toByteArray(), Charsets.UTF_8)
    }
}
