/*
 * Holds four settings and compares and hashes instances by all four. withPrefix and report both
 * return null when key is null, and report then also logs two messages through Logger2, each
 * decoded from bytes by pickBytes.
 */
package ru.fp.sdk.corext

import java.util.UUID

class SdkConfig2(
          val endpoint: String?,
          val token: String,
          val key: String?,
          val enabled: Boolean
  ) {

    /**
     * Without a key this gives null; otherwise it gives the decoded prefix followed by s.
     */
    fun withPrefix(s: String): String? {
        if (key == null) return null
        return buildString {
            // pickBytes keeps only the bytes chosen by the step list before the UTF-8 decoding.
            val ops = byteArrayOf(102, 30, 37, -92, -120, 103, -16, -96, -77, -38, 115, 13, -100, 115, 42, 109, 99, 49, -33)
            append(String(pickBytes(ops, listOf(4, 4, 2, 2, 2)), Charsets.UTF_8))
            append(s)
        }
    }

    fun report(s: String): String? {
        if (key == null) {
            Logger2.log(
                    String(pickBytes(byteArrayOf(67, 12, 14, 111, 90, 98, 85, 111, -100, -39, 6, -21, 107, 28, -111, 56, 60, 105, 47, 105, -48, -5, 101, 20, 33, 77, 97, 21, -75, 36, 97, -40, 16, -51, 110, 123, -111, -44, -42, 97, -48, -40, 103, 72, -57, 58, 90, 101, -75, -55, 77, 114, 15, 90, -60),
                            listOf(2, 3, 4, 4, 4, 2, 4, 3, 4, 2, 4, 3, 3)), Charsets.UTF_8),
                    String(pickBytes(byteArrayOf(102, -128, -59, -79, 97, -27, -56, 32, 34, 105, -79, -98, -105, 108, -17, -58, 40, 119, 101, 54, -91, 100, 25, 65, -117, 2, 32, 117, -60, 42, -87, 116, -102, -12, -55, 121, 111, -105, 81, -42, -71, 32, 67, -22, 103, 72, 107, 101, -8, -128, -25, 116, 114, -43, 32, -19, 90, 103, -50, 85, 115, 63, -18, 115, -69, -127, 7, 99, 81, -8),
                            listOf(3, 4, 3, 4, 2, 4, 4, 4, 4, 2, 2, 3, 2, 2, 2, 2, 3, 2)), Charsets.UTF_8)
            )
            return null
        }
        // With a key set, the result comes from MessageWrapper.wrapMessage, and key itself is not
        // passed to it.
        return MessageWrapper.wrapMessage(s)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SdkConfig2) return false
        return endpoint == other.endpoint && token == other.token && key == other.key && enabled == other.enabled
    }

    /**
     * Fields are folded in declaration order with a multiply by 31 after each. For example, a null
     * endpoint and key, a token hash h and enabled set give 961h + 1.
     */
    override fun hashCode(): Int {
        var result = (endpoint?.hashCode() ?: 0) * 31
        result = (result + token.hashCode()) * 31
        result = (result + (key?.hashCode() ?: 0)) * 31
        return result + if (enabled) 1 else 0
    }

    /**
     * Each call yields a new random UUID, so the text differs between calls and shows no field.
     */
    override fun toString(): String = UUID.randomUUID().toString()
}

// Takes one byte, then skips steps[n] bytes after the n-th taken byte; once the steps run out every byte is taken.
private fun pickBytes(bytes: ByteArray, steps: List<Int>): ByteArray {
    val picked = ArrayList<Byte>()
    var i = 0
    var n = 0
    // With 10 bytes and steps [2, 1], indices 0, 3, 5, 6, 7, 8 and 9 are kept. Empty input gives
    // an empty array.
    while (i < bytes.size) {
        picked.add(bytes[i])
        i += 1
        if (n < steps.size) {
            i += steps[n]
            n++
        }
    }
    return picked.toByteArray()
}
