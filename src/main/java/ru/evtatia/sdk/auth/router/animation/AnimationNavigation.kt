/*
 * Defines the slide transitions for screen navigation. Forward navigation slides the new screen in
 * and the old one out towards the left, and back navigation slides both towards the right. All
 * four use one shared tween duration. They are lambdas with an AnimatedContentTransitionScope
 * receiver, so they can be passed directly as transition parameters.
 */
package ru.evtatia.sdk.auth.router.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween

/**
 * Milliseconds for tween. All four transitions read it, so changing it retimes forward and back
 * navigation together.
 */
const val DEFAULT_SLIDE_ANIMATION_DURATION = 250
internal val defaultEnterTransition: AnimatedContentTransitionScope<*>.() -> EnterTransition = {
    slideIntoContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Left,
        animationSpec = tween(DEFAULT_SLIDE_ANIMATION_DURATION)
    )
}

internal val defaultExitTransition: AnimatedContentTransitionScope<*>.() -> ExitTransition = {
    slideOutOfContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Left,
        animationSpec = tween(DEFAULT_SLIDE_ANIMATION_DURATION)
    )
}

/**
 * The pop pair uses Right, the reverse of the forward pair, so going back mirrors going forward.
 */
internal val defaultPopEnterTransition: AnimatedContentTransitionScope<*>.() -> EnterTransition = {
    slideIntoContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Right,
        animationSpec = tween(DEFAULT_SLIDE_ANIMATION_DURATION)
    )
}

internal val defaultPopExitTransition: AnimatedContentTransitionScope<*>.() -> ExitTransition = {
    slideOutOfContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Right,
        animationSpec = tween(DEFAULT_SLIDE_ANIMATION_DURATION)
    )
}
