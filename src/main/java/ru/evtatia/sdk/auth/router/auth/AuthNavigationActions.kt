/*
 * Connects auth-flow events to the NavHostController. Process and RegistrationProcess values are
 * turned into routes by ProcessMapper and pushed, and the current screen may be dropped from the
 * back stack at the same time. Back goes to the previous entry, except when that entry is the
 * loading screen; then the whole process is cancelled. Cancelling gives the hosting activity
 * RESULT_CANCELED and finishes it, while reset() starts the flow again at AuthLoading.
 */
package ru.evtatia.sdk.auth.router.auth

import android.app.Activity

import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.ProcessMapper

/**
 * Implementation of [DefaultNavigationActions] for use with [AuthRoute] routes.
 */
internal class AuthNavigationActions(
    private val navController: NavHostController,
    private val processMapper: ProcessMapper,
    private val activity: Activity?
) : DefaultNavigationActions {
    companion object {
        private fun popUpToRouteOptions(
            currentRoute: AuthRoute,
            builder: NavOptionsBuilder
        ) {
            // A route with isAddedToBackStack false is popped inclusively, so pressing Back on the
            // next screen skips it.
            if (!currentRoute.isAddedToBackStack) {
                builder.popUpTo(currentRoute) {
                    inclusive = true
                }
            }
        }

        /**
         * These options are applied by reset() so that earlier entries are popped before
         * AuthLoading is pushed.
         */
        private val resetOptions: (NavOptionsBuilder) -> Unit = {
            it.popUpTo(0)
        }
    }

    override fun back() {
        // Going back to the loading screen means leaving the whole process
        val isPreviousLoading = navController.previousBackStackEntry?.destination
            ?.hasRoute(AuthRoute.AuthLoading::class) ?: false
        if (isPreviousLoading) {
            cancelProcess()
            return
        }
        navController.popBackStack()
    }

    override fun cancelProcess() {
        // With a null activity nothing happens, so the user stays on the current screen.
        activity?.apply {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun navigate(process: Process, currentRoute: AuthRoute) {
        navController.navigate(processMapper.toRoute(process)) {
            popUpToRouteOptions(currentRoute, this)
        }
    }

    override fun reset() = navController.navigate(AuthRoute.AuthLoading(), resetOptions)

    /**
     * This works the same way as navigate(Process, ...), but for the registration process.
     */
    override fun navigate(registrationProcess: RegistrationProcess, currentRoute: AuthRoute) {
        navController.navigate(processMapper.toRoute(registrationProcess)) {
            popUpToRouteOptions(currentRoute, this)
        }
    }
}
