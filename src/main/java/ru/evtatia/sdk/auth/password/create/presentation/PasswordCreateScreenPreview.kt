/*
 * Registers three design-time previews of the password creation screen. Each wraps one preview
 * content class in the theme and gives it a state holder created once under remember. Only the
 * enrollment preview passes an explicit palette; the other two fall back to the theme's default
 * palette parameter.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

import ek.CacheFileHelper

import ru.evtatia.sdk.auth.ui.compose.webbankirPalette
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Preview
@Composable
private fun PasswordCreateScreenWebbankirPreview() {
    YooTheme(
        webbankirPalette,
        content = WebbankirPreviewContent(
            stateHolder = remember { CacheFileHelper.createStateHolder(0, 7, null) }
        )
    )
}

@Preview
@Composable
private fun PasswordCreateScreenDefaultPreview() {
    YooTheme(
        content = DefaultPreviewContent(
            stateHolder = remember { CacheFileHelper.createStateHolder(0, 7, null) }
        )
    )
}

@Preview
@Composable
private fun PasswordCreateScreenDefaultPasswordRecoveryPreview() {
    YooTheme(
        content = PasswordRecoveryPreviewContent(
            stateHolder = remember { CacheFileHelper.createStateHolder(0, 7, null) }
        )
    )
}
