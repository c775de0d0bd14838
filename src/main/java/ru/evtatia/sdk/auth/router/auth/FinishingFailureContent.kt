/*
 * Builds the Compose content for the AuthFinishingFailure destination. The route arguments are
 * read from the back-stack entry. A view model factory is made, flagged by whether the process
 * error is ErrorContactTechnicalSupport, and a RuntimeViewModel is taken from the current
 * ViewModelStoreOwner. That view model, the support phone and email from Config, the error text
 * mapped by ResourceMapper and the navigation actions are then passed to
 * AuthFinishingFailureController.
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
import ru.evtatia.sdk.auth.api.model.ErrorContactTechnicalSupport
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.finishing.failure.AuthFinishingFailure.Action as AuthFinishingFailureModel
import ru.evtatia.sdk.auth.finishing.failure.AuthFinishingFailure.Effect as AuthFinishingFailureEffect
import ru.evtatia.sdk.auth.finishing.failure.AuthFinishingFailure.State as AuthFinishingFailureArgs
import ru.evtatia.sdk.auth.finishing.failure.impl.AuthFinishingFailureViewModelFactory
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * Uses [ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureController] to build content.
 *
 * @param config an instance of [ru.evtatia.sdk.auth.Config], containing technical support information.
 * @param resourceMapper an instance of [ResourceMapper] implementation, used to support resources.
 * @param navigationActions implementation of [AuthNavigationActions], used to perform navigation.
 */
internal class FinishingFailureContent(
    private val config: Config,
    private val resourceMapper: ResourceMapper,
    private val navigationActions: AuthNavigationActions,
) {

    @Composable
    fun AnimatedContentScope.content(
        entry: NavBackStackEntry,
    ) {

        // remember keeps the decoded route across recompositions, so toRoute runs once for this
        // entry.
        val route = remember { entry.toRoute<AuthRoute.AuthFinishingFailure>() }
        // A new factory is built on every recomposition, but ViewModelProvider only uses it when
        // no view model is stored under the key yet. The support flag therefore takes effect only
        // when the view model is first created.
        val finishingFailureViewModelFactory = AuthFinishingFailureViewModelFactory(
            route.processError is ErrorContactTechnicalSupport
        )

        // If no owner is provided, this throws IllegalStateException with the given message.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "CompositionLocal LocalViewModelStoreOwner not present"
        }

        // The fixed key gives one shared instance per ViewModelStore. The cast is unchecked
        // because the Class token loses the generic arguments.
        @Suppress("UNCHECKED_CAST")
        val model: RuntimeViewModel<AuthFinishingFailureArgs, AuthFinishingFailureModel, AuthFinishingFailureEffect> =
            ViewModelProvider(
                viewModelStoreOwner.viewModelStore,
                finishingFailureViewModelFactory,
            ).get("AuthFinishingFailure", RuntimeViewModel::class.java)
                as RuntimeViewModel<AuthFinishingFailureArgs, AuthFinishingFailureModel, AuthFinishingFailureEffect>

        AuthFinishingFailureController(
            model,
            config.supportPhone,
            config.supportEmail,
            resourceMapper.map(route.processError.toFailure()),
            navigationActions
        )
    }
}
