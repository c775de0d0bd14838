package ru.evtatia.sdk.auth.acceptTerms.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Tinted background of the auth screens: the theme's tintBg (what AcceptTermsTintColor reads).
 */
@Composable
fun YooTheme.tintBackgroundColor(): Color = colors.theme.tintBg

/** Colour of the warning lines under a screen's title. */
@Composable
fun YooTheme.warningTextColor(): Color = colors.type.secondary

/** Colour of the "forgot password" link. */
@Composable
fun YooTheme.forgotButtonTextColor(): Color = colors.theme.tint
