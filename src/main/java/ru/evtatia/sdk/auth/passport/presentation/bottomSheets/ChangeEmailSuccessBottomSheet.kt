/*
 * Shows a modal bottom sheet confirming that the user added or changed an email. It holds an
 * optional title built from the email, a fixed text line and one button. Tapping the button and
 * dismissing the sheet both call the same callback, so the caller decides how the sheet is hidden.
 * The preview shows a matching caller: a button sets a flag that composes the sheet, and the
 * callback passes the sheet state, a coroutine scope and a flag-clearing lambda to dismiss.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.acceptTerms.presentation.AcceptTermsThemeColor
import ru.evtatia.sdk.auth.acceptTerms.presentation.AcceptTermsTintColor
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.YmModalBottomSheet
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.dismiss
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView

/**
 * Bottom sheet to show success change or add email by user
 * @param data data for show text
 * @param state state of bottom sheet
 * @param onButtonClick action on button click
 */
@Composable
internal fun ChangeEmailSuccessBottomSheet(
    data: ChangeEmailSuccessBottomSheetData,
    state: SheetState,
    onButtonClick: () -> Unit
) {
    // Dismissing the sheet runs onButtonClick, just like the button does. So the caller must
    // handle hiding the sheet in both cases.
    YmModalBottomSheet(
        sheetState = state,
        onDismissRequest = onButtonClick,
    ) {
        // When email is null, the title is not drawn at all, but the text and button below still
        // are. The text below has only spaceXS top padding, so without the title the sheet opens
        // with a small top gap.
        data.email?.let { email ->
            val title = if (data.userHadEmail) {
                stringResource(id = R.string.auth_change_email_success_title_change, data.email)
            } else {
                stringResource(id = R.string.auth_change_email_success_title_add, data.email)
            }
            // The test tag string lets tests find the title node.
            Text(
                text = title,
                modifier = Modifier
                    .testTag("ChangeEmailSuccessBottomSheetTestTags.titleText")
                    .fillMaxWidth()
                    .padding(
                        start = YooTheme.dimens.spaceM,
                        top = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceM
                    ),
                style = YooTheme.typography.title3,
            )
        }
        // This text is always shown, whatever the email and userHadEmail values are.
        Text(
            text = stringResource(R.string.auth_change_email_success_text_add_marketing),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = YooTheme.dimens.spaceM,
                    top = YooTheme.dimens.spaceXS,
                    end = YooTheme.dimens.spaceM,
                    bottom = YooTheme.dimens.spaceM
                ),
            style = YooTheme.typography.body.copy(color = AcceptTermsThemeColor.themeColor(YooTheme)),
        )
        PrimaryButtonView(
            text = stringResource(id = R.string.auth_change_phone_success_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = YooTheme.dimens.spaceM,
                    end = YooTheme.dimens.spaceM,
                    bottom = YooTheme.dimens.spaceM
                ),
            onButtonClick = onButtonClick
        )
    }
}

/**
 * Renders the sheet flow in the dark theme with sample data.
 */
@Preview
@Composable
private fun ChangeEmailSuccessBottomSheetPreview() {
    // The flag starts as false, so the sheet is not composed until the button is pressed.
    val isSheetVisible = remember { mutableStateOf(value = false) }
    val sheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    YooTheme(
        darkTheme = true
    ) {
        Scaffold {
            Box(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
                    .background(AcceptTermsTintColor.tintBackgroundColor(YooTheme)),
                contentAlignment = Alignment.Center
            ) {
                PrimaryButtonView(
                    text = "Показать штору",
                    onButtonClick = { isSheetVisible.value = true }
                )
            }
        }
        // The sheet is in composition only while the flag is true.
        if (isSheetVisible.value) {
            ChangeEmailSuccessBottomSheet(
                data = ChangeEmailSuccessBottomSheetData(
                    email = "test@gmail.com",
                    userHadEmail = false
                ),
                state = sheetState,
                onButtonClick = {
                    dismiss(sheetState, coroutineScope) {
                        // The flag is cleared inside the lambda handed to dismiss.
                        isSheetVisible.value = false
                    }
                }
            )
        }
    }
}
