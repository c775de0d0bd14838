/*
 * Compose previews of the account selection screen. Two use the default product with no remote
 * config and differ only in the accounts list passed in. The third renders the Webbankir variant
 * through PreviewContentLambda inside the Webbankir palette theme.
 */
package ru.evtatia.sdk.auth.select.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import helpers.CacheFileHelper
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.ui.compose.accounts
import ru.evtatia.sdk.auth.ui.compose.accountsMax
import ru.evtatia.sdk.auth.ui.compose.webbankirPalette
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Preview
@Composable
private fun SelectAccountScreenProgressDefaultPreview() {
    // Wrapped in remember so the CacheFileHelper holder is created once, not on every
    // recomposition.
    val rememberedValue = remember { CacheFileHelper.holdValue(0, 7, null) }

    val body = SelectAccountUiState.Content
    val registration_account = ProcessType.ENROLLMENT
    val product = Config.ProductType.DEFAULT
    // This preview uses the accounts sample list, and the next one uses accountsMax.
    val maxAccounts = accounts

    SelectAccountScreen(
        body,
        rememberedValue,
        registration_account,
        product,
        null,
        maxAccounts,
        true,
        true,
        {},
        {},
        {}
    )
}

@Preview
@Composable
private fun SelectAccountScreenProgressDefaultPreview2() {
    val rememberedValue = remember { CacheFileHelper.holdValue(0, 7, null) }

    val body = SelectAccountUiState.Content
    val registration_account = ProcessType.ENROLLMENT
    val product = Config.ProductType.DEFAULT
    val maxAccounts = accountsMax

    SelectAccountScreen(
        body,
        rememberedValue,
        registration_account,
        product,
        null,
        maxAccounts,
        true,
        true,
        {},
        {},
        {}
    )
}

@Preview
@Composable
private fun SelectAccountScreenContentWebbankirPreview() {
    val rememberedValue = remember { CacheFileHelper.holdValue(0, 7, null) }

    // The theme wraps the whole preview, so the Webbankir palette applies to every part of the
    // screen.
    YooTheme(webbankirPalette) {
        PreviewContentLambda(rememberedValue).composeContent()
    }
}
