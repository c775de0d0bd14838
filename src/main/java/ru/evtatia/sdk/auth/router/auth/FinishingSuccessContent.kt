/*
 * Builds the Compose content for the AuthFinishingSuccess destination. The route is decoded from
 * the back-stack entry, and a RuntimeViewModel is taken from the current ViewModelStoreOwner using
 * the factory held by AuthEntryActivityComponent. The route, view model, resource mapper and
 * navigation actions go to AuthFinishingSuccessController. Two callbacks are also passed: one
 * hands a result string and a UserAccount to finishAuthWithResult, and the other finishes the
 * activity.
 */
package ru.evtatia.sdk.auth.router.auth

import android.app.Activity

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.di.auth.AuthEntryActivityComponent
import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess.Action as AuthFinishingSuccessModel
import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess.Effect as AuthFinishingSuccessEffect
import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess.State as AuthFinishingSuccessArgs
import ru.evtatia.sdk.auth.finishing.success.presentation.AuthFinishingSuccessController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * Uses [ru.evtatia.sdk.auth.finishing.success.presentation.AuthFinishingSuccessController] to build content.
 *
 * @param resourceMapper an instance of [ResourceMapper] implementation, used to support resources.
 * @param navigationActions implementation of [AuthNavigationActions], used to perform navigation.
 * @param activity activity, finished when the authorization ends.
 * @param component component, providing the view model factory.
 */
internal class FinishingSuccessContent(
    private val resourceMapper: ResourceMapper,
    private val navigationActions: AuthNavigationActions,
    private val activity: Activity?,
    private val component: AuthEntryActivityComponent
) {

    @Composable
    fun AnimatedContentScope.content(
        entry: NavBackStackEntry,
    ) {

        // remember decodes the route once and keeps it across recompositions.
        val route = remember { entry.toRoute<AuthRoute.AuthFinishingSuccess>() }

        // If no owner is provided, this throws IllegalStateException.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "CompositionLocal LocalViewModelStoreOwner not present"
        }

        // Because of the fixed key, the component's factory is used only the first time; after
        // that the stored instance is returned. The cast is unchecked because the Class token has
        // no generic arguments.
        @Suppress("UNCHECKED_CAST")
        val model: RuntimeViewModel<AuthFinishingSuccessArgs, AuthFinishingSuccessModel, AuthFinishingSuccessEffect> =
            ViewModelProvider(
                viewModelStoreOwner.viewModelStore,
                component.authFinishingSuccessViewModelFactory,
            ).get("AuthFinishingSuccess", RuntimeViewModel::class.java)
                as RuntimeViewModel<AuthFinishingSuccessArgs, AuthFinishingSuccessModel, AuthFinishingSuccessEffect>

        AuthFinishingSuccessController(
            model,
            route,
            resourceMapper,
            navigationActions,
            { result: String, account: UserAccount ->
                finishAuthWithResult(activity, result, account)
            },
            {
                // When the activity is null, this callback does nothing.
                activity?.finish()
            }
        )
    }
}
