package ru.evtatia.sdk.auth.acceptTerms.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/** Colour of a screen's secondary (explaining) text. */
@Composable
fun YooTheme.themeColor(): Color = colors.type.secondary
