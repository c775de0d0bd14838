/*
 * Gathers several device-environment signals in one suspending pass and forwards them to the
 * host's callback only when at least one of them fires. Two collectors, collectDangerousHits and
 * collectRwPaths, start as async children of the caller's scope. Meanwhile the build tag check,
 * RootEnvironment.checkFlags and a shell command run in order on the current coroutine. The async
 * results are awaited last, so the checks overlap, and all six values are packed into a
 * ConfigFlags report. Every embedded string is rebuilt at run time by decode.
 */
package ru.fp.sdk.corext

import android.os.Build
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class RootProbeCoroutine(val host: LifecycleAction) {

    suspend fun run(scope: CoroutineScope) {
        // Started before the sequential checks so both collectors run alongside them; a failure in
        // either one surfaces only at the await calls below.
        val hooksDeferred = scope.async { collectDangerousHits() }
        val rwDeferred = scope.async { collectRwPaths() }
        RootEnvironment.paths

        // Stays false if Build.TAGS is null, if the marker is absent, or if reading the tags
        // throws.
        var tagsMatch = false
        try {
            val tags = Build.TAGS
            if (tags != null) {
                val tagBytes = byteArrayOf(116, 51, -92, -22, 101, -92, 91, -98, 115, 32, 36, -3, 63, 116, 0, -20, 45, -77, -75, 107, 4, -121, 101, 16, -81, 84, 121, 97, -103, 73, 115, -6, -115, -79)
                val marker = decode(tagBytes, listOf(3, 3, 4, 2, 2, 2, 3, 3, 3))
                if (marker in tags) tagsMatch = true
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the broad Throwable catch below cannot swallow it and
            // keep the coroutine running.
            throw e
        } catch (e: Throwable) {
            val tagBytes = byteArrayOf(82, -70, 84, 3, 111, -84, 28, -56, 111, -34, 25, -76, 123, 116, 45, 113, -54, -23, 80, 91, -25, -48, 114, 26, -39, 111, -58, 108, 8, 118, -115, 25, -75, 93, 105, -18, 2, 100, -29, -30, 101, 112, -58, 114, -26, -114, -76, 1)
            val tag = decode(tagBytes, listOf(3, 3, 4, 4, 3, 2, 3, 4, 2, 2, 2, 4))
            val messageBytes = byteArrayOf(102, 82, 7, 97, -98, -74, 105, 109, 89, 81, 108, -53, -65, -58, -11, 101, -76, 43, 58, 100, -15, 94, 106, 32, -21, 67, 88, 116, -35, 85, 111, 55, -101, -21, 111, 32, 40, 96, 102, 99, 59, 113, 16, -1, 104, 5, 42, -36, 101, -68, -42, -49, 99, 23, -126, -125, 107, -113, -78, -38, -112, 32, 48, -74, -112, 98, 116, 115, -32, 40, 101, -47, -88, 4, 115, 67, -33, -106, -23, 116, -13, 25, -67, -81, 32, -69, 41, 107, -33, 18, -67, 104, 101, 114, 34, 89, 121, 64, 53, 115, 37, -124)
            val message = decode(messageBytes, listOf(2, 2, 3, 4, 3, 3, 3, 2, 4, 3, 4, 3, 3, 3, 4, 4, 3, 3, 4, 4, 2, 4, 3, 2, 2))
            // Any other failure is only logged, and the tag signal stays false, so the remaining
            // checks still run.
            Logger.log(tag, message, e, false)
        }

        val pk = RootEnvironment.checkFlags()
        val primaryFlag = pk.first
        val secondaryFlag = pk.second

        var shellHit = false
        var process: Process? = null
        try {
            val runtime = Runtime.getRuntime()
            val commandBytes = byteArrayOf(119, -35, -64, 8, 76, 104, 72, 38, 105, 33, -42, 51, 106, 99, 69, 93, 104, 13, 121, 11)
            val command = decode(commandBytes, listOf(4, 2, 4, 2, 3))
            val argumentBytes = byteArrayOf(115, -121, -115, -120, -87, 117, 21, -79, -46, -82)
            val argument = decode(argumentBytes, listOf(4, 4))
            // If exec throws, for example because the command cannot be started, the generic catch
            // below leaves shellHit false.
            process = runtime.exec(arrayOf(command, argument))
            val reader = InputStreamReader(process.inputStream)
            // Only the first output line is read: any output at all counts as a hit, while an
            // empty stream returns null and counts as none.
            if (BufferedReader(reader).readLine() != null) {
                Logger.holder
                Logger.logWarningFlag(
                    decode(
                        byteArrayOf(82, -65, 108, 111, 11, 22, -22, 99, 111, -98, 13, 116, -40, 13, -81, 7, 80, -124, 8, 70, -36, 114, 52, 102, -84, 111, -68, -5, 118, -92, -8, 90, -97, 105, 108, 78, 53, -56, 100, -33, -17, 66, 101, 95, -101, -118, -31, 114, 21, -57, 119, -107),
                        listOf(2, 4, 2, 4, 4, 3, 2, 4, 4, 3, 4, 4)
                    ),
                    decode(
                        byteArrayOf(115, -40, 114, 72, 117, 72, 58, 32, 78, 6, 100, 11, 77, 101, 71, 101, 63, 102, 82, -107, 116, -128, -108, -115, -46, 101, 31, -121, 99, 55, -71, 56, 26, 116, -89, 91, -95, -23, 101, 34, 107, -128, 100, -41, -89),
                        listOf(3, 2, 2, 4, 4, 4, 2, 4, 4, 3, 2)
                    ),
                    false
                )
                shellHit = true
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed command simply counts as no hit
        } finally {
            // Runs on success, failure and cancellation alike, so the started child process is not
            // left running.
            process?.destroy()
        }

        val hookHits = hooksDeferred.await()
        val rwHits = rwDeferred.await()

        // The report is built only when at least one of the six signals is set; a fully clean
        // result produces no callback.
        if (tagsMatch || !hookHits.isEmpty() || primaryFlag || secondaryFlag || !rwHits.isEmpty() || shellHit) {
            val report = ConfigFlags(tagsMatch, hookHits, primaryFlag, secondaryFlag, rwHits, shellHit)
            val callback = host.callback
            // Delivered through secureLaunch on the callback's own scope rather than on the scope
            // passed to run.
            secureLaunch(callback.scope) {
                callback.handleRootReport(report)
            }
        }
    }

    // Keeps one byte, then skips the next count from the list, until the list runs out
    private fun decode(bytes: ByteArray, skips: List<Int>): String {
        // For seven bytes and skips [1, 2], it keeps index 0, jumps to 2 and keeps it, then jumps
        // to 5 and keeps it. With the skips used up, it keeps 6, giving four bytes read as UTF-8.
        // A skip that jumps past the end simply ends the loop.
        val kept = ArrayList<Byte>()
        var index = 0
        var step = 0
        while (index < bytes.size) {
            kept.add(bytes[index])
            index++
            if (step < skips.size) {
                index += skips[step]
                step++
            }
        }
        return String(kept.toByteArray(), Charsets.UTF_8)
    }
}
