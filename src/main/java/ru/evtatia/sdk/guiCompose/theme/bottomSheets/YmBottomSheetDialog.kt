/*
 * Wraps the Material ModalBottomSheetLayout in a themed sheet: a small rounded handle bar above a
 * full-width panel with rounded top corners, a shadow and the card tint, which holds the caller's
 * sheetContent. The caller owns the ModalBottomSheetState, and this composable only reads its
 * visibility and hides it. While the sheet is visible, a back press closes it with an animated
 * hide. The root carries a test tag for UI tests.
 */
package ru.evtatia.sdk.guiCompose.theme.bottomSheets

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Bottom sheet implementation
 *
 * @param state [ModalBottomSheetState] bottom sheet state (hidden/visible)
 * @param modifier [Modifier]
 */
@Composable
fun YmBottomSheetDialog(
    state: ModalBottomSheetState,
    modifier: Modifier = Modifier,
    sheetContent: @Composable BoxScope.() -> Unit,
    content: @Composable () -> Unit = {}
) {
    // hide() is a suspend call that animates the sheet, so it needs a coroutine, and this scope is
    // cancelled when the composition leaves.
    val scope = rememberCoroutineScope()
    // BackHandler's onBack must return Unit, so the trailing Unit drops the Job that launch
    // returns.
    val onDismiss = {
        scope.launch { state.hide() }
        Unit
    }

    // Enabled only while state.isVisible, so a hidden sheet lets back presses reach other
    // handlers.
    BackHandler(state.isVisible, onDismiss)

    // Zero elevation and a transparent sheet background hide the default surface, so the inner Box
    // supplies the shape, shadow and tint, and the handle sits on the transparent area above it.
    ModalBottomSheetLayout(
        modifier = modifier.testTag(YmBottomSheetDialogTestTags.BOTTOM_SHEET_DIALOG_ROOT),
        sheetState = state,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        sheetContent = {
            Spacer(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = YooTheme.dimens.spaceXS)
                    .size(
                        width = YooTheme.dimens.space2XL,
                        height = YooTheme.dimens.space2XS,
                    )
                    .background(
                        color = YooTheme.colors.type.ghostInverse,
                        shape = RoundedCornerShape(YooTheme.dimens.space3XS)
                    )
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(
                        elevation = YooTheme.dimens.elevationDefault,
                        shape = RoundedCornerShape(
                            topStart = YooTheme.dimens.radiusDialog,
                            topEnd = YooTheme.dimens.radiusDialog,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        ),
                        clip = true,
                    )
                    .background(
                        color = YooTheme.colors.theme.tintCard,
                    ),
                contentAlignment = Alignment.TopStart,
                content = sheetContent
            )
        },
        content = content
    )
}
