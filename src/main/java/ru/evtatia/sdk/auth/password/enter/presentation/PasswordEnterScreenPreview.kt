/*
 * Shows a design-time preview of the whole password entry screen in the enrollment flow for the
 * WEBBANKIR product, with its remote config, no account, no warning or services, an idle
 * non-progress state and no-op callbacks.
 */
package ru.evtatia.sdk.auth.password.enter.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

import ek.h0_2

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.ui.compose.getRemoteConfigWebbankir
import ru.evtatia.sdk.auth.utils.ResourceMapper

@[Composable Preview]
private fun PasswordEnterScreenPreview() {
    // remember keeps one state holder across the preview's recompositions instead of building a
    // new one each time.
    val stateHolder = remember { h0_2.a(0, 7, null) }

    val content = PasswordEnterUiState.Content(isProgress = false)
    val account = null
    val remoteConfig = getRemoteConfigWebbankir()
    val processType = ProcessType.ENROLLMENT
    val productType = Config.ProductType.WEBBANKIR
    val showServices = false
    val showWarning = false
    val resourceMapper = ResourceMapper(LocalContext.current)

    PasswordEnterScreen(
        content = content,
        stateHolder = stateHolder,
        remoteConfig = remoteConfig,
        showWarning = showWarning,
        processType = processType,
        productType = productType,
        account = account,
        showServices = showServices,
        resourceMapper = resourceMapper,
        onPasswordChange = {},
        onSubmit = {},
        onBack = {},
        onForgotClick = {}
    )
}
