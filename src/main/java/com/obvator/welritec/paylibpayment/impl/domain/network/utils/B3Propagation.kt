/*
 * Creates random B3 trace and span IDs, formats them as a single header value, and reads the span
 * ID back out of one.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.utils

import com.obvator.welritec.paylibpayment.impl.domain.network.data.ShortIdGenerator

internal data class B3Propagation(
    val traceId: String,
    private val spanId: String
) {

    fun toB3Single(): String {
        // The trailing 1 is the B3 sampled flag.
        return "$traceId-$spanId-1"
    }

    companion object {

        fun generate(): B3Propagation {
            return B3Propagation(
                ShortIdGenerator.INSTANCE.generateShortId(32),
                ShortIdGenerator.INSTANCE.generateShortId(16)
            )
        }

        fun extractSpanId(b3SingleHeader: String): String {
            // Takes the second dash-separated segment, so "a-b-1" gives "b"; input with no dash
            // gives "".
            return b3SingleHeader.split("-").getOrElse(1) { "" }
        }
    }
}
