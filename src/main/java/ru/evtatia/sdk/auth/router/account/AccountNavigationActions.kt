/*
 * Turns auth flow events into moves on a NavHostController for the account entry screens, and
 * closes the hosting Activity when the user leaves the flow from its root. Both navigate overloads
 * get their target route from ProcessMapper. Both also call popUpProcessRoute, so the current
 * screen's isAddedToBackStack flag decides whether that screen stays behind the new one. back and
 * reset treat AuthRoute.PassportProfile as the starting screen of the flow.
 */
package ru.evtatia.sdk.auth.router.account

import android.app.Activity
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.ProcessMapper
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions

open class AccountNavigationActions(
    private val navController: NavHostController,
    private val processMapper: ProcessMapper,
    private val activity: Activity?
) : DefaultNavigationActions {

    override fun back() {
        val currentDestination = navController.currentDestination
        // On PassportProfile there is no earlier auth screen to return to, so back ends the
        // Activity with a cancelled result instead of popping.
        if (currentDestination != null &&
            currentDestination.hasRoute(AuthRoute.PassportProfile::class)) {
            cancelProcess()
        } else {
            navController.popBackStack()
        }
    }

    override fun cancelProcess() {
        // With a null activity both calls are skipped, and cancelProcess does nothing.
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }

    override fun navigate(process: Process, currentRoute: AuthRoute) {
        navController.navigate(processMapper.toRoute(process)) {
            popUpProcessRoute(currentRoute)
        }
    }

    override fun reset() {
        navController.navigate(AuthRoute.PassportProfile(null, isAddedToBackStack = false)) {
            popUpTo(0)
        }
    }

    override fun navigate(registrationProcess: RegistrationProcess, currentRoute: AuthRoute) {
        navController.navigate(processMapper.toRoute(registrationProcess)) {
            popUpProcessRoute(currentRoute)
        }
    }

    // Drops the current route from the back stack unless it is meant to stay there
    private fun NavOptionsBuilder.popUpProcessRoute(currentRoute: AuthRoute) {
        if (!currentRoute.isAddedToBackStack) {
            popUpTo(currentRoute) { inclusive = true }
        }
    }

}
