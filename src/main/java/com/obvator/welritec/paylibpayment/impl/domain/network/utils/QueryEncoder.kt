package com.obvator.welritec.paylibpayment.impl.domain.network.utils

import java.net.URLEncoder

/**
 * Joins URL-encoded values with commas, and `key=encodedValue` pairs with ampersands.
 */
internal object QueryEncoder {

    /**
     * URLEncoder applies form encoding: a space becomes "+" and a comma inside a value becomes
     * %2C, so only the joining commas stay literal.
     */
    fun joinEncoded(values: List<String>): String =
        values.joinToString(",") { URLEncoder.encode(it, "UTF-8") }

    /**
     * Only values are encoded; keys are inserted as given.
     */
    fun joinQuery(query: List<Pair<String, String>>): String =
        query.joinToString("&") { entry -> "${entry.first}=${URLEncoder.encode(entry.second, "UTF-8")}" }
}
