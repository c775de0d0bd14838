/*
 * Declares the two suspend calls a QR sign-in info screen uses, each returning an action.
 */
package ru.evtatia.sdk.auth.qrAuth.info.impl

import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfo

internal interface QrAuthInfoInteractor {

    suspend fun loadInfo(processId: String): QrAuthInfo.Action

    suspend fun accept(processId: String): QrAuthInfo.Action
}
