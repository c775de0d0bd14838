package ru.evtatia.sdk.auth.router

import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess

/**
 * Picks the screen that shows a step of the process.
 */
interface ProcessMapper {
    fun toRoute(process: Process): AuthRoute

    fun toRoute(registrationProcess: RegistrationProcess): AuthRoute
}
