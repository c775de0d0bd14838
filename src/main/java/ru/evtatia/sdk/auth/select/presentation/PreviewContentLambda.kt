/*
 * Renders SelectAccountScreen for preview with the Webbankir product, its preview remote config
 * and accountsMax, using the state holder given to the constructor.
 */
package ru.evtatia.sdk.auth.select.presentation

import androidx.compose.runtime.Composable
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.ui.compose.accountsMax
import ru.evtatia.sdk.auth.ui.compose.previewConfigWebbankir
import state.MutableStateHolder

class PreviewContentLambda(
    private val stateHolder: MutableStateHolder
) {

    @Composable
    fun composeContent() {
        val body = SelectAccountUiState.Content
        val registration_account = ProcessType.ENROLLMENT
        val product = Config.ProductType.WEBBANKIR
        val remoteConfig = previewConfigWebbankir.remoteConfig
        val maxAccounts = accountsMax

        val rememberedValue = stateHolder

        // The arguments are positional, so their order must match SelectAccountScreen's parameter
        // order.
        SelectAccountScreen(
            body,
            rememberedValue,
            registration_account,
            product,
            remoteConfig,
            maxAccounts,
            true,
            false,
            {},
            {},
            {}
        )
    }
}
