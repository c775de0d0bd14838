/*
 * Gives a composable entry point that draws PopupDialogView inside RippleTheme with
 * RippleType.Colored, so the ripple type is set once for the whole dialog.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType

@Composable
fun PopupDialogFrame(
    modifier: Modifier,
    dialogWidth: Float,
    dialogHeight: Float,
    density: Float,
    scrollState: ScrollState,
    topContainerHeight: MutableState<Float>,
    onCancelClick: () -> Unit,
    onDismissRequest: () -> Unit,
    content: PopupContent,
    onHideClick: () -> Unit,
    bottomContainerHeight: MutableState<Float>,
    onActionClick: () -> Unit
) {
    RippleTheme(RippleType.Colored) {
        // Passes the modifier, width, height and content straight through, together with the
        // cancel, dismiss, hide and action callbacks. The dialog's own layout and handling live in
        // PopupDialogView.
        PopupDialogView(
            modifier = modifier,
            dialogWidth = dialogWidth,
            dialogHeight = dialogHeight,
            onCancelClick = onCancelClick,
            content = content,
            onDismissRequest = onDismissRequest,
            onHideClick = onHideClick,
            onActionClick = onActionClick
        )
    }
}
