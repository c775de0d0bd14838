/*
 * Contract for setting a display name that returns the outcome as a Nickname action.
 */
package ru.evtatia.sdk.auth.nickname.impl

import ru.evtatia.sdk.auth.nickname.Nickname

interface NicknameInteractor {
    suspend fun displayName(accessToken: String, nickname: String?): Nickname.Action
}
