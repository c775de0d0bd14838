package ru.evtatia.sdk.auth

import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions

/** Navigation of the screens under test: keeps the processes they move on to in [steps], does nothing else. */
internal class RecordingNavigation(private val steps: MutableList<Process> = mutableListOf()) : DefaultNavigationActions {
    override fun back() = Unit
    override fun navigate(process: Process, currentRoute: AuthRoute) { steps += process }
    override fun navigate(registrationProcess: RegistrationProcess, currentRoute: AuthRoute) = Unit
    override fun reset() = Unit
    override fun cancelProcess() = Unit
}
