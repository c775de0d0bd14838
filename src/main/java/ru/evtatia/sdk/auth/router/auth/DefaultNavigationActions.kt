/*
 * Defines the navigation calls the auth flow needs: going back, routing from process states,
 * resetting and cancelling the current process.
 */
package ru.evtatia.sdk.auth.router.auth

import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.router.AuthRoute

interface DefaultNavigationActions {

    fun back()

    fun navigate(process: Process, currentRoute: AuthRoute)

    fun navigate(registrationProcess: RegistrationProcess, currentRoute: AuthRoute)

    fun reset()

    fun cancelProcess()
}
