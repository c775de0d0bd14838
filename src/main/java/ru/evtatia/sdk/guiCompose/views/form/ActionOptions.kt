/*
 * Groups an icon painter with two callbacks, onClick and predicate, for one form action.
 */
package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.ui.graphics.painter.Painter

data class ActionOptions(
    val painter: Painter,
    val onClick: () -> Unit,
    val predicate: () -> Unit,
)
