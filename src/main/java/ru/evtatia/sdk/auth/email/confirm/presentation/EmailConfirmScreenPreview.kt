/*
 * Shows the EmailConfirm screen in two Compose previews, each with fixed content and empty
 * callbacks. Both pass a remembered holder as scope and use ProcessType.CHANGE_EMAIL. They differ
 * only in the theme palette, the remote config and the product type.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import ek.h0_2
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.ui.compose.remoteConfigDefault
import ru.evtatia.sdk.auth.ui.compose.remoteConfigWebbankir
import ru.evtatia.sdk.auth.ui.compose.webbankirPalette
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Preview of the EmailConfirm screen with the default palette.
 */
@Preview
@Composable
internal fun EmailConfirmScreenDefaultPreview() {
    // remember keeps one holder across recompositions, so the screen gets the same scope on every
    // pass.
    val holder = remember { h0_2.a(0, 7, null) }
    YooTheme {
        // The expiry is set five seconds after now and is recomputed on each recomposition, so any
        // countdown starts close to its end. The id and email are empty strings, the close-app
        // dialog is shown, the expire dialog is hidden, and the last positional argument is null.
        val content = EmailConfirmUiState.Content(
            processIdHexString = "",
            emailToRequest = "",
            expirationInstant = OffsetDateTime.now().plusSeconds(5),
            showCloseAppDialog = true,
            showExpireDialog = false,
            showEnterVerificationCode = true,
            null,
        )
        // Every callback is an empty lambda, so clicks in the preview change nothing.
        EmailConfirmScreen(
            content = content,
            scope = holder,
            isOfferSectionVisible = true,
            remoteConfig = remoteConfigDefault,
            processType = ProcessType.CHANGE_EMAIL,
            productType = Config.ProductType.DEFAULT,
            onInputChanged = {},
            onOffersToggled = {},
            onHelpClick = {},
            onExpireDialogOkClick = {},
            onCloseAppDialogOkClick = {},
            onBackClick = {},
            onNavigationButtonActionClick = {},
            onReset = {},
        )
    }
}

/**
 * Preview of the EmailConfirm screen with the Webbankir palette.
 */
@Preview
@Composable
internal fun EmailConfirmScreenWebbankirPreview() {
    val holder = remember { h0_2.a(0, 7, null) }
    // The Webbankir palette goes with remoteConfigWebbankir and ProductType.WEBBANKIR below, so
    // the whole preview uses that variant.
    YooTheme(webbankirPalette) {
        val content = EmailConfirmUiState.Content(
            processIdHexString = "",
            emailToRequest = "",
            expirationInstant = OffsetDateTime.now().plusSeconds(5),
            showCloseAppDialog = true,
            showExpireDialog = false,
            showEnterVerificationCode = true,
            null,
        )
        EmailConfirmScreen(
            content = content,
            scope = holder,
            isOfferSectionVisible = true,
            remoteConfig = remoteConfigWebbankir,
            processType = ProcessType.CHANGE_EMAIL,
            productType = Config.ProductType.WEBBANKIR,
            onInputChanged = {},
            onOffersToggled = {},
            onHelpClick = {},
            onExpireDialogOkClick = {},
            onCloseAppDialogOkClick = {},
            onBackClick = {},
            onNavigationButtonActionClick = {},
            onReset = {},
        )
    }
}
