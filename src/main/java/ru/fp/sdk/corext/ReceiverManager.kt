/*
 * Registers one broadcast receiver, choosing the open or close registrar by kind, and turns each
 * string it delivers into an OpenEvent or CloseEvent published through the single-slot scope flow.
 * Both handlers hold one mutex, call awaitReady on settings, and log a decoded tag plus a decoded
 * prefix joined to the value. They write scope only once it holds null, so each new event waits
 * until whatever reads scope sets it back to null. subscribe must run before any event can arrive,
 * and config must be a CompactContextProvider.
 */
package ru.fp.sdk.corext

import android.content.BroadcastReceiver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ReceiverManager(
    val dispatcher: ExecutionModeProvider,
    val config: PermissionProvider,
    val settings: MutableStateFlow<*>,
    val kind: Int,
) {
    /**
     * Holds at most one pending event; null means the slot is free for the next handler to fill.
     */
    val scope = MutableStateFlow<PageLoadCoroutine?>(null)
    /**
     * Keeps the receiver from the latest subscribe call; a second call replaces this reference and
     * does nothing with the earlier receiver.
     */
    val receivers = MutableStateFlow<BroadcastReceiver?>(null)
    /**
     * Shared by both handlers, so open and close events are processed one at a time.
     */
    val mutex = Mutex()

    suspend fun subscribe() {
        // The cast throws ClassCastException if config is not a CompactContextProvider.
        val ctx = (config as CompactContextProvider).appContext
        // kind 0 selects the open registrar; every other value, negative ones included, selects
        // the close registrar.
        val receiver = when (kind) {
            0 -> ReceiverRegistrar.registerOpen(ctx) {
                handleOpen(it)
            }

            else -> ReceiverRegistrar.registerClose(ctx) {
                handleClose(it)
            }
        }
        receivers.value = receiver
    }

    private suspend fun handleOpen(value: String) = mutex.withLock {
        awaitReady(settings)
        // The log strings are stored with filler bytes that are skipped while decoding.
        val tagBytes = byteArrayOf(
            80, 12, -39, -86, 97, 64, 23, 93, 99, 20, -53, 114, 101, 107, 81, 48, 115, 116, 97,
            98, -95, -87, 103, 42, -12, -108, -128, 101, -110, -43, -51, 115, -50, 55, -10, -74, 67,
            28, 47, 111, 126, -65, 16, 110, -78, 66, -110, 116, -107, 104, -51, -78, 114, -94, -14,
            -61, -51, 97, 19, -7, -72, 99, -75, -125, -99, 62, 116, 2, -69
        )
        val tagSkips = listOf(3, 3, 4, 4, 3, 4, 3, 4, 2, 3, 3, 4, 4, 3, 4, 2)
        val tagList = ArrayList<Byte>()
        var tagIndex = 0
        var tagSkip = 0
        // Each pass keeps one byte, then jumps ahead by the next skip count; once the skips run
        // out, the remaining bytes below the bound are kept in a row. With skips 3, 3, 4 the kept
        // indices start 0, 4, 8, 13.
        while (tagIndex < 69) {
            tagList.add(tagBytes[tagIndex])
            tagIndex++
            if (tagSkip < tagSkips.size) {
                tagIndex += tagSkips[tagSkip]
                tagSkip++
            }
        }
        val tag = String(tagList.toByteArray(), Charsets.UTF_8)
        val prefixBytes = byteArrayOf(
            80, -56, -15, 82, -114, 97, 92, 44, -120, -128, 99, 67, -82, -2, -122, 107, -26,
            -47, 1, -126, 97, 10, 76, 103, -123, -115, 14, 56, 101, 62, -117, -35, -119, 32, -115,
            18, 105, -124, -89, 78, 110, 0, -92, 76, 1, 115, 77, -106, 114, 116, 68, -56, 97, 120,
            11, 73, 108, -98, 45, 108, -30, 89, 45, 101, 58, -75, 29, 100, -102, -119, 123, 58,
            -104, 95, 17, 32, 65, 77, 42
        )
        val prefixSkips = listOf(4, 4, 4, 4, 2, 4, 4, 2, 3, 4, 3, 2, 3, 2, 3, 3, 3, 3, 3)
        val prefixList = ArrayList<Byte>()
        var prefixIndex = 0
        var prefixSkip = 0
        while (prefixIndex < 79) {
            prefixList.add(prefixBytes[prefixIndex])
            prefixIndex++
            if (prefixSkip < prefixSkips.size) {
                prefixIndex += prefixSkips[prefixSkip]
                prefixSkip++
            }
        }
        val prefix = String(prefixList.toByteArray(), Charsets.UTF_8)
        Logger.logWithThrowable(
            tag,
            12,
            prefix + value,
            null
        )
        // Suspends while still holding the mutex until scope is null, so later open or close
        // events wait on the lock until the current event is consumed and cleared.
        scope.first { it == null }
        scope.value = OpenEvent(value)
    }

    private suspend fun handleClose(value: String) = mutex.withLock {
        awaitReady(settings)
        // Unlike handleOpen, the close path waits for a free slot before logging, so its log line
        // is written only after the previous event has been cleared.
        scope.first { it == null }
        // The log strings are stored with filler bytes that are skipped while decoding.
        val tagBytes = byteArrayOf(
            80, -103, 123, 87, -100, 97, -42, 46, 99, -120, 63, 77, 107, 18, -120, 97, -32,
            -10, -83, 89, 103, -114, -18, -6, 101, -10, 23, -26, 115, 115, -29, 43, 67, -30, -118,
            35, 111, 87, -47, 41, -116, 110, -81, 3, -53, 116, 3, 23, 114, -59, 19, -54, -113, 97,
            -11, 112, -8, -97, 99, -119, 120, 116, -78, 67
        )
        val tagSkips = listOf(4, 2, 3, 2, 4, 3, 4, 2, 3, 4, 3, 2, 4, 4, 2, 2)
        val tagList = ArrayList<Byte>()
        var tagIndex = 0
        var tagSkip = 0
        while (tagIndex < 64) {
            tagList.add(tagBytes[tagIndex])
            tagIndex++
            if (tagSkip < tagSkips.size) {
                tagIndex += tagSkips[tagSkip]
                tagSkip++
            }
        }
        val tag = String(tagList.toByteArray(), Charsets.UTF_8)
        val prefixBytes = byteArrayOf(
            80, 109, -33, 97, -97, 59, 119, -25, 99, 23, -111, 123, -40, 107, -126, 96, 110,
            -12, 97, -109, 42, 103, 61, -111, 101, -71, -39, 32, -93, -105, 117, -18, 81, 110, 94,
            119, 122, 113, 105, 33, 99, 121, 110, 115, -63, 115, -3, 120, 116, -5, -10, 47, -45, 97,
            -62, -34, 103, -123, 108, -63, -54, -115, -76, 108, -35, 50, 4, 101, 75, -74, -82, 121,
            100, -89, -96, -92, 58, 4, -10, 32, -79, 124, -21
        )
        val prefixSkips = listOf(2, 4, 4, 4, 2, 2, 2, 2, 2, 4, 3, 2, 2, 4, 4, 4, 3, 4, 3, 2, 3)
        val prefixList = ArrayList<Byte>()
        var prefixIndex = 0
        var prefixSkip = 0
        while (prefixIndex < 83) {
            prefixList.add(prefixBytes[prefixIndex])
            prefixIndex++
            if (prefixSkip < prefixSkips.size) {
                prefixIndex += prefixSkips[prefixSkip]
                prefixSkip++
            }
        }
        val prefix = String(prefixList.toByteArray(), Charsets.UTF_8)
        Logger.logWithThrowable(
            tag,
            12,
            prefix + value,
            null
        )
        // The wait for a null slot ran under the same mutex, so the other handler in this class
        // cannot have filled the slot in between.
        scope.value = CloseEvent(value)
    }

}
