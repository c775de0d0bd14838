/*
 * Runs the QR authorization flow as a Compose navigation graph with three destinations: the info
 * screen it starts on, a failure screen and a success screen. Each destination gets its
 * RuntimeViewModel from the current ViewModelStoreOwner, using a factory from the component and a
 * fixed key, and passes it to that screen's controller. The info controller receives two callbacks
 * that move the flow forward: one opens the failure route carrying the Failure, the other opens
 * the success route. The failure route needs a custom NavType, registered through typeMap, to
 * carry its Failure argument.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.qrAuth.di.QrAuthActivityComponent
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureContract as QrAuthFailure
import ru.evtatia.sdk.auth.qrAuth.failure.presentation.QrAuthFailureController
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfo
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoController
import ru.evtatia.sdk.auth.qrAuth.success.QrAuthSuccess
import ru.evtatia.sdk.auth.qrAuth.success.presentation.QrAuthSuccessController
import ru.evtatia.sdk.auth.router.animation.defaultEnterTransition
import ru.evtatia.sdk.auth.router.animation.defaultExitTransition
import ru.evtatia.sdk.auth.router.animation.defaultPopEnterTransition
import ru.evtatia.sdk.auth.router.animation.defaultPopExitTransition
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * NavHost для внутренней навигации QR-авторизации (разделен по экранам).
 */
@Composable
internal fun QrAuthNavHost(
    component: QrAuthActivityComponent,
    config: Config,
    authInfo: String,
    resourceMapper: ResourceMapper
) {
    val navController = rememberNavController()
    // authInfo becomes the argument of the start route, and the info destination reads it back
    // with toRoute.
    val startDestination = QrAuthRoute.AuthInfo(authInfo)

    NavHost(
        navController = navController,
        startDestination = startDestination,
        enterTransition = defaultEnterTransition,
        exitTransition = defaultExitTransition,
        popEnterTransition = defaultPopEnterTransition,
        popExitTransition = defaultPopExitTransition
    ) {
        composable<QrAuthRoute.AuthInfo> { backStackEntry ->
            val args = remember { backStackEntry.toRoute<QrAuthRoute.AuthInfo>() }
            // Inside a navigation-compose destination this owner is the back stack entry, so each
            // view model lives as long as its destination entry. If no owner is present,
            // composition fails at once.
            val viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: error("CompositionLocal LocalViewModelStoreOwner not present")
            // get returns the instance already stored under this key or builds one with the
            // factory. The cast is unchecked because generics are erased, so a factory with other
            // type parameters would only fail later, when the state or actions are used.
            @Suppress("UNCHECKED_CAST")
            val viewModel = ViewModelProvider(
                viewModelStoreOwner.viewModelStore,
                component.qrAuthInfoViewModelFactory
            ).get("QrAuthInfo", RuntimeViewModel::class.java)
                as RuntimeViewModel<QrAuthInfo.State, QrAuthInfo.Action, QrAuthInfo.Effect>
            // Both lambdas capture navController, so callbacks from the info screen navigate
            // within this host.
            QrAuthInfoController(
                viewModel,
                args,
                config,
                resourceMapper,
                { failure: Failure -> navigateToFailure(navController, failure) },
                { navigateToSuccess(navController) }
            )
        }

        // Failure is passed between screens as nullable JSON
        val failureType = mapOf(
            typeOf<Failure?>() to object : NavType<Failure?>(isNullableAllowed = true) {
                // A missing key returns null without decoding. A stored JSON null also decodes to
                // null through the nullable serializer.
                override fun get(bundle: Bundle, key: String): Failure? =
                    bundle.getString(key)?.let { Json.decodeFromString(Failure.serializer().nullable, it) }

                // This reverses serializeAsValue: it URI-decodes the route segment and then parses
                // the JSON.
                override fun parseValue(value: String): Failure? =
                    Json.decodeFromString(Failure.serializer().nullable, Uri.decode(value))

                override fun put(bundle: Bundle, key: String, value: Failure?) {
                    bundle.putString(key, Json.encodeToString(Failure.serializer().nullable, value))
                }

                // URI-encoding keeps JSON characters such as slashes and braces from breaking the
                // route string.
                override fun serializeAsValue(value: Failure?): String =
                    Uri.encode(Json.encodeToString(Failure.serializer().nullable, value))
            }
        )

        // Without this typeMap the route's Failure property could not be turned into a route
        // string. The map key is the nullable type, so it applies only to a property declared as
        // Failure?.
        composable<QrAuthRoute.AuthFailure>(
            typeMap = failureType
        ) { backStackEntry ->
            val args = remember { backStackEntry.toRoute<QrAuthRoute.AuthFailure>() }
            val viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: error("CompositionLocal LocalViewModelStoreOwner not present")
            @Suppress("UNCHECKED_CAST")
            val viewModel = ViewModelProvider(
                viewModelStoreOwner.viewModelStore,
                component.qrAuthFailureViewModelFactory
            ).get("QrAuthFailure", RuntimeViewModel::class.java)
                as RuntimeViewModel<QrAuthFailure.State, QrAuthFailure.Action, QrAuthFailure.Effect>
            QrAuthFailureController(
                viewModel,
                args
            )
        }

        // The success route carries no arguments, so no toRoute call is needed. The screen is
        // configured only by config.qrAuthConfig.
        composable<QrAuthRoute.AuthSuccess> {
            val viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: error("CompositionLocal LocalViewModelStoreOwner not present")
            @Suppress("UNCHECKED_CAST")
            val viewModel = ViewModelProvider(
                viewModelStoreOwner.viewModelStore,
                component.qrAuthSuccessViewModelFactory
            ).get("QrAuthSuccess", RuntimeViewModel::class.java)
                as RuntimeViewModel<QrAuthSuccess.State, QrAuthSuccess.Action, QrAuthSuccess.Effect>
            QrAuthSuccessController(
                viewModel,
                config.qrAuthConfig
            )
        }
    }
}

private fun navigateToFailure(
    navController: NavHostController,
    failure: Failure
) {
    // No popUpTo is given, so the info entry stays beneath the new screen and back navigation
    // returns to it.
    navController.navigate(QrAuthRoute.AuthFailure(failure))
}

private fun navigateToSuccess(
    navController: NavHostController
) {
    navController.navigate(QrAuthRoute.AuthSuccess)
}
