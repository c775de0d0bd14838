/*
 * Shows the password creation screen in an enrollment flow for previews, with a non-default
 * product type, a dark theme and callbacks that do nothing. Because an instance is a composable
 * function value, the preview file passes it to the theme as content. invoke sends the caller's
 * state holder and these constant values to PasswordCreateScreen. Of the three previews, only this
 * one uses the enrollment process.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.ui.compose.remoteConfigWebbankir

import sm.MutableStateHolder

/**
 * Receives its state holder from the caller, so the holder's lifetime follows the caller's
 * remember.
 */
internal class WebbankirPreviewContent(
    private val stateHolder: MutableStateHolder<PasswordCreateUiState, PasswordCreateAction>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val uiState = PasswordCreateUiState.Content(false, "", "")
        val processType = ProcessType.ENROLLMENT
        // Only this preview content sets a product type other than DEFAULT.
        val productType = Config.ProductType.WEBBANKIR
        val remoteConfig = remoteConfigWebbankir
        // Wrapping each reference in remember gives the screen one stable callback instance per
        // composition.
        val onRetryClick = remember { ::onRetryClick }
        val onPasswordChanged = remember { ::onPasswordChanged }
        val onPhoneChanged = remember { ::onPhoneChanged }
        val onCloseClick = remember { ::onCloseClick }
        val onEmailChanged = remember { ::onEmailChanged }
        val onHelpClick = remember { ::onHelpClick }
        val onCheckboxChanged = remember { ::onCheckboxChanged }

        PasswordCreateScreen(
            uiState = uiState,
            stateHolder = stateHolder,
            isLightTheme = false,
            remoteConfig = remoteConfig,
            processType = processType,
            productType = productType,
            onRetryClick = onRetryClick,
            onPasswordChanged = onPasswordChanged,
            onPhoneChanged = onPhoneChanged,
            onCloseClick = onCloseClick,
            onEmailChanged = onEmailChanged,
            onHelpClick = onHelpClick,
            onCheckboxChanged = onCheckboxChanged
        )
    }

    /**
     * Each handler discards its argument and returns Unit, so interactions in the preview trigger
     * nothing.
     */
    private companion object {

        fun onRetryClick(): Unit = Unit

        fun onPasswordChanged(password: String): Unit = Unit

        fun onPhoneChanged(phone: String): Unit = Unit

        fun onCloseClick(): Unit = Unit

        fun onEmailChanged(email: String): Unit = Unit

        fun onHelpClick(): Unit = Unit

        fun onCheckboxChanged(isInviterCheckboxSelected: Boolean): Unit = Unit
    }
}
