/*
 * Parses ad-unit JSON into an AdUnit, shares HTTP/2 flow-control windows among stream writes,
 * encodes characters and JSON strings as UTF-8, and applies taps on settings-list rows. All of
 * these roles use the same four constructor fields, and each method casts them to its own type.
 * rewardAmount doubles as the write position in the byte array, and buffer is that byte array, the
 * Http2Writer or the TextView. impressionId is the growable char array, the connection-level
 * stream or the adapter, and target is the OutputStream, the Http2Connection or the difficulty
 * labels. Text flows from writeString or writeRawString into the char array, then through
 * writeChars into the byte array, then out through flushBuffer.
 */
package app.ads

import android.widget.TextView
import app.image.ActionType
import app.ui2.BonusItem
import app.ui2.GameSettings
import app.ui2.ItemAdapter2
import app.ui2.ItemActionListener
import app.ads2.AdAsset
import app.ads2.AdUnit
import app.device.ParserHelper
import app.logging.ResponseErrors
import ai.solver.DialogHelper
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.m2
import com.obnevo.cyviza.Game
import com.obnevo.cyviza.R
import net.lorralin.frames.Http2Connection
import net.lorralin.frames.Http2Stream
import net.lorralin.frames.Http2Writer
import dispatch.SwitchHandler
import okio.Buffer
import org.json.JSONObject
import java.io.IOException
import java.util.Collections
import java.util.HashMap

/**
 * Each method works only when the fields hold the types it casts them to, so callers must set them
 * up for that role before calling it.
 */
