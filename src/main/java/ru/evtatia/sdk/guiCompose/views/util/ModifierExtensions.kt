/*
 * Clips the receiver Modifier to shape only when condition is true, and otherwise returns the
 * receiver unchanged, so a modifier chain can always include the call.
 */
package ru.evtatia.sdk.guiCompose.views.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/**
 * провайдим clip модификатор если condition равен true
 */
@Composable
fun Modifier.clipIfNeeded(condition: Boolean, shape: Shape): Modifier {
    return if (condition) {
        this.clip(shape)
    } else {
        this
    }
}
