/*
 * Shows the email-entry screen. It reads the EmailEnter route from the back-stack entry once and
 * gets a keyed RuntimeViewModel from the ambient ViewModel store through the component's factory.
 * It passes both to EmailEnterController along with the config, remote config, mapper and
 * navigation actions it was built with. No navigation is done here; any moves to other screens go
 * through the supplied navigation actions.
 */
package ru.evtatia.sdk.auth.router.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.di.auth.AuthEntryActivityComponent
import ru.evtatia.sdk.auth.email.enter.EmailEnter
import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel

internal class EmailEnterDestination(
    private val config: Config,
    private val remoteConfig: RemoteConfig,
    private val mapper: ResourceMapper,
    private val navigationActions: AuthNavigationActions,
    private val component: AuthEntryActivityComponent
) : ComposableDestination {

    @Composable
    override operator fun invoke(
        navEntry: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Keyless remember: the route is read once while this call stays in the composition.
        val route = remember {
            backStackEntry.toRoute<AuthRoute.EmailEnter>()
        }

        // With no owner in the composition, this throws IllegalStateException.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "CompositionLocal LocalViewModelStoreOwner not present"
        }
        // The fixed key "EmailEnter" makes later calls in the same store return the first instance
        // built by emailEnterViewModelFactory. The unchecked cast assumes that instance uses
        // EmailEnter's State, Action and Effect.
        val viewModel = ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            component.emailEnterViewModelFactory
        ).get("EmailEnter", RuntimeViewModel::class.java) as RuntimeViewModel<EmailEnter.State, EmailEnter.Action, EmailEnter.Effect>

        EmailEnterController(
            viewModel,
            route,
            config,
            remoteConfig,
            mapper,
            navigationActions
        )
    }
}
