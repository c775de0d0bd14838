/*
 * Shows a modal sheet with two support contacts: email, and a phone number passed through
 * formatAndMaskNumber. The caller owns the sheet state and decides whether the sheet is composed.
 * Each contact item routes its tap through onDismiss before calling its own action. The preview
 * shows the expected wiring: a button sets a flag, the sheet is composed while that flag is true,
 * and dismissal clears the flag through sheetState.dismiss.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.acceptTerms.presentation.acceptTermsTintColor
import ru.evtatia.sdk.auth.utils.formatAndMaskNumber
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.YmModalBottomSheet
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.dismiss
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.headlines.HeadlineSecondaryView
import ru.evtatia.sdk.guiCompose.views.listItems.icon.ItemValueIconView

/**
 * onDismiss serves two purposes: it answers the sheet's own dismiss request, and it runs first on
 * every item tap, so it must hide or remove the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SupportBottomSheet(
    phone: String,
    state: SheetState,
    onEmailClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Swipe-down and outside taps reach the caller through the same onDismiss used by the items.
    YmModalBottomSheet(state = state, onDismissRequest = onDismiss) {
        HeadlineSecondaryView(
            title = stringResource(id = R.string.auth_yandex_acquire_registration_support).uppercase()
        )
        // сначала закрываем шторку, затем выполняем действие
        ItemValueIconView(
            title = stringResource(id = R.string.auth_contact_dialog_email),
            onClick = remember(onDismiss, onEmailClick) {
                {
                    onDismiss()
                    onEmailClick()
                }
            }
        )
        // The remember keys match the email item, so the combined lambda is rebuilt whenever
        // either callback instance changes and never keeps an outdated one.
        ItemValueIconView(
            title = stringResource(id = R.string.auth_contact_dialog_phone, formatAndMaskNumber(phone)),
            modifier = Modifier.padding(bottom = YooTheme.dimens.space3XL),
            onClick = remember(onDismiss, onPhoneClick) {
                {
                    onDismiss()
                    onPhoneClick()
                }
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun SupportBottomSheetPreview() {
    // This flag alone decides whether SupportBottomSheet is in composition.
    var showSheet by remember { mutableStateOf(false) }
    // The state is created outside the if, so it persists while the sheet is absent and is reused
    // on each show.
    val sheetState = rememberModalBottomSheetState()
    // dismiss needs a coroutine scope tied to this composition.
    val coroutineScope = rememberCoroutineScope()
    YooTheme(isDark = true) {
        Scaffold { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(YooTheme.acceptTermsTintColor()),
                contentAlignment = Alignment.Center
            ) {
                PrimaryButtonView("\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u0448\u0442\u043e\u0440\u0443", onClick = { showSheet = true })
            }
        }
        if (showSheet) {
            SupportBottomSheet(
                phone = "8-800-555-35-35",
                state = sheetState,
                onEmailClick = {},
                onPhoneClick = {},
                onDismiss = {
                    sheetState.dismiss(coroutineScope) {
                        // The flag is cleared inside the lambda passed to dismiss rather than
                        // directly, so removing the sheet waits until dismiss invokes it.
                        showSheet = false
                    }
                }
            )
        }
    }
}
