/*
 * Fetches a value chosen by the current store type. For the Web type it reads the user id from the
 * stored authorization info, and for the Huawei type it delegates to the result source.
 * runCatching plus getOrNull turns every exception into a null result.
 */
package app.payment2

import app.adloader.ResultSource
import app.adloader.StateHolder
import app.adloader.StoreChecker
import app.authorization.WebAuthorizationInfo
import app.errors.MissingFieldsException

class ValueLoader(private val source: StoreChecker, private val holder: StateHolder, private val resultSource: ResultSource) {
    // Read on every call, so a missing store type ends up as a null result
    private val transform
        get() = source.getStoreType()
            ?: throw NullPointerException()

    suspend fun fetchValue() = runCatching {
        when (transform) {
            NetworkTransform.Web -> {
                // Locks on the store object itself, so this read is serialized with any other code
                // that synchronizes on the same object.
                val info = holder.store.let { synchronized(it) { it.info } }
                // Null info returns null. Info of another type fails the cast, and that failure
                // also ends as null.
                val authInfo = (info as WebAuthorizationInfo?) ?: return@runCatching null
                return@runCatching authInfo.userId
            }
            // The Huawei type delegates to resultSource, and any other store type throws
            // MissingFieldsException, which becomes null.
            NetworkTransform.Huawei -> resultSource.fetch()
            else -> throw MissingFieldsException(false)
        }
    }.getOrNull()

}
