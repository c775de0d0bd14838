package ru.evtatia.sdk.guiCompose.theme.bottomSheets

import androidx.compose.ui.window.SecureFlagPolicy
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * A Compose wrapper for modal bottom sheets.
 * Has color and shape settings of the app theme
 *
 * @param state of the standard sheet
 * @param modifier to apply to the modal bottom sheet
 * @param onDismissRequest is called when sheet state has switched to [SheetValue.Hidden]
 * @param content of the modal bottom sheet
 */
@ExperimentalMaterial3Api
@Composable
public fun YmModalBottomSheet(
    state: SheetState,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // The container is transparent so the handle above the card shows on the scrim. Back press
    // does not dismiss this sheet, so callers must handle it themselves.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = state,
        containerColor = Color.Transparent,
        properties = ModalBottomSheetProperties(
            securePolicy = SecureFlagPolicy.Inherit,
            isFocusable = false,
            shouldDismissOnBackPress = false
        )
    ) {
        // Drag handle drawn outside the card, centred, space2XL wide and space2XS tall.
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = YooTheme.dimens.space2XL, bottom = YooTheme.dimens.spaceXS)
                .size(width = YooTheme.dimens.space2XL, height = YooTheme.dimens.space2XS)
                .background(
                    color = YooTheme.colors.type.ghostInverse,
                    shape = RoundedCornerShape(YooTheme.dimens.space3XS)
                )
        )
        // With a transparent container, this clip and background supply the visible card and its
        // rounded top corners.
        Column(
            modifier = Modifier
                .clip(BottomSheetDefaults.ExpandedShape)
                .background(YooTheme.colors.theme.tintCard),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}

/**
 * Hides the bottom sheet, executes the callback when it's really hidden
 *
 * @param scope used to launch coroutines for hiding the sheet
 * @param onDismiss is called after the sheet is hidden
 */
@ExperimentalMaterial3Api
public fun SheetState.dismiss(scope: CoroutineScope, onDismiss: () -> Unit) {
    // hide() runs in scope, and invokeOnCompletion fires whether the job finishes or is cancelled.
    // onDismiss is called only if the sheet is no longer visible, so an interrupted hide skips the
    // callback.
    scope.launch { hide() }
        .invokeOnCompletion { if (!isVisible) onDismiss() }
}
