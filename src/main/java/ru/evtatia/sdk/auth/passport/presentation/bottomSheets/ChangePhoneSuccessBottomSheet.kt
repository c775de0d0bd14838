/*
 * Shows a modal bottom sheet confirming a phone change, plus a preview that opens it from a
 * button. The sheet shows an optional title built from the phone in the data, a fixed body text
 * and a primary button. The button and the sheet's own dismiss parameter both call the same
 * onDismissRequest. The caller owns visibility: the sheet is composed only while the caller's flag
 * is true, and the caller's dismiss callback must hide the sheet and then clear that flag, as the
 * preview does.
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

@Composable
fun ChangePhoneSuccessBottomSheet(
    data: ChangePhoneSuccessBottomSheetData,
    sheetState: SheetState,
    onDismissRequest: () -> Unit
) {
    YmModalBottomSheet(
        sheetState = sheetState,
        dismiss = onDismissRequest
    ) {

        // One spacing value is shared by every side of every element, except the body text's top
        // gap, which uses the smaller spaceXS so the body sits close under the title.
        val margin = YooTheme.dimens.spaceM
        // When phone is null the title is not composed, so the sheet starts with the body text and
        // only its spaceXS top padding.
        data.phone?.let { phone ->
            Text(
                modifier = Modifier
                    .testTag("ChangePhoneSuccessBottomSheetTestTags.titleText")
                    .fillMaxWidth()
                    .padding(start = margin, top = margin, end = margin),
                text = stringResource(R.string.auth_change_phone_success_title, phone),
                style = YooTheme.typography.title3
            )
        }

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = margin, top = YooTheme.dimens.spaceXS, end = margin, bottom = margin),
            text = stringResource(R.string.auth_change_phone_success_text),
            style = YooTheme.typography.body.copy(AcceptTermsThemeColor.themeColor(YooTheme))
        )

        // The button reuses the callback passed to the sheet as dismiss, so tapping it closes the
        // sheet the same way as the sheet's own dismissal.
        PrimaryButtonView(
            text = stringResource(R.string.auth_change_phone_success_button),
            modifier = Modifier.fillMaxWidth().padding(start = margin, end = margin, bottom = margin),
            onClick = onDismissRequest,
        )
    }
}

@Preview
@Composable
private fun ChangePhoneSuccessBottomSheetPreview() {
    val data = ChangePhoneSuccessBottomSheetData(
        phone = "+70001234567"
    )

    // This flag decides whether the sheet is in composition at all; it starts false, so at first
    // only the button shows.
    val showsBottomSheet = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    YooTheme(darkTheme = true) {
        Scaffold {
            Box(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
                    .background(AcceptTermsTintColor.tintBackgroundColor(YooTheme)),
                contentAlignment = Alignment.Center
            ) {
                PrimaryButtonView(
                    text = "Показать шторку",
                    onClick = { showsBottomSheet.value = true }
                )
            }
        }
        if (showsBottomSheet.value) {
            // The flag is cleared inside the trailing lambda passed to sheetState.dismiss with the
            // remembered scope, so when it runs, and when the sheet leaves composition, is up to
            // that helper.
            ChangePhoneSuccessBottomSheet(
                data = data,
                sheetState = sheetState,
                onDismissRequest = { sheetState.dismiss(scope) { showsBottomSheet.value = false } }
            )
        }
    }
}
