/*
 * Turns sign-in repository results into screen actions. loadInfo builds a one-line details text on
 * success. Both loadInfo and accept send technical and network failures to *Error actions and
 * every other failure to *Failure actions, so the screen can react to each group in its own way.
 */
package ru.evtatia.sdk.auth.qrAuth.info.impl

import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.NetworkConnectionFailure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.signIn.SignInRepository
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfo

internal class QrAuthInfoInteractorImpl(
    private val signInRepository: SignInRepository
) : QrAuthInfoInteractor {

    /**
     * Calls check for the process once, then folds the result into a single action.
     */
    override suspend fun loadInfo(processId: String): QrAuthInfo.Action {
        val result = signInRepository.check(processId)
        return result.fold(
            onSuccess = { response ->
                val details: String = with(StringBuilder()) {
                    response.geolocation?.let { append(it).append(", ") }
                    append(response.ipAddress)
                    response.application?.let { append(", ").append(it) }

                    return@with toString()
                }
                QrAuthInfo.Action.LoadInfoSuccess(details = details)
            },
            onFailure = { failure ->
                when (failure) {
                    is TechnicalFailure,
                    is NetworkConnectionFailure -> QrAuthInfo.Action.LoadInfoError(failure as Failure)
                    else -> QrAuthInfo.Action.LoadInfoFailure(failure as Failure)
                }
            }
        )
    }

    /**
     * Needs no payload on success; only the failure type decides between AcceptError and
     * AcceptFailure.
     */
    override suspend fun accept(processId: String): QrAuthInfo.Action {
        return signInRepository.accept(processId).fold(
            onSuccess = { QrAuthInfo.Action.AcceptSuccess },
            onFailure = { failure ->
                when (failure) {
                    is TechnicalFailure,
                    is NetworkConnectionFailure -> QrAuthInfo.Action.AcceptError(failure as Failure)
                    else -> QrAuthInfo.Action.AcceptFailure(failure as Failure)
                }
            }
        )
    }
}
