/*
 * Shows the phone-entry screen. invoke forwards to a private composable that reads the PhoneEnter
 * route, gets the keyed view model from the ambient store and hands it to PhoneEnterController.
 * The controller also receives the config, the result data's oauthLinkStatus, the mapper, the full
 * result data and the navigation actions. A remembered callback lets the controller push the
 * IdentificationInfo route through the NavHostController held by this class.
 */
package ru.evtatia.sdk.auth.router.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.di.auth.AuthEntryActivityComponent
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel

internal class PhoneEnterDestination(
    private val data: ResultData,
    private val config: Config,
    private val mapper: ResourceMapper,
    private val navigationActions: AuthNavigationActions,
    private val navController: NavHostController,
    private val component: AuthEntryActivityComponent
) : ComposableDestination {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun PhoneEnterContent(
        navEntry: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Read once with no keys, so recompositions reuse the same route object.
        val route = remember {
            backStackEntry.toRoute<AuthRoute.PhoneEnter>()
        }

        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "CompositionLocal LocalViewModelStoreOwner not present"
        }
        // Keyed "PhoneEnter", the view model is shared by every call in this store, and
        // phoneEnterViewModelFactory runs only when no instance exists under that key. The cast to
        // PhoneEnter's typed RuntimeViewModel is unchecked.
        val viewModel = ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            component.phoneEnterViewModelFactory
        ).get("PhoneEnter", RuntimeViewModel::class.java) as RuntimeViewModel<PhoneEnter.State, PhoneEnter.Action, PhoneEnter.Effect>

        // oauthLinkStatus is read from data on each composition. The callback is remembered on
        // navController, so it stays the same lambda until the controller instance changes.
        PhoneEnterController(
            viewModel,
            route,
            config,
            data.oauthLinkStatus,
            mapper,
            data,
            navigationActions,
            remember(navController) {
                {
                    // IdentificationInfo is pushed as a route object with no arguments.
                    navigateToIdentificationInfo(navController = navController)
                }
            }
        )
    }

    @Composable
    override operator fun invoke(
        navEntry: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        PhoneEnterContent(
            navEntry,
            backStackEntry
        )
    }

    private companion object {

        /**
         * The helper takes the controller as a parameter instead of using the class field, which
         * lets it live in the companion object.
         */
        fun navigateToIdentificationInfo(navController: NavHostController) {
            navController.navigate(AuthRoute.IdentificationInfo)
        }
    }
}
