/*
 * Tracks whether the screen is being recorded, on API 35 and above, through a WindowManager
 * callback, and turns each change into an action launched on the component's action scope.
 * registerCallback and unregisterCallback run under one mutex, so a callback is added only when
 * none is held and is cleared only after it is removed. The callback and the state returned at
 * registration both go through applyRecordingState. That method compares the new state with the
 * recording flow and launches an event only when the value changes.
 */
package ru.fp.sdk.corext

import android.content.Context
import android.os.Build
import android.view.WindowManager
import app.payment.SuspendActionLambda
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException
import java.util.function.Consumer

class ScreenRecordingDetector(
    val host: SdkHost,
    val scope: AppComponent,
) {
    val recording = MutableStateFlow<Boolean?>(null)
    val callback = MutableStateFlow<Consumer<Int>?>(null)
    val mutex = Mutex()

    /**
     * The early returns inside withLock leave the whole function, and the inline lock is still
     * released.
     */
    suspend fun registerCallback(ctx: Context) {
        mutex.withLock {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM &&
                callback.value == null
            ) {
                val manager = ctx.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return
                // Using the main executor means the callback's state changes arrive on the main
                // thread.
                val executor = ctx.mainExecutor
                val cb = Consumer<Int> { applyRecordingState(it, true) }

                // addScreenRecordingCallback returns the current state, which is applied at once.
                // A failure is kept as a Result and logged below instead of being thrown.
                val added = try {
                    Result.success(
                        manager.addScreenRecordingCallback(executor, cb).also {
                            // The callback is stored only after a successful add, so a failed
                            // attempt leaves it null and a later call tries again.
                            callback.value = cb
                            applyRecordingState(it, true)
                        }
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }

                // Rebuild the obfuscated log strings by dropping the filler bytes between kept ones.
                val logTagBytes = byteArrayOf(
                    78, 51, 120, 115, 56, 101, -55, -111, 119, -44, -52, -46, -33, 65, -29, -18,
                    -74, -81, 112, -40, 65, 105, 84, 109, 68, -109, -124, -126, -27, 105, -74, -121,
                    -72, 115, 6, -6, 37, 112, -82, 56, 108, 0, 0, 97, 7, 115, 121, 85, 19, 87, -45, 69,
                    -102, 111, -94, 85, 114, 6, -91, 45, 63, 107, -10, -54, 101, 69, 5, -27, 55, 114,
                    -124, 123, -112, -100,
                )
                // Starting at index 0, each step keeps one byte and then jumps ahead by the next
                // skip. With skips 4 and 2, it keeps indexes 0, 5 and 8. Once the skips run out,
                // every remaining byte below the bound is kept.
                val logTagSkips = listOf(4, 2, 4, 4, 2, 2, 4, 3, 3, 2, 2, 2, 2, 3, 2, 4, 2, 4, 4)
                val logTagKept = ArrayList<Byte>()
                var logTagIndex = 0
                var logTagSkipIndex = 0
                while (logTagIndex < 74) {
                    logTagKept.add(logTagBytes[logTagIndex])
                    logTagIndex++
                    if (logTagSkipIndex < logTagSkips.size) {
                        logTagIndex += logTagSkips[logTagSkipIndex]
                        logTagSkipIndex++
                    }
                }
                val logTag = String(logTagKept.toByteArray(), Charsets.UTF_8)

                val logMessageBytes = byteArrayOf(
                    70, 119, -58, 97, 16, -121, -12, -84, 105, 0, 63, 123, 27, 108, -91, -41, 101,
                    -58, 101, -108, 100, -8, -70, -16, 32, 0, -33, 10, 116, 117, 46, -122, 60, 111, 22,
                    -5, 46, 32, -4, -70, -16, -64, 114, -62, -21, 116, 57, 101, 90, 126, 111, 29, 103,
                    46, -28, 3, 105, 80, 43, -112, 35, 115, -121, -34, 6, 116, -91, -97, 73, 101, 27,
                    -115, 114, 52, 48, 74, 96, 32, -89, -90, 115, 74, -50, 118, 99, -14, -111, 114, -27,
                    -71, 66, 101, 93, 42, 44, 101, -29, -8, -77, 110, 22, 88, 32, -66, -56, 114, -127,
                    -102, 46, -96, 101, -51, 15, 99, 38, 122, -126, 111, 102, -36, 114, -62, 58, -57,
                    -62, 100, -87, -32, 123, -72, 105, 6, -102, 14, 110, 11, 119, -3, 121, 103, -123,
                    -35, -80, 125, 32, 26, -103, 99, -2, -83, -52, 97, 89, -120, 108, 89, 59, 10, 108,
                    -42, -84, -113, 98, -13, -75, -78, -74, 97, 61, 91, -88, 99, 10, 9, -6, -71, 107,
                    -9, -61, 87, -35,
                )
                val logMessageSkips = listOf(
                    2, 4, 4, 2, 3, 3, 3, 4, 3, 4, 4, 4, 3, 4, 3, 3, 2, 4, 2, 3, 2, 3,
                    3, 3, 2, 2, 4, 2, 3, 2, 4, 4, 3, 4, 4, 2, 3, 2, 3, 3, 4, 3, 4, 4,
                )
                val logMessageKept = ArrayList<Byte>()
                var logMessageIndex = 0
                var logMessageSkipIndex = 0
                while (logMessageIndex < 181) {
                    logMessageKept.add(logMessageBytes[logMessageIndex])
                    logMessageIndex++
                    if (logMessageSkipIndex < logMessageSkips.size) {
                        logMessageIndex += logMessageSkips[logMessageSkipIndex]
                        logMessageSkipIndex++
                    }
                }
                val logMessage = String(logMessageKept.toByteArray(), Charsets.UTF_8)

                // Logging happens only when adding the callback failed.
                added.exceptionOrNull()?.let { error ->
                    Logger2.wtf(logTag, logMessage, error, false)
                }
            }
        }
    }

    /**
     * Because recording starts as null, the first call always launches an event. Later calls with
     * an unchanged state return early. For example, VISIBLE followed by VISIBLE launches an event
     * only once.
     */
    fun applyRecordingState(state: Int, allowAction: Boolean) {
        val nextRecording = state == WindowManager.SCREEN_RECORDING_STATE_VISIBLE
        // getAndUpdate swaps the value atomically and returns the old one, so two racing calls
        // cannot both see a change.
        val previousRecording = recording.getAndUpdate { nextRecording }
        if (previousRecording == nextRecording) return

        // Both call sites in this class pass true, so a RecordingChangedEvent is always sent from
        // here.
        val action: Any = if (allowAction) {
            RecordingChangedEvent(nextRecording)
        } else {
            RecordingStateEvent(nextRecording)
        }
        scope.actionScope.launchAction(
            synced = true,
            block = SuspendActionLambda(scope, action),
        )
    }

    suspend fun unregisterCallback(ctx: Context) {
        mutex.withLock {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                // With no callback held, nothing is removed. If the window manager is missing, the
                // callback stays stored.
                val cb = callback.value ?: return
                val manager = ctx.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return
                manager.removeScreenRecordingCallback(cb)
                callback.value = null
            }
        }
    }
}
