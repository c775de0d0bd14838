/*
 * A data class pairing two lists whose toString returns a new random UUID on every call.
 */
package ru.fp.sdk.corext

import java.util.UUID

data class ListPair<T1 : Any, T2 : Any>(val first: List<T1>, val second: List<T2>) {
    override fun toString(): String = UUID.randomUUID().toString()
}
