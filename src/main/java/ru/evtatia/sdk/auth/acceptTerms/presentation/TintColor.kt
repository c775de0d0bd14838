package ru.evtatia.sdk.auth.acceptTerms.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/** The theme's tint background. */
@Composable
fun YooTheme.acceptTermsTintColor(): Color = colors.theme.tintBg
