/*
 * Implements a TextToolbar that does nothing. Its status is always Hidden, and showMenu and hide
 * are empty, so a text field given this toolbar shows no copy, paste, cut or select-all menu.
 */
package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

internal object EmptyTextToolbar : TextToolbar {
    /**
     * Stays Hidden because no method here ever changes it.
     */
    override val status: TextToolbarStatus = TextToolbarStatus.Hidden

    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?,
    ) {
    }

    override fun hide() {
    }
}
