/*
 * Renders a modal bottom sheet with a title line and one full-width primary button, both taken
 * from SocialAccountBindingBottomSheetData. Pressing the button and dismissing the sheet both go
 * to the same onDismiss callback, so the caller handles both the same way. The caller owns the
 * SheetState and decides whether the sheet is composed at all. The preview shows that pattern: a
 * boolean state gates composition, and the dismiss callback hands the flag reset to dismiss with a
 * coroutine scope.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.acceptTerms.presentation.AcceptTermsTintColor
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.YmModalBottomSheet
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.dismiss
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SocialAccountBindingBottomSheet(
    data: SocialAccountBindingBottomSheetData,
    state: SheetState,
    onDismiss: () -> Unit
) {
    YmModalBottomSheet(
        state = state,
        onDismiss = onDismiss
    ) {
        // The title gets spaceM padding on every side, and its text is shown exactly as given in
        // data.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(YooTheme.dimens.spaceM),
            text = data.title,
            style = YooTheme.typography.title3
        )
        // Top padding is zero because the title's bottom padding already separates the two. There
        // is no separate action callback, so the button just reuses onDismiss.
        PrimaryButtonView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = YooTheme.dimens.spaceM,
                    top = 0.dp,
                    end = YooTheme.dimens.spaceM,
                    bottom = YooTheme.dimens.spaceM
                ),
            title = data.actionText,
            onClick = onDismiss
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun SocialAccountBindingBottomSheetPreview() {
    // The flag starts false, so the preview first shows only the trigger button.
    val isShown = remember {
        mutableStateOf(false)
    }
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()

    YooTheme(isInEditMode = true) {
        Scaffold { paddings ->
            Box(
                modifier = Modifier
                    .padding(paddings)
                    .fillMaxSize()
                    .background(AcceptTermsTintColor.tintBackgroundColor(YooTheme)),
                contentAlignment = Alignment.Center
            ) {
                PrimaryButtonView(
                    title = "Показать шторку",
                    onClick = {
                        isShown.value = true
                    }
                )
            }
        }

        // The sheet exists only while the flag is true, so clearing the flag removes it from
        // composition.
        if (isShown.value) {
            // The title string resource takes one format argument, which is filled here with a
            // sample value.
            val data = SocialAccountBindingBottomSheetData(
                title = stringResource(
                    R.string.auth_social_account_binding_success_dialog_title,
                    "Сбер"
                ),
                actionText = stringResource(R.string.auth_social_account_binding_success_dialog_action)
            )

            SocialAccountBindingBottomSheet(
                data = data,
                state = sheetState
            ) {
                // The flag is reset inside the block passed to dismiss, not directly, so hiding
                // goes through the sheet state first.
                sheetState.dismiss(scope) {
                    isShown.value = false
                }
            }
        }
    }
}
