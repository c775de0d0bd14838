/*
 * Supplies Compose tooling previews of PhoneEnterScreen in its Content and PreLoad states. Every
 * action callback is an empty lambda, so the previews render without a view model or navigation.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import ek.h0_2
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.OauthResult
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.ui.compose.getPreviewConfigDefault

@Composable
@Preview
private fun PhoneEnterScreenPreview() {
    // remember keeps the same uiState object across recompositions of the preview.
    val uiState = remember { h0_2.a(0, 7, null) }
    // Content with a +7/RU country, a null second value and false, paired with a LOGIN_SBER config
    // that has sberIdEnabled, while processType is REGISTRATION.
    PhoneEnterScreen(
        state = PhoneEnterUiState.Content(
            CountryCallingCode("+7", "RU", "Россия"),
            null,
            false
        ),
        uiState = uiState,
        config = getPreviewConfigDefault().copy(
            processType = Config.ProcessType.LOGIN_SBER,
            sberIdEnabled = true
        ),
        processType = ProcessType.REGISTRATION,
        oauthLinkStatus = OauthResult.OauthLinkStatus.ACCOUNT_CREATED,
        oauthMustBeConfirmed = false,
        dismissAction = {},
        emptyAction = {},
        phoneChanged = {},
        backAction = {},
        codeChanged = {}
    )
}

@Composable
@Preview
private fun PhoneEnterScreenPreLoadPreview() {
    val uiState = remember { h0_2.a(0, 7, null) }
    // The PreLoad preview passes null for both config and oauthLinkStatus, so it renders the
    // screen with neither value supplied.
    PhoneEnterScreen(
        state = PhoneEnterUiState.PreLoad,
        uiState = uiState,
        config = null,
        processType = ProcessType.CHANGE_EMAIL,
        oauthLinkStatus = null,
        oauthMustBeConfirmed = false,
        dismissAction = {},
        emptyAction = {},
        phoneChanged = {},
        backAction = {},
        codeChanged = {}
    )
}
