/*
 * Preview of the phone-country picker sheet on a dark-themed screen with one centred button.
 * Tapping the button sets a visibility flag, and that flag composes PhoneCountriesScreen with two
 * sample countries. The selected country is kept in local state and passed back through
 * PhoneCountriesUiState.Content, so tapping an item changes what the sheet shows as selected.
 * Dismissing passes the sheet state and scope to dismiss, which clears the flag in its callback.
 */
package ru.evtatia.sdk.auth.phone.countries.presentation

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

import ru.evtatia.sdk.auth.acceptTerms.presentation.tintBackgroundColor
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.dismiss
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun PhoneCountriesBottomSheetPreview() {
    // The sheet is composed only while this is true, so the preview starts with just the button
    // visible.
    var isVisible by remember { mutableStateOf(false) }
    // With skipPartiallyExpanded set to false, the sheet may stop half-open before it expands
    // fully.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val scope = rememberCoroutineScope()
    val countries = listOf(
        CountryCallingCode(countryCode = "+7", phonePrefix = "+7", title = "Россия"),
        CountryCallingCode(countryCode = "+375", phonePrefix = "+375", title = "Беларусь")
    )
    // Starts at the "+7" entry, and remember keeps later choices across recompositions.
    var selectedCountry by remember { mutableStateOf(countries.first()) }

    YooTheme(isDark = true) {
        Scaffold { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(YooTheme.tintBackgroundColor()),
                contentAlignment = Alignment.Center
            ) {
                PrimaryButtonView(
                    text = "Показать шторку",
                    onClick = { isVisible = true }
                )
            }
        }

        if (isVisible) {
            PhoneCountriesScreen(
                content = PhoneCountriesUiState.Content(
                    countries = countries,
                    selectedCountry = selectedCountry
                ),
                state = sheetState,
                onItemClick = { selectedCountry = it },
                onDismiss = { sheetState.dismiss(scope) { isVisible = false } }
            )
        }
    }
}
