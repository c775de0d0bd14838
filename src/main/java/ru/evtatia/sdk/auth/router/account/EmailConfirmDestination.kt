/*
 * Shows the email confirmation screen for one navigation destination. The EmailConfirm route
 * arguments are decoded from the back stack entry, and a view model is fetched or created through
 * the component's factory. Both go to EmailConfirmController along with the result data, configs
 * and navigation actions. The help callback given to the controller pushes the ConfirmationHelp
 * route with localized title and description.
 */
package ru.evtatia.sdk.auth.router.account

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.di.account.AccountEntryActivityComponent
import ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * Takes every dependency up front, so the instance itself can serve as the composable content of a
 * destination, with the same parameter shape a navigation host supplies.
 */
internal class EmailConfirmDestination(
    private val data: ResultData,
    private val remoteConfig: RemoteConfig,
    private val mapper: ResourceMapper,
    private val config: Config,
    private val navigationActions: NavigationActions,
    private val navController: NavHostController,
    private val context: Context,
    private val component: AccountEntryActivityComponent,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Decoded once and reused on recomposition, so the arguments are not parsed again on every
        // pass.
        val emailConfirm = remember { backStackEntry.toRoute<AuthRoute.EmailConfirm>() }
        // The view model is scoped to the current store owner under a fixed key
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("CompositionLocal LocalViewModelStoreOwner not present")
        // get returns the instance already stored under the key and uses the factory only when
        // none exists, so coming back to this screen within the same store reuses the view model.
        val viewModel: RuntimeViewModel<*, *, *> = ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            component.emailConfirmViewModelFactory
        ).get("EmailConfirm", RuntimeViewModel::class.java)
        EmailConfirmController(
            viewModel.typed(),
            emailConfirm,
            data,
            remoteConfig,
            mapper,
            config.productType,
            navigationActions,
            { navigateToConfirmationHelp(navController = navController, context = context) }
        )
    }

    private companion object {
        /**
         * The strings are read from the context when the callback fires, so the pushed route
         * carries localized text rather than resource ids.
         */
        fun navigateToConfirmationHelp(navController: NavHostController, context: Context) {
            navController.navigate(
                AuthRoute.ConfirmationHelp(
                    title = context.getString(R.string.auth_email_confirmation_help_title),
                    description = context.getString(R.string.auth_email_confirmation_help_description),
                )
            )
        }
    }
}
