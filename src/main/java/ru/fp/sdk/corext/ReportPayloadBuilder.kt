/*
 * Builds a JSON report for an event and hands it to an uploader. At construction a coroutine on
 * the given scope loads fingerprint info into a state flow. buildPayload suspends until that flow
 * holds a non-null value. It then fills a JSONObject with fixed entries, the url and token, the
 * fingerprint part, optional extras, optional session and context sections, and finally an event
 * part. Each key written directly here comes from a byte table run through decode, and reportEvent
 * chains reading state, building and sending.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import org.json.JSONObject

/**
 * Each dependency is Lazy, so it is resolved on its first value access rather than at
 * construction. The loader is first touched inside the launched refresh coroutine.
 */
internal class ReportPayloadBuilder(
    scope: ScopeHolder,
    private val sink: Lazy<EventUploader>,
    private val loader: Lazy<StateHolder>,
    private val settings: Lazy<ViewStateHolder>,
    private val session: Lazy<SdkSessionManager>
) {

    /**
     * Null means the fingerprint has not been loaded yet. buildPayload waits on this flow, so if
     * loading never stores a non-null value, every payload build stays suspended.
     */
    private val cachedInfo = MutableStateFlow<FingerprintInfo?>(null)

    init {
        // refreshCache is called only here, so the info is loaded once. Later changes in the
        // loader are not seen by payloads.
        scope.launch {
            refreshCache()
        }
    }

    private suspend fun refreshCache() {
        cachedInfo.value = loader.value.load()
    }

    /**
     * The url and token are read from the current values of the settings state flows at call time,
     * so each report reflects the state at that moment. The result of send is returned unchanged.
     */
    suspend fun reportEvent(event: EventData): Any? {
        val url = settings.value.sourceState.value.url
        val token = settings.value.resultState.value.token

        val payload = buildPayload(event, url, token)

        return sink.value.send(payload)
    }

    suspend fun buildPayload(
        event: EventData,
        url: String?,
        token: String?
    ): JSONObject {
        // Waits until the fingerprint has been loaded at least once.
        val info = cachedInfo.value ?: cachedInfo.first { it != null }!!
        // The session field map is read once per build. The params derived from it are used only
        // by the final event part.
        val fieldMap = session.value.fieldMap.value
        val params = com.bumptech.glide.h(fieldMap)

        // Keys are written in sequence, and a later put with the same key replaces the earlier
        // value. The order of the steps below therefore decides which value is kept.
        val result = JSONObject()
        result.put(
            decode(
                byteArrayOf(118, -94, -4, 28, 101, -82, -52, 114, 3, 35, 115, -42, 126, 105, -1, 3, 123, 111, 73, -75, 110, 107, -55, -59, -11),
                listOf(3, 2, 2, 2, 3, 2, 4)
            ),
            decode(
                byteArrayOf(48, -123, -125, 46, 74, -54, 48, 3, 113, 58, -84, 46, 13, -79, 49, -64, -36, -12),
                listOf(2, 2, 4, 2, 3)
            )
        )
        // url may be null, and org.json's put with a null value removes the key instead of storing
        // null. A missing url therefore leaves this key out of the report.
        result.put(
            decode(
                byteArrayOf(99, -49, 116, 117, 74, 48, -83, 32, 115, -92, -113, -102, 14, 116, -56, -44, 111, 97, -85, 109, -111, -40, 98, 101, 36, -107, 114, -62, 42, 96, 72, -8, -40, 97, -117, 97, 115, -78, 45, -15, 104, 71, 89, 16, -37),
                listOf(2, 4, 4, 2, 2, 3, 2, 3, 2, 2, 3, 4)
            ),
            url
        )
        result.put(
            decode(
                byteArrayOf(105, -94, -100, 120, 115, -94, -52, 58, 73, 94, -50, 110, 120, -49, 37, -123, 105, 21, 118, -41, 116, -10, 51, 68, 105, -72, 104, 97, 72, -103, 108, -100, 109, -31, 17, 105, 12, 10, -73, 47, 122, 33, 4, 101, -107, -91, 103, 100, -40, -101),
                listOf(3, 3, 2, 4, 3, 3, 2, 2, 4, 4, 2, 3, 2)
            ),
            true
        )
        result.put(
            decode(
                byteArrayOf(105, 47, 127, 110, -46, -120, 51, -75, 105, 121, -25, 116, 68, -69, -115, 105, -111, 86, -78, 97, -9, -6, -121, 103, 116, -57, 51, 111, -74, -54, -69, -107, 114, 0, 108, -59),
                listOf(2, 4, 2, 3, 3, 4, 2, 4, 3)
            ),
            describeEvent(event)
        )
        // Fingerprint entries are merged after the fixed fields, using the info obtained from the
        // wait above.
        mergeJson(result, fingerprintPart(info))

        val tokenKey = decode(
            byteArrayOf(115, -60, 99, 105, -108, -127, 108, 32, 64, 104, 76, 101, -66, -78, 38, 110, 15, 86, 116, 96, 96, 65, 103, -18, -99, 108, -73, -37, -51, -14, 105, 46, -128, 118, -85, -105, 27, -102, 101, -83, 45, -35, 112),
            listOf(2, 2, 4, 3, 2, 2, 3, 4, 2, 4, 4)
        )
        val tokenData = JSONObject()
        tokenData.put(
            decode(
                byteArrayOf(118, -32, 35, 35, 101, -20, 18, 127, 114, -56, 124, 95, -76, 115, -111, 59, 105, 105, -59, -126, 111, -5, -22, -17, 110, 58, -33),
                listOf(3, 3, 4, 3, 2, 3, 2)
            ),
            decode(
                byteArrayOf(49, 64, -58, -42, 3, 46, -37, 126, 107, 48, -14, 50, 46, 50, 15, 73, 12, 48, -16, -108, -5),
                listOf(4, 3, 2, 4, 3)
            )
        )
        // A null token drops only this key from the nested object. The nested object is still
        // added to the result below.
        tokenData.put(
            decode(
                byteArrayOf(100, 127, 74, -26, 97, 116, -102, 116, 47, 78, 97, -117, -82, 121),
                listOf(3, 2, 2, 3)
            ),
            token
        )
        result.put(tokenKey, tokenData)

        // Extras are parsed only when the event has properties. A null result or null data skips
        // the merge, but the same extras, possibly null, are still passed to buildEventPart at the
        // end.
        val properties = event.properties()
        val extras = if (properties != null) parseExtras(properties) else null
        if (extras != null) {
            val extraData = extras.data
            if (extraData != null) {
                mergeJson(result, extraData)
            }
        }

        val sessionId = event.sessionId
        // The session section is added only when the event carries a session id. The context
        // section below follows the same pattern with contextId.
        if (sessionId != null) {
            val sessionData = JSONObject()
            sessionData.put(
                decode(
                    byteArrayOf(118, 88, -57, 101, 23, -125, 116, 64, 114, 43, 86, -54, -58, 115, -88, 87, 58, 105, 86, 55, 111, -110, -112, 33, 110, -90, -56, -41),
                    listOf(2, 4, 4, 3, 2, 3, 3)
                ),
                decode(
                    byteArrayOf(49, 103, 78, 46, -52, -12, 48, 13, 90, 23, 46, 84, -47, 48, 3, 102, -115, 17),
                    listOf(2, 2, 3, 2, 4)
                )
            )
            sessionData.put(
                decode(
                    byteArrayOf(100, -45, 104, -62, -70, 97, -80, -24, 123, 116, 10, 79, 97, 64, 34),
                    listOf(4, 3, 2, 2)
                ),
                sessionId
            )
            val sessionKey = decode(
                byteArrayOf(99, 68, -52, 50, 111, 119, -88, -16, 111, 52, -78, 10, 107, 20, -97, -35, 127, 105, 127, 98, -7, 101, 92, 109, 83, -56, -81, -52, -123, 121, -106, 46, 110, -76, 113, -41, -12, 99, 10, -116),
                listOf(3, 3, 3, 4, 3, 2, 4, 2, 4, 2)
            )
            JsonSection(sessionData)
            result.put(sessionKey, sessionData)
        }

        val contextId = event.contextId
        if (contextId != null) {
            val contextData = JSONObject()
            contextData.put(
                decode(
                    byteArrayOf(118, 86, 51, 101, -89, -16, 114, -18, -110, 18, -81, 115, 62, -85, 105, 46, -93, 69, -72, 111, -20, 4, 110, -112, 29),
                    listOf(2, 2, 4, 2, 4, 2, 2)
                ),
                decode(
                    byteArrayOf(49, 54, 115, 78, 57, 46, 114, -15, 38, -103, 48, -25, -106, 54, 61, 46, 117, 3, 48, -87, -27),
                    listOf(4, 4, 4, 2, 2)
                )
            )
            contextData.put(
                decode(
                    byteArrayOf(100, -103, 75, 97, 16, 6, -28, 116, 78, -94, 13, 97, 87, -104, 13, 10),
                    listOf(2, 3, 3, 4)
                ),
                contextId
            )
            val contextKey = decode(
                byteArrayOf(99, -32, 2, -16, -17, 108, -75, -39, -19, 111, 22, 118, -88, 117, 67, -82, 38, 100, 110, -85, -112, 38, 83, 100, -101, 121, -107, 68, 110, 60, -77, 99, 109, -16, -55, 18),
                listOf(4, 3, 3, 3, 4, 2, 2, 2, 4)
            )
            JsonSection(contextData)
            result.put(contextKey, contextData)
        }

        // The event part is merged last, after every other section, using the extras and params
        // computed earlier.
        mergeJson(result, buildEventPart(event, extras, params))

        return result
    }

    // Rebuilds a string by taking one byte and then skipping the given number of filler bytes.
    private fun decode(bytes: ByteArray, gaps: List<Int>): String {
        val picked = ArrayList<Byte>()
        var gapIndex = 0
        var i = 0
        // With six bytes and gaps [2], indices 0, 3, 4 and 5 are taken. Once the gaps run out
        // every remaining byte is kept, and a gap that jumps past the end simply ends the loop.
        while (i < bytes.size) {
            picked.add(bytes[i])
            i += 1
            if (gapIndex < gaps.size) {
                i += gaps[gapIndex]
                gapIndex++
            }
        }
        // The picked bytes are interpreted as UTF-8 text.
        return String(picked.toByteArray(), Charsets.UTF_8)
    }
}