class AdJsonHandler(
    var rewardAmount: Int = 0,
    var impressionId: Any? = null,
    var buffer: Any? = null,
    var target: Any? = null
) : ActivityRef, ItemActionListener {

    /**
     * Missing required keys throw JSONException from getJSONObject or getString, while opt*
     * lookups fall back to empty or zero. Fields filled during the loop are cleared first, so a
     * response that lacks one leaves it null or zero.
     */
    fun parseAdUnit(json: JSONObject?): AdUnit? {
        // A null response is reported and yields null, before any field is touched.
        if (json == null) {
            ResponseErrors.report("Missing response")
            return null
        }

        // These four fields are cleared before the loop so that values from an earlier call cannot
        // leak into this AdUnit.
        rewardAmount = 0
        impressionId = null
        buffer = null
        target = null

        val adAssets = mutableMapOf<String, AdAsset>()
        val soMap = mutableMapOf<String, String>()

        // A missing "webview" object or "elements" array throws here, before any AdAsset is built.
        val webview = json.getJSONObject("webview")
        val elements = webview.getJSONArray("elements")

        // Iterate over elements
        val elementIterator = com.bumptech.glide.c_2.l(elements)
        // Later elements overwrite earlier ones with the same key, in both soMap and adAssets.
        while (elementIterator.source.hasNext()) {
            val element = elementIterator.next() as JSONObject
            val name = element.getString("name")
            val type = element.getString("type")
            val value = element.getString("value")
            // optString gives an empty string when "param" is absent, and that empty string is
            // what the key choice below tests for.
            val param = element.optString("param")

            // Every "param" element is kept in soMap under its param key. A few names also fill
            // the fields that feed the AdUnit's reward and impression values.
            if (type == "param") {
                soMap[param] = value
                if (name == "reward_amount") {
                    // A non-numeric value such as "ten" gives 0 instead of an exception.
                    rewardAmount = try {
                        value.toInt()
                    } catch (e: NumberFormatException) {
                        0
                    }
                } else if (name == "reward_currency") {
                    buffer = value
                } else if ("impression_id" == name) {
                    impressionId = value
                }
            } else if (type == "preCachedVideo") {
                target = value
            } else {
                // An html element without a param is stored under "body", which is the key the
                // template check below requires. Any other element without a param falls back to
                // its name.
                val key = if (type == "html") {
                    if (param.isEmpty()) "body" else param
                } else {
                    if (param.isEmpty()) name else param
                }
                adAssets[key] = AdAsset(type, name, value)
            }
        }

        val template = webview.getString("template")
        val name = json.optString("name")
        val adId = json.getString("ad_id")
        // Because the fields were cleared at the start, each of these casts sees either null or a
        // string set from this response.
        val impressionId = this.impressionId as String?
        val cgn = json.getString("cgn")
        val creative = json.getString("creative")
        val mediaType = json.optString("media-type")
        val videoUrl = target as String?
        val decodedVideoUrl = com.bumptech.glide.d.a(videoUrl)
        val link = json.getString("link")
        val deepLink = json.optString("deep-link")
        val to = json.getString("to")
        val rewardAmount = this.rewardAmount
        val rewardCurrency = buffer as String?
        val animValue = json.optInt("animation")

        // Uses the first entry equal to the "animation" integer, or 0 when none matches or the key
        // is absent.
        val animation = ActionType.values(9).firstOrNull { it == animValue } ?: 0

        // Without an asset stored under "body", the unit is rejected and null is returned after
        // the message helper runs.
        val template2 = adAssets["body"]
        if (template2 == null) {
            ParserHelper.throwIllegalStateMessage("WebView AdUnit does not have a template html body asset")
            return null
        }

        // "events" is optional. Each key maps to its array of strings, copied in order, and each
        // array must be present or getJSONArray throws.
        val eventsJson = json.optJSONObject("events")
        val events = HashMap<String, MutableList<String>>()
        if (eventsJson != null) {
            val keys = eventsJson.keys()
            if (keys != null) {
                while (keys.hasNext()) {
                    val key = keys.next()
                    val arr = eventsJson.getJSONArray(key)
                    val list = mutableListOf<String>()
                    for (i in 0 until arr.length()) {
                        list.add(arr.getString(i))
                    }
                    events[key] = list
                }
            }
        }

        val mtypeVal = json.optInt("mtype")
        // Picks the first entry whose code equals the "mtype" integer, and 0 when none matches.
        val mtype = ActionType.values(5).firstOrNull {
            ActionType.codeOf(it) == mtypeVal
        } ?: 0

        // A result of 0 is replaced by 1, so the AdUnit never receives 0 here.
        val finalMtype = if (mtype == 0) 1 else mtype

        return AdUnit(
            name,
            adId,
            impressionId,
            cgn,
            creative,
            mediaType,
            adAssets,
            videoUrl,
            decodedVideoUrl,
            link,
            deepLink,
            to,
            rewardAmount,
            rewardCurrency,
            template,
            animation,
            template2,
            soMap,
            events,
            "",
            "",
            finalMtype
        )
    }

    /**
     * The amount that can be sent now is the smaller of this stream's window and the
     * connection-level window held by the connection's stream.
     */
    fun writeData(z: Boolean, y: Http2Stream, buffer: Buffer, z1: Boolean) {
        val min = Math.min(y.windowSize, (y.connection.impressionId as Http2Stream).windowSize)
        val a = y.buffer
        // i is 1 when bytes are already queued on the stream. In that case nothing is written
        // directly, so the queued bytes stay ahead of the new ones.
        val i = if (a.size() > 0L) 1 else 0

        val i2 = buffer.size().toInt()
        // Fast path: with nothing queued and a window of at least the whole payload, it is written
        // at once and z is passed on as the end flag.
        if (i == 0 && min >= i2) {
            y.writeTo(i2, z, buffer)
        } else {
            // With a window of 4 and a payload of 10 bytes, 4 go out now without the end flag and
            // the rest is queued for later window updates.
            if (i == 0 && min > 0) {
                y.writeTo(min, false, buffer)
            }
            // Okio's write moves the bytes out of buffer and into the stream's queue.
            a.write(buffer, buffer.size().toInt().toLong())
            // The end flag is remembered so it can be sent with the last queued bytes, and once
            // set it is never cleared here.
            y.finished = z || y.finished
        }

        // The writer is flushed only on request, and an IOException is passed to SwitchHandler.
        if (z1) {
            try {
                (this.buffer as Http2Writer).flush()
            } catch (e: IOException) {
                SwitchHandler.throwWrapped(e)
            }
        }
    }

    /**
     * Encodes one char as UTF-8 at position rewardAmount, flushing first when fewer bytes remain
     * than the encoding needs.
     */
    override fun writeChar(c: Char) {
        val bArr = this.buffer as ByteArray
        if (c.code < 128) {
            val rewardAmount = bArr.size - this.rewardAmount
            if (rewardAmount < 1) flushBuffer()
            bArr[this.rewardAmount++] = c.code.toByte()
        } else {
            // Two bytes: 'é' (233) becomes 0xC3 0xA9.
            if (c.code < 2048) {
                val rewardAmount2 = bArr.size - this.rewardAmount
                if (rewardAmount2 < 2) flushBuffer()
                val i = this.rewardAmount
                bArr[i] = (c.code shr 6 or 192).toByte()
                this.rewardAmount = i + 2
                bArr[i + 1] = ((c.code and 63) or 128).toByte()
            } else {
                // A surrogate on its own cannot be paired here, so it is written as '?' (63).
                if (Character.isSurrogate(c)) {
                    val rewardAmount3 = bArr.size - this.rewardAmount
                    if (rewardAmount3 < 1) flushBuffer()
                    bArr[this.rewardAmount++] = 63
                } else {
                    if (c.code > 65535) {
                        if (c.code <= 1114111) {
                            val rewardAmount4 = bArr.size - this.rewardAmount
                            if (rewardAmount4 < 4) flushBuffer()
                            val i2 = this.rewardAmount
                            bArr[i2] = (240 or (c.code shr 18)).toByte()
                            bArr[i2 + 1] = ((((c.code shr 12) and 63) or 128)).toByte()
                            bArr[i2 + 2] = ((((c.code shr 6) and 63) or 128)).toByte()
                            this.rewardAmount = i2 + 4
                            bArr[i2 + 3] = ((c.code and 63) or 128).toByte()
                        } else {
                            throw InvalidCodePointException(
                                android.support.v4.media.SharedSteps.withPrefix(c.code, "Unexpected code point: ")
                            )
                        }
                    } else {
                        // Three bytes: '€' (0x20AC) becomes 0xE2 0x82 0xAC.
                        val rewardAmount5 = bArr.size - this.rewardAmount
                        if (rewardAmount5 < 3) flushBuffer()
                        val i3 = this.rewardAmount
                        bArr[i3] = (((c.code shr 12) or 224)).toByte()
                        bArr[i3 + 1] = ((((c.code shr 6) and 63) or 128)).toByte()
                        this.rewardAmount = i3 + 3
                        bArr[i3 + 2] = ((c.code and 63) or 128).toByte()
                    }
                }
            }
        }
    }

    /**
     * Writes str as a quoted JSON string. The text is first built in the char array, with the
     * opening quote at index 0 and str from index 1, and then encoded and flushed.
     */
    override fun writeString(str: String) {
        val len = str.length
        flushWindowsIfNeeded(0, len + 2)
        var cArr = impressionId as CharArray
        cArr[0] = '\"'
        val len2 = str.length
        str.toCharArray(cArr, 1, 0, len2)
        val i = len2 + 1
        var i3 = 1
        while (i3 < i) {
            val c = cArr[i3]
            // The escape table marks chars that need escaping. 0 means copy as is, 1 means use the
            // replacement from escapeStrings, and any other value v means a backslash followed by
            // v as a char. Chars with codes past the table end are never escaped.
            if (c.code < UpcomingGameClickAction.escapeTypes.size && UpcomingGameClickAction.escapeTypes[c.code].toInt() != 0) {
                // From the first character needing escaping on, the rest is rewritten one by one
                var i2 = i3
                // cArr index i3 holds str index i3 - 1, so rewriting restarts at that source char
                // and writes back in place from i3 onward.
                var i4 = i3 - 1
                val length = str.length
                while (i4 < length) {
                    // Two slots are reserved per char for the worst case of a short escape. cArr
                    // is re-read after each reserve because the array may have been replaced by a
                    // larger copy.
                    flushWindowsIfNeeded(i2, 2)
                    val charAt = str[i4]
                    if (charAt.code < UpcomingGameClickAction.escapeTypes.size) {
                        val i5 = UpcomingGameClickAction.escapeTypes[charAt.code].toInt()
                        if (i5 != 0) {
                            if (i5 != 1) {
                                cArr = impressionId as CharArray
                                cArr[i2] = '\\'
                                cArr[i2 + 1] = i5.toChar()
                                i2 += 2
                            } else {
                                val strArr = UpcomingGameClickAction.escapeStrings[charAt.code]
                                // Replacement strings can be longer than two chars, so room is
                                // reserved for their full length first.
                                flushWindowsIfNeeded(i2, strArr.length)
                                cArr = impressionId as CharArray
                                strArr.toCharArray(cArr, i2, 0, strArr.length)
                                i2 += strArr.length
                            }
                        } else {
                            cArr = impressionId as CharArray
                            cArr[i2] = charAt
                            i2++
                        }
                    } else {
                        cArr = impressionId as CharArray
                        cArr[i2] = charAt
                        i2++
                    }
                    i4++
                }
                // Room is reserved for the closing quote, and i2 + 1 chars are encoded.
                flushWindowsIfNeeded(i2, 1)
                cArr = impressionId as CharArray
                cArr[i2] = '\"'
                writeChars(cArr, i2 + 1)
                flushBuffer()
                return
            }
            i3++
        }
        // When no char needs escaping, the closing quote goes right after the copied text, so len
        // + 2 chars are encoded.
        cArr[i] = '\"'
        writeChars(cArr, len2 + 2)
        flushBuffer()
    }

    /**
     * Copies str into the char array unquoted and encodes it. Unlike writeString it does not
     * flush, so the bytes wait in the byte array.
     */
    override fun writeRawString(str: String) {
        val len = str.length
        flushWindowsIfNeeded(0, len)
        val cArr = impressionId as CharArray
        str.toCharArray(cArr, 0, 0, len)
        val r5 = impressionId as CharArray
        writeChars(r5, len)
    }

    /**
     * Despite its name, this only grows the char array: when it cannot hold i + i2 chars, it is
     * copied to the larger of that total and twice i. With a size of 16, i of 10 and i2 of 8, the
     * new size is 20.
     */
    fun flushWindowsIfNeeded(i: Int, i2: Int) {
        val i3 = i2 + i
        val cArr = impressionId as CharArray
        if (cArr.size <= i3) {
            val i4 = i * 2
            impressionId = cArr.copyOf(if (i3 < i4) i4 else i3)
        }
    }

    /**
     * Sends bytes 0 until rewardAmount to the stream and restarts writing at 0.
     */
    fun flushBuffer() {
        (target as java.io.OutputStream).write(this.buffer as ByteArray, 0, this.rewardAmount)
        rewardAmount = 0
    }

    /**
     * A null stream means a connection-level window update, which is spread over all streams.
     * Otherwise only the given stream's window grows and it sends up to the smaller of its own
     * window and the connection's.
     */
    fun writeWindow(y: Http2Stream?, i: Int) {
        if (y == null) {
            (impressionId as Http2Stream).increaseWindow(i)
            flushWindows()
        } else {
            y.increaseWindow(i)
            val m = m2()
            val min = Math.min(y.windowSize, (y.connection.impressionId as Http2Stream).windowSize)
            y.writeUpTo(min, m)

            // writeUpTo records its output in m, and the writer is flushed only when m's b field
            // ends above zero.
            if (m.b > 0) {
                try {
                    (buffer as Http2Writer).flush()
                } catch (e: IOException) {
                    SwitchHandler.throwWrapped(e)
                }
            }
        }
    }

    /**
     * Splits the connection window fairly among streams. Each round gives every stream at most an
     * equal share, rounded up, and the order is shuffled each call so no stream is always served
     * first.
     */
    fun flushWindows() {
        val c = target as Http2Connection
        var yArr = c.streams()
        // The list is backed by the array, so the array itself gets shuffled
        Collections.shuffle(yArr.asList())

        var windowSize = (impressionId as Http2Stream).windowSize
        var length = yArr.size

        while (length > 0 && windowSize > 0) {
            // With a window of 10 and three streams that can send 1, 1 and 20 bytes, the first
            // round gives 1, 1 and 4. The second round has only the third stream left and gives it
            // the last 4.
            val ceil = Math.ceil((windowSize.toFloat() / length).toDouble()).toInt()
            var i = 0
            var i3 = 0
            while (i < length) {
                if (windowSize <= 0) break
                val y = yArr[i]
                // A stream can take as many more bytes as it has queued, capped by its own window,
                // minus what earlier rounds already gave it in written.
                val max = Math.max(0, Math.min(y.windowSize, y.buffer.size().toInt())) - y.written
                val min = Math.min(windowSize, Math.min(max, ceil))

                if (min > 0) {
                    y.written += min
                    windowSize -= min
                }
                // Streams that can still take bytes are packed at the front of the array, and the
                // next round looks only at those i3 streams.
                if (Math.max(0, Math.min(y.windowSize, y.buffer.size().toInt())) - y.written > 0) {
                    yArr[i3++] = y
                }
                i++
            }
            length = i3
        }

        val m = m2()
        // Amounts are only counted during the rounds. Here each stream sends its total, and
        // written is reset to 0 for the next call.
        for (y in c.streams()) {
            y.writeUpTo(y.written, m)
            y.written = 0
        }

        if (m.b > 0) {
            try {
                (buffer as Http2Writer).flush()
            } catch (e: IOException) {
                SwitchHandler.throwWrapped(e)
            }
        }
    }

    /**
     * A negative count, or one larger than the array, is rejected through the helpers and nothing
     * is encoded.
     */
    fun writeChars(cs: CharArray, i: Int) {
        if (i < 0) {
            ParserHelper.throwIllegalArgumentMessage("count < 0")
            return
        }
        if (i > cs.size) {
            okio.a_2.e(cs.size, android.support.v4.media.SharedSteps.wrapValue(i, "count > string.length: ", " > "))
            return
        }

        val bArr = this.buffer as ByteArray
        var i2 = 0
        while (i2 < i) {
            val c = cs[i2]
            if (c.code < 128) {
                val rewardAmount = bArr.size - this.rewardAmount
                if (rewardAmount < 1) flushBuffer()
                bArr[this.rewardAmount++] = c.code.toByte()
                i2++

                val min = Math.min(i, (bArr.size - this.rewardAmount) + i2)
                while (true) {
                    if (i2 >= min) break
                    val nextC = cs[i2]
                    if (nextC.code >= 128) break
                    bArr[this.rewardAmount++] = nextC.code.toByte()
                    i2++
                }
            } else if (c.code < 2048) {
                val rewardAmount2 = bArr.size - this.rewardAmount
                if (rewardAmount2 < 2) flushBuffer()
                val i4 = this.rewardAmount
                bArr[i4] = (c.code shr 6 or 192).toByte()
                this.rewardAmount = i4 + 2
                bArr[i4 + 1] = ((c.code and 63) or 128).toByte()
                i2++
            } else {
                // 55296..57343 is the UTF-16 surrogate range, and any other char at or above 2048
                // takes three bytes.
                if (c.code !in 55296..57343) {
                    val rewardAmount5 = bArr.size - this.rewardAmount
                    if (rewardAmount5 < 3) flushBuffer()
                    val i6 = this.rewardAmount
                    bArr[i6] = (c.code shr 12 or 224).toByte()
                    bArr[i6 + 1] = ((c.code shr 6 and 63) or 128).toByte()
                    this.rewardAmount = i6 + 3
                    bArr[i6 + 2] = ((c.code and 63) or 128).toByte()
                    i2++
                } else {
                    val i7 = i2 + 1
                    val lowChar: Char = if (i7 < i) cs[i7] else '\u0000'

                    // A high surrogate up to 56319 followed by a low one forms a pair. For
                    // example, 0xD83D followed by 0xDE00 gives the code point 0x1F600, which is
                    // written as four bytes and uses up both chars.
                    if (c.code <= 56319 && 56320 <= lowChar.code && lowChar.code < 57344) {
                        val codePoint = ((c.code and 1023) shl 10 or (lowChar.code and 1023)) + 65536
                        val rewardAmount6 = bArr.size - this.rewardAmount
                        if (rewardAmount6 < 4) flushBuffer()
                        val i8 = this.rewardAmount
                        bArr[i8] = (240 or (codePoint shr 18)).toByte()
                        bArr[i8 + 1] = ((((codePoint shr 12) and 63) or 128)).toByte()
                        bArr[i8 + 2] = ((((codePoint shr 6) and 63) or 128)).toByte()
                        this.rewardAmount = i8 + 4
                        bArr[i8 + 3] = ((codePoint and 63) or 128).toByte()
                        i2 += 2
                    } else {
                        // An unpaired surrogate becomes '?', and only that one char is consumed,
                        // so the next char is encoded on its own.
                        val rewardAmount7 = bArr.size - this.rewardAmount
                        if (rewardAmount7 < 1) flushBuffer()
                        bArr[this.rewardAmount++] = 63
                        i2 = i7
                    }
                }
            }
        }
    }

    /**
     * i is the adapter position of the row. i1 of 1 lowers the item's count by one and i1 of 0
     * raises it, and any other value leaves the count alone.
     */
    override fun onItemAction(i: Int, i1: Int, o: BonusItem) {
        if (i1 == 1) {
            o.add(-1)
        } else if (i1 == 0) {
            o.add(1)
        }

        when (o.type) {
            100 -> {
                // Difficulty is taken from the item's count, which must be at least 1 because the
                // label array is read at index difficulty - 1. The label adds the stored win and
                // loss counts for that level.
                GameSettings.gameDifficulty = o.count
                GameSettings.savePreferenceString("GAME_DIFFICULTY", "" + GameSettings.gameDifficulty)
                o.label = (target as Array<String>)[GameSettings.gameDifficulty - 1] + String.format(
                    Game.appResources.getString(R.string.dialog_score_computer),
                    Game.preferences.getInt("cpu_win_" + GameSettings.gameDifficulty, 0),
                    Game.preferences.getInt("cpu_lost_" + GameSettings.gameDifficulty, 0)
                )
            }
            101 -> {
                // Moves to the next value in the resource list. With entries 5, 10 and 15, the
                // value 10 becomes 15, and 15, the last entry, becomes 0, which clears
                // currentLabel.
                val scoreLimits = Game.appResources.getStringArray(R.array.score_limits)
                for (i2 in scoreLimits.indices) {
                    val parseInt = Integer.parseInt(scoreLimits[i2])
                    if (GameSettings.scoreLimit == parseInt) {
                        if (i2 < scoreLimits.size - 1) {
                            GameSettings.scoreLimit = Integer.parseInt(scoreLimits[i2 + 1])
                            break
                        } else {
                            GameSettings.scoreLimit = 0
                        }
                    }
                }
                GameSettings.savePreferenceString("GAME_SCORE_LIMIT", "" + GameSettings.scoreLimit)
                o.label = GameSettings.getScoreLimitLabel()
                o.currentLabel = if (GameSettings.scoreLimit > 0) "${GameSettings.scoreLimit}" else null
            }
            102 -> {
                val scoreLimits = Game.appResources.getStringArray(R.array.game_times)
                for (i2 in scoreLimits.indices) {
                    val parseInt = Integer.parseInt(scoreLimits[i2])
                    if (GameSettings.gameTimeMinutes == parseInt) {
                        if (i2 < scoreLimits.size - 1) {
                            GameSettings.gameTimeMinutes = Integer.parseInt(scoreLimits[i2 + 1])
                            break
                        } else {
                            GameSettings.gameTimeMinutes = 0
                        }
                    }
                }
                GameSettings.savePreferenceString("GAME_TIME", "" + GameSettings.gameTimeMinutes)
                o.label = GameSettings.getGameTimeLabel()
                o.currentLabel = GameSettings.getGameTimeText()
            }
            103 -> {
                // xor true flips the flag, the new value is saved, and both labels are rebuilt
                // from it.
                GameSettings.wordsByStep = GameSettings.wordsByStep xor true
                GameSettings.savePreferenceBoolean("WORDS_BY_STEP", GameSettings.wordsByStep)
                o.currentLabel = if (GameSettings.wordsByStep) "\u2b50" else null
                o.label = if (GameSettings.wordsByStep) Game.appResources.getString(R.string.general_yes) else Game.appResources.getString(R.string.general_no)
            }
            104 -> {
                GameSettings.starExchange = GameSettings.starExchange xor true
                GameSettings.savePreferenceBoolean("STAR_EXCHANGE", GameSettings.starExchange)
                o.currentLabel = if (GameSettings.starExchange) "\u2b50" else null
                o.label = if (GameSettings.starExchange) Game.appResources.getString(R.string.general_yes) else Game.appResources.getString(R.string.general_no)
            }
            105 -> {
                GameSettings.unresetBonus = GameSettings.unresetBonus xor true
                GameSettings.savePreferenceBoolean("UNRESET_BONUS", GameSettings.unresetBonus)
                o.currentLabel = if (GameSettings.unresetBonus) "\u2b50" else null
                o.label = if (GameSettings.unresetBonus) Game.appResources.getString(R.string.general_yes) else Game.appResources.getString(R.string.general_no)
            }
            106 -> {
                val arrStr = Game.appResources.getStringArray(R.array.word_length_limits)
                for (i2 in arrStr.indices) {
                    val parseInt = Integer.parseInt(arrStr[i2])
                    if (GameSettings.minWordLength == parseInt) {
                        if (i2 < arrStr.size - 1) {
                            GameSettings.minWordLength = Integer.parseInt(arrStr[i2 + 1])
                            break
                        } else {
                            GameSettings.minWordLength = 0
                        }
                    }
                }
                GameSettings.savePreferenceString("GAME_MINIMUM_WORD_LENGTH", "" + GameSettings.minWordLength)
                o.label = GameSettings.getMinWordLengthLabel()
                o.currentLabel = if (GameSettings.minWordLength > 0) "${GameSettings.minWordLength}" else null
            }
            107 -> {
                GameSettings.goodLetters = GameSettings.goodLetters xor true
                GameSettings.savePreferenceBoolean("GOOD_LETTERS", GameSettings.goodLetters)
                o.currentLabel = if (GameSettings.goodLetters) "\u2b50" else null
                o.label = if (GameSettings.goodLetters) Game.appResources.getString(R.string.general_yes) else Game.appResources.getString(R.string.general_no)
            }
            108 -> {
                // When cycling goes past the last bag name, it is set back to 0 and cycled once
                // more before its label is read.
                GameSettings.cycleBagSet()
                val bagNames = Game.appResources.getStringArray(R.array.bag_names)
                if (GameSettings.bagSet >= bagNames.size) {
                    GameSettings.bagSet = 0
                    GameSettings.cycleBagSet()
                }
                o.label = bagNames[GameSettings.bagSet]
            }
            109 -> {
                GameSettings.wordLengthBonus = GameSettings.wordLengthBonus xor true
                GameSettings.savePreferenceBoolean("WORD_LENGTH_BONUS", GameSettings.wordLengthBonus)
                o.currentLabel = if (GameSettings.wordLengthBonus) "\u2b50" else null
                o.label = if (GameSettings.wordLengthBonus) Game.appResources.getString(R.string.general_yes) else Game.appResources.getString(R.string.general_no)
            }
        }

        // Every call, including one with an item type outside 100..109, refreshes the restrictions
        // text and re-binds row i so the new labels appear.
        DialogHelper.showRestrictions(buffer as TextView, rewardAmount)
        (impressionId as ItemAdapter2).notifyItemChanged(i)
    }

    /**
     * The decimal digits are written unquoted and, like writeRawString, stay in the byte array
     * until the next flush.
     */
    override fun writeLong(l1: Long) {
        writeRawString(l1.toString())
    }
}
