/*
 * Declares the suspend operations of the select-account flow, each returning a
 * SelectAccount.Action for the caller to handle.
 */
package ru.evtatia.sdk.auth.select.impl

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.select.SelectAccount

internal interface SelectAccountInteractor {

    /**
     * expireAt and uid are nullable, so implementations must still produce an action when either
     * is missing.
     */
    suspend fun checkExpiration(
        processId: String,
        expireAt: OffsetDateTime?,
        uid: String?,
        processType: ProcessType
    ): SelectAccount.Action

    suspend fun setEmail(
        processType: ProcessType,
        processId: String,
        prefilledEmail: String,
        addToBackStack: Boolean
    ): SelectAccount.Action

}
