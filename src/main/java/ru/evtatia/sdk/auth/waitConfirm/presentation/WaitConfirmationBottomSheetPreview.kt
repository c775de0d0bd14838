/*
 * Builds a design-time preview where a centred button over a tinted background sets a remembered
 * flag, and the flag puts WaitConfirmationScreen into the composition with a Content state that
 * expires one minute later. The screen's trailing callback passes the sheet state and coroutine
 * scope to dismiss, with a lambda that clears the flag.
 */
package ru.evtatia.sdk.auth.waitConfirm.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.acceptTerms.presentation.AcceptTermsTintColor
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.dismiss
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView

@Suppress("PreviewMustBeTopLevelFunction", "PreviewPublic")
@Preview
@Composable
private fun WaitConfirmationBottomSheetPreview() {
    // Kept across recompositions by remember; while true, the sheet block below is composed.
    var showBottomSheet by remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()

    YooTheme {
        Scaffold {
            Box(
                Modifier
                    .padding(it)
                    .fillMaxSize()
                    .background(AcceptTermsTintColor.tintBackgroundColor(YooTheme)),
                contentAlignment = Alignment.Center
            ) {
                PrimaryButtonView("Показать шторку", onClick = { showBottomSheet = true })
            }
        }

        if (showBottomSheet) {
            // Not remembered, so every recomposition of this block yields a fresh date one minute
            // ahead of the current time.
            val expireDate = OffsetDateTime.now().plusMinutes(1)
            val uiState = WaitConfirmationUiState.Content(expireDate)
            WaitConfirmationScreen(
                uiState,
                sheetState
            ) {
                // Clearing the flag is the only way the screen leaves the composition.
                sheetState.dismiss(scope) { showBottomSheet = false }
            }
        }
    }
}
