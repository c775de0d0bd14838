package ru.evtatia.sdk.auth.router.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Content of one destination of the sign-in graph.
 */
internal typealias ComposableDestination = @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit
